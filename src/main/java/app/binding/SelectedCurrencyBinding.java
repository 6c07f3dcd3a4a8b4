/*
 * Binds the ta_item_selected_currency layout, exposing a selectedCurrency TextView and a title
 * TextView beneath a ConstraintLayout root. inflate produces the tree and passes it to bind. bind
 * resolves selectedCurrency first and title second and only then constructs the binding, so both
 * fields are always set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class SelectedCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedCurrency;

  @NonNull
  public final TextView title;

  private SelectedCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedCurrency, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedCurrency = selectedCurrency;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent contributes only layout parameters. addView
    // below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_selected_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If both TextViews were absent, the message would name selectedCurrency, because the block
      // exits on that first failed lookup with id still set to it.
      id = R.id.selectedCurrency;
      TextView selectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurrency == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectedCurrencyBinding((ConstraintLayout) rootView, selectedCurrency, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
