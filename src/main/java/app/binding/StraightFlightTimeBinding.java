/*
 * Binds the <merge> layout ta_view_straight_flight_time that StraightFlightTimeView inflates into
 * itself: the one text view that shows a direct flight time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class StraightFlightTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView timeTextView;

  private StraightFlightTimeBinding(@NonNull View rootView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.timeTextView = timeTextView;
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
  public static StraightFlightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ta_view_straight_flight_time, parent);
    return bind(parent);
  }

  @NonNull
  public static StraightFlightTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new StraightFlightTimeBinding(rootView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
