/*
 * Binds a card layout whose root is a MaterialCardView holding texts for airlines, counter,
 * departTransferCount, price and title, plus two logo images and a divider. Both inflate overloads
 * go through bind, which finds the eight children by id one after another. The holder is created
 * only if every child exists. Otherwise an exception naming the first absent id is thrown and the
 * remaining ids are never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class NotStraightFlightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView airlines;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView departTransferCount;

  /**
   * Both logo views are required; a layout that has only logo1 fails in bind with the id logo2.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final View longDivider;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private NotStraightFlightBinding(@NonNull MaterialCardView rootView, @NonNull TextView airlines,
      @NonNull TextView counter, @NonNull TextView departTransferCount, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull View longDivider, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.counter = counter;
    this.departTransferCount = departTransferCount;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.longDivider = longDivider;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotStraightFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotStraightFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attach set to false keeps root as the card rather
    // than parent.
    View root = inflater.inflate(R.layout.ta_item_not_straight_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotStraightFlightBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one; for example, a
    // layout lacking both counter and price reports counter.
    missingId: {
      id = R.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.departTransferCount;
      TextView departTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (departTransferCount == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.longDivider;
      View longDivider = ViewBindings.findChildViewById(rootView, id);
      if (longDivider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotStraightFlightBinding((MaterialCardView) rootView, airlines, counter,
          departTransferCount, logo1, logo2, longDivider, price, title);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
