/*
 * Binds the ta_view_custom_icon_chip layout, whose root is an ImageView exposed both by getRoot
 * and as icon. inflate creates the view and optionally adds it to the parent, and bind only
 * null-checks and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class CustomIconChipBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same ImageView as rootView, so the two references never diverge.
   */
  @NonNull
  public final ImageView icon;

  private CustomIconChipBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIconChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIconChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_view_custom_icon_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIconChipBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null argument is rejected here with the
    // message rootView. A view that is not an ImageView then fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView icon = (ImageView) rootView;

    return new CustomIconChipBinding((ImageView) rootView, icon);
  }
}
