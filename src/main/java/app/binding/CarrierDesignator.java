/*
 * Binds ta_item_appodeal_banner, the frame that the banner delegate adds the Appodeal banner to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.welvono.sdk.R;

/**
 * Wraps a layout with no child views of interest: the binding holds only the FrameLayout root,
 * which getRoot hands to whoever places content in it.
 */
public final class CarrierDesignator implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CarrierDesignator(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierDesignator inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierDesignator inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_appodeal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierDesignator bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView; a root that is not a FrameLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CarrierDesignator((FrameLayout) rootView);
  }
}
