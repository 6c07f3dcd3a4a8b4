/*
 * Binds one departure time cell of a direct flight (ta_item_ticket_card_fligh_time): the time and
 * the price label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Holds the time and price labels of one departure time cell, whose root is a LinearLayout.
 * inflate builds the view tree from the layout and passes its root to bind. bind looks up both
 * labels by id and either wraps them with the root or throws with the resource name of the first
 * one missing.
 */
public final class TicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView priceLabel;

  private TicketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timeLabel, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.timeLabel = timeLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_fligh_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // timeLabel is checked first, so if both labels are missing the error names timeLabel.
      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      return new TicketItemBinding((LinearLayout) rootView, timeLabel, priceLabel);
    }
    // getResourceName gives the id in package:type/entry form, for example a name ending in
    // id/priceLabel when only the price label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
