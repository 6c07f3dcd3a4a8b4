/*
 * Wraps the ta_item_currency_show_all layout, whose root is a single TextView. The binding exposes
 * that view only through getRoot and performs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class CurrencyShowAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CurrencyShowAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returning TextView instead of View lets callers set text on the root without a cast.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_currency_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyShowAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; a null one was already
    // rejected above.
    return new CurrencyShowAllBinding((TextView) rootView);
  }
}
