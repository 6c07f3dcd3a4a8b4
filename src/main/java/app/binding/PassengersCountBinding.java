/*
 * Binds the <merge> layout ta_passengers_count_view that PassengersCountView inflates into itself:
 * the passenger type title and description, and the minus button, count and plus button of the
 * stepper (the plus button has the id closeButton).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class PassengersCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton minButton;

  @NonNull
  public final TextView titleTextView;

  private PassengersCountBinding(@NonNull View rootView, @NonNull ImageButton closeButton,
      @NonNull TextView countTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageButton minButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countTextView = countTextView;
    this.descriptionTextView = descriptionTextView;
    this.minButton = minButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a <merge>, so its views are inflated straight into parent, which must be given
   * and becomes the root of the binding.
   */
  @NonNull
  public static PassengersCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ta_passengers_count_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PassengersCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageButton minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PassengersCountBinding(rootView, closeButton, countTextView, descriptionTextView,
          minButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
