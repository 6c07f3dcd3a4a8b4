/*
 * Binds a small layout of two TextViews, flightDirection and flightDuration, inside a
 * ConstraintLayout root. Each inflate overload ends in bind, which looks up both children by id.
 * Bind either returns the holder or throws with the name of the first missing id.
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

public final class FlightDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightDirection;

  @NonNull
  public final TextView flightDuration;

  private FlightDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightDirection, @NonNull TextView flightDuration) {
    this.rootView = rootView;
    this.flightDirection = flightDirection;
    this.flightDuration = flightDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_ticket_card_flight_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDirectionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the error while id still holds the failed
    // lookup; for instance, a missing flightDuration leaves id equal to R.id.flightDuration.
    missingId: {
      id = R.id.flightDirection;
      TextView flightDirection = ViewBindings.findChildViewById(rootView, id);
      if (flightDirection == null) {
        break missingId;
      }

      id = R.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FlightDirectionBinding((ConstraintLayout) rootView, flightDirection,
          flightDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
