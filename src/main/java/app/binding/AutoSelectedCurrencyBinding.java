/*
 * Wraps the ta_item_currency_auto_selected layout, whose LinearLayout root is the only view it
 * exposes. No children are looked up, so bind can fail only on a null view or on a root of another
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class AutoSelectedCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AutoSelectedCurrencyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoSelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_currency_auto_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoSelectedCurrencyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check gives a null
    // argument a NullPointerException naming the parameter, instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AutoSelectedCurrencyBinding((LinearLayout) rootView);
  }
}
