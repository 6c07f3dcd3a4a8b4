/*
 * Binds ta_item_flight_ticket, the ticket row of the results list: price, badge, logos, seats,
 * the outbound leg with its transfer lines and the optional return leg.
 */
package bindings;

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
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

/**
 * Holds typed references to the ticket row, a MaterialCardView, and twenty-five public view
 * fields, one of which, card, is the root itself. inflate builds the row and hands its root to
 * bind. bind looks up the other twenty-four ids in field order and throws naming the first one
 * absent, so every field is non-null once an instance exists. The return-leg views are required
 * just like the outbound ones, so the layout must carry them for bind to succeed.
 */
public final class FlightTicketBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView arriveIata;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final TextView badge;

  /**
   * This is the same object as rootView: bind passes the cast root for both, because the root card
   * cannot be found among its own children.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView departIata;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final TextView flightTime;

  /**
   * The binding holds exactly three logo views plus the moreLogos text, and it keeps no count of
   * airlines.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final TextView moreLogos;

  @NonNull
  public final TextView price;

  /**
   * The return-leg fields from here through returnTransfers are bound unconditionally, and bind
   * fails if any of them is absent.
   */
  @NonNull
  public final TextView returnArriveIata;

  @NonNull
  public final TextView returnArriveTime;

  @NonNull
  public final TextView returnDepartIata;

  @NonNull
  public final TextView returnDepartTime;

  @NonNull
  public final TextView returnFlightTime;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final LinearLayout returnTransferList;

  @NonNull
  public final TextView returnTransfers;

  @NonNull
  public final LinearLayout seatsLayout;

  @NonNull
  public final TextView seatsText;

  @NonNull
  public final ImageView ticketIcon;

  /**
   * A plain LinearLayout container, like returnTransferList. Its children are not part of this
   * binding and are not checked by bind.
   */
  @NonNull
  public final LinearLayout transferList;

  @NonNull
  public final TextView transfers;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private FlightTicketBinding(@NonNull MaterialCardView rootView, @NonNull TextView arriveIata, @NonNull TextView arriveTime, @NonNull TextView badge, @NonNull MaterialCardView card, @NonNull TextView departIata, @NonNull TextView departTime, @NonNull TextView flightTime, @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull TextView moreLogos, @NonNull TextView price, @NonNull TextView returnArriveIata, @NonNull TextView returnArriveTime, @NonNull TextView returnDepartIata, @NonNull TextView returnDepartTime, @NonNull TextView returnFlightTime, @NonNull LinearLayout returnLayout, @NonNull LinearLayout returnTransferList, @NonNull TextView returnTransfers, @NonNull LinearLayout seatsLayout, @NonNull TextView seatsText, @NonNull ImageView ticketIcon, @NonNull LinearLayout transferList, @NonNull TextView transfers) {
    this.rootView = rootView;
    this.arriveIata = arriveIata;
    this.arriveTime = arriveTime;
    this.badge = badge;
    this.card = card;
    this.departIata = departIata;
    this.departTime = departTime;
    this.flightTime = flightTime;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.moreLogos = moreLogos;
    this.price = price;
    this.returnArriveIata = returnArriveIata;
    this.returnArriveTime = returnArriveTime;
    this.returnDepartIata = returnDepartIata;
    this.returnDepartTime = returnDepartTime;
    this.returnFlightTime = returnFlightTime;
    this.returnLayout = returnLayout;
    this.returnTransferList = returnTransferList;
    this.returnTransfers = returnTransfers;
    this.seatsLayout = seatsLayout;
    this.seatsText = seatsText;
    this.ticketIcon = ticketIcon;
    this.transferList = transferList;
    this.transfers = transfers;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object as card.
    return rootView;
  }

  @NonNull
  public static FlightTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without parent layout parameters and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card itself, which bind needs.
    // When attachToParent is true the card is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ta_item_flight_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Twenty-four lookups follow, one per required child. R.id.card is not looked up, because
      // findChildViewById searches below the root and the card is the root.
      id = R.id.arriveIata;
      TextView arriveIata = ViewBindings.findChildViewById(rootView, id);
      if (arriveIata == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.departIata;
      TextView departIata = ViewBindings.findChildViewById(rootView, id);
      if (departIata == null) {
        break missingId;
      }

      id = R.id.departTime;
      TextView departTime = ViewBindings.findChildViewById(rootView, id);
      if (departTime == null) {
        break missingId;
      }

      id = R.id.flightTime;
      TextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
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

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.moreLogos;
      TextView moreLogos = ViewBindings.findChildViewById(rootView, id);
      if (moreLogos == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The return-leg lookups start here. If, for example, returnLayout and transferList are both
      // absent, the message names returnLayout, which is checked first.
      id = R.id.returnArriveIata;
      TextView returnArriveIata = ViewBindings.findChildViewById(rootView, id);
      if (returnArriveIata == null) {
        break missingId;
      }

      id = R.id.returnArriveTime;
      TextView returnArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (returnArriveTime == null) {
        break missingId;
      }

      id = R.id.returnDepartIata;
      TextView returnDepartIata = ViewBindings.findChildViewById(rootView, id);
      if (returnDepartIata == null) {
        break missingId;
      }

      id = R.id.returnDepartTime;
      TextView returnDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (returnDepartTime == null) {
        break missingId;
      }

      id = R.id.returnFlightTime;
      TextView returnFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightTime == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.returnTransferList;
      LinearLayout returnTransferList = ViewBindings.findChildViewById(rootView, id);
      if (returnTransferList == null) {
        break missingId;
      }

      id = R.id.returnTransfers;
      TextView returnTransfers = ViewBindings.findChildViewById(rootView, id);
      if (returnTransfers == null) {
        break missingId;
      }

      id = R.id.seatsLayout;
      LinearLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsLayout == null) {
        break missingId;
      }

      id = R.id.seatsText;
      TextView seatsText = ViewBindings.findChildViewById(rootView, id);
      if (seatsText == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.transferList;
      LinearLayout transferList = ViewBindings.findChildViewById(rootView, id);
      if (transferList == null) {
        break missingId;
      }

      id = R.id.transfers;
      TextView transfers = ViewBindings.findChildViewById(rootView, id);
      if (transfers == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView twice, once for rootView and once for card. A root of
      // another type throws ClassCastException before any field is set.
      return new FlightTicketBinding((MaterialCardView) rootView, arriveIata, arriveTime, badge, (MaterialCardView) rootView, departIata, departTime, flightTime, logo1, logo2, logo3, moreLogos, price, returnArriveIata, returnArriveTime, returnDepartIata, returnDepartTime, returnFlightTime, returnLayout, returnTransferList, returnTransfers, seatsLayout, seatsText, ticketIcon, transferList, transfers);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
