/*
 * Wraps the ta_item_dummy_price_chart layout and keeps its root as a plain View, exposing no
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class DummyPriceChartBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind accepts any non-null view without a
   * cast.
   */
  @NonNull
  private final View rootView;

  private DummyPriceChartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_dummy_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyPriceChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or lookup happens, so the only failure bind can produce is the null check above.
    return new DummyPriceChartBinding(rootView);
  }
}
