/*
 * Binds ta_item_filter_airline, an airline or alliance row: logo, name and checkbox.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.R;

/**
 * Holds typed references to an airline row, a LinearLayout, and its checkbox, logo and title
 * children. Callers get an instance from inflate, which builds the row from its layout and passes
 * the root to bind, or from bind directly on a row already inflated. bind resolves the three
 * children in a fixed order and throws on the first one absent, so every public field is non-null
 * once an instance exists.
 */
public final class FilterAirlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private FilterAirlineBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkbox, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row itself rather than the
    // parent, and the row is added by hand below. A null parent with attachToParent true therefore
    // throws at addView.
    View root = inflater.inflate(R.layout.ta_item_filter_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAirlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterAirlineBinding((LinearLayout) rootView, checkbox, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
