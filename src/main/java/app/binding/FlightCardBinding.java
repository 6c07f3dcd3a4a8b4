/*
 * Binds one flight of the ticket card (ta_item_flight_card): airline and its logo, times, dates,
 * cities and airports, the flight's duration, and the transfer block with its five warning rows
 * (text and info icon each) and the closing divider.
 */
package app.binding;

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
import com.welvono.sdk.R;

/**
 * Wraps the ticket card's flight layout and exposes its thirty-four child views as typed, final
 * fields. Both inflate overloads finish in bind, which looks the views up one by one by id under
 * the root. It calls the private constructor only when every lookup has succeeded, so a
 * constructed binding never holds a missing view. Each of the five warning rows is held as three
 * separate fields (row layout, text, info icon), with no link between them in this class; how they
 * nest comes only from the layout.
 */
public final class FlightCardBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root view, so the layout's top element must be a LinearLayout or
   * bind fails with a ClassCastException before any field is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view looked up; a layout lacking it makes the exception name airlineIcon no matter what
   * else is missing.
   */
  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final TextView airline;

  @NonNull
  public final TextView flightDuration;

  @NonNull
  public final ImageView departureIcon;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView destinationAirportLabel;

  @NonNull
  public final ImageView arrivalIcon;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final TextView arriveDate;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationAirport;

  /**
   * Looked up independently of transferLayout, so both ids must exist in the layout even though
   * this class gives them no relation.
   */
  @NonNull
  public final LinearLayout transferBlock;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final TextView transferDuration;

  @NonNull
  public final LinearLayout emptyTransferLayout;

  @NonNull
  public final TextView emptyTransferText;

  /**
   * Lookup order across the warning rows is visa rules, recheck baggage, night transfer, short
   * layover, airport change. A layout missing views from several rows reports the earliest missing
   * one in that order.
   */
  @NonNull
  public final LinearLayout visaRulesLayout;

  @NonNull
  public final TextView visaRulesText;

  @NonNull
  public final ImageView visaRulesInfo;

  @NonNull
  public final LinearLayout recheckBaggageLayout;

  @NonNull
  public final TextView recheckBaggageText;

  @NonNull
  public final ImageView recheckBaggageInfo;

  @NonNull
  public final LinearLayout nightTransferLayout;

  @NonNull
  public final TextView nightTransferText;

  @NonNull
  public final ImageView nightTransferInfo;

  @NonNull
  public final LinearLayout shortLayoverLayout;

  @NonNull
  public final TextView shortLayoverText;

  @NonNull
  public final ImageView shortLayoverInfo;

  @NonNull
  public final LinearLayout airportChangeLayout;

  @NonNull
  public final TextView airportChangeText;

  @NonNull
  public final ImageView airportChangeInfo;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; only its presence is checked.
   */
  @NonNull
  public final View divider;

  /**
   * Private so that bind is the only way in; it stores the arguments as given and checks nothing
   * itself, relying on bind having found each of them.
   */
  private FlightCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView airlineIcon, @NonNull TextView airline, @NonNull TextView flightDuration, @NonNull ImageView departureIcon, @NonNull TextView departTime, @NonNull TextView departDate, @NonNull TextView origin, @NonNull TextView destinationAirportLabel, @NonNull ImageView arrivalIcon, @NonNull TextView arriveTime, @NonNull TextView arriveDate, @NonNull TextView destination, @NonNull TextView destinationAirport, @NonNull LinearLayout transferBlock, @NonNull LinearLayout transferLayout, @NonNull TextView transferDuration, @NonNull LinearLayout emptyTransferLayout, @NonNull TextView emptyTransferText, @NonNull LinearLayout visaRulesLayout, @NonNull TextView visaRulesText, @NonNull ImageView visaRulesInfo, @NonNull LinearLayout recheckBaggageLayout, @NonNull TextView recheckBaggageText, @NonNull ImageView recheckBaggageInfo, @NonNull LinearLayout nightTransferLayout, @NonNull TextView nightTransferText, @NonNull ImageView nightTransferInfo, @NonNull LinearLayout shortLayoverLayout, @NonNull TextView shortLayoverText, @NonNull ImageView shortLayoverInfo, @NonNull LinearLayout airportChangeLayout, @NonNull TextView airportChangeText, @NonNull ImageView airportChangeInfo, @NonNull View divider) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.airline = airline;
    this.flightDuration = flightDuration;
    this.departureIcon = departureIcon;
    this.departTime = departTime;
    this.departDate = departDate;
    this.origin = origin;
    this.destinationAirportLabel = destinationAirportLabel;
    this.arrivalIcon = arrivalIcon;
    this.arriveTime = arriveTime;
    this.arriveDate = arriveDate;
    this.destination = destination;
    this.destinationAirport = destinationAirport;
    this.transferBlock = transferBlock;
    this.transferLayout = transferLayout;
    this.transferDuration = transferDuration;
    this.emptyTransferLayout = emptyTransferLayout;
    this.emptyTransferText = emptyTransferText;
    this.visaRulesLayout = visaRulesLayout;
    this.visaRulesText = visaRulesText;
    this.visaRulesInfo = visaRulesInfo;
    this.recheckBaggageLayout = recheckBaggageLayout;
    this.recheckBaggageText = recheckBaggageText;
    this.recheckBaggageInfo = recheckBaggageInfo;
    this.nightTransferLayout = nightTransferLayout;
    this.nightTransferText = nightTransferText;
    this.nightTransferInfo = nightTransferInfo;
    this.shortLayoverLayout = shortLayoverLayout;
    this.shortLayoverText = shortLayoverText;
    this.shortLayoverInfo = shortLayoverInfo;
    this.airportChangeLayout = airportChangeLayout;
    this.airportChangeText = airportChangeText;
    this.airportChangeInfo = airportChangeInfo;
    this.divider = divider;
  }

  /**
   * Returns the LinearLayout bind was given: either the card root that inflate got from the
   * inflater, or the view a caller passed to bind directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes cannot become layout params, so the card's
    // own size and margin settings from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the inflater can build layout params suited to
    // it. Attachment is deferred because inflating with attach true would return parent, and bind
    // must run on the card's own root.
    View root = inflater.inflate(R.layout.ta_item_flight_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Beyond presence, each lookup's result is cast to the local variable's type. A view with the
   * right id but the wrong class, such as a TextView under airlineIcon, fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FlightCardBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    // id is reassigned before every lookup so that, at any break, it holds the id that failed;
    // that is why it is declared outside the block.
    missingId: {
      id = R.id.airlineIcon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.airline;
      TextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      id = R.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      id = R.id.departureIcon;
      ImageView departureIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureIcon == null) {
        break missingId;
      }

      id = R.id.departTime;
      TextView departTime = ViewBindings.findChildViewById(rootView, id);
      if (departTime == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.destinationAirportLabel;
      TextView destinationAirportLabel = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportLabel == null) {
        break missingId;
      }

      id = R.id.arrivalIcon;
      ImageView arrivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrivalIcon == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveDate;
      TextView arriveDate = ViewBindings.findChildViewById(rootView, id);
      if (arriveDate == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationAirport;
      TextView destinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirport == null) {
        break missingId;
      }

      // From here on come the transfer views: the overall block, the transfer line with its
      // duration, the empty-transfer row, then the five warning rows at three lookups each.
      id = R.id.transferBlock;
      LinearLayout transferBlock = ViewBindings.findChildViewById(rootView, id);
      if (transferBlock == null) {
        break missingId;
      }

      id = R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transferDuration;
      TextView transferDuration = ViewBindings.findChildViewById(rootView, id);
      if (transferDuration == null) {
        break missingId;
      }

      id = R.id.emptyTransferLayout;
      LinearLayout emptyTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransferLayout == null) {
        break missingId;
      }

      id = R.id.emptyTransferText;
      TextView emptyTransferText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransferText == null) {
        break missingId;
      }

      // Rows are fetched layout, text, then info icon; a row that lacks only its icon is reported
      // under visaRulesInfo even though its layout and text were found.
      id = R.id.visaRulesLayout;
      LinearLayout visaRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (visaRulesLayout == null) {
        break missingId;
      }

      id = R.id.visaRulesText;
      TextView visaRulesText = ViewBindings.findChildViewById(rootView, id);
      if (visaRulesText == null) {
        break missingId;
      }

      id = R.id.visaRulesInfo;
      ImageView visaRulesInfo = ViewBindings.findChildViewById(rootView, id);
      if (visaRulesInfo == null) {
        break missingId;
      }

      id = R.id.recheckBaggageLayout;
      LinearLayout recheckBaggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (recheckBaggageLayout == null) {
        break missingId;
      }

      id = R.id.recheckBaggageText;
      TextView recheckBaggageText = ViewBindings.findChildViewById(rootView, id);
      if (recheckBaggageText == null) {
        break missingId;
      }

      id = R.id.recheckBaggageInfo;
      ImageView recheckBaggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (recheckBaggageInfo == null) {
        break missingId;
      }

      id = R.id.nightTransferLayout;
      LinearLayout nightTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferLayout == null) {
        break missingId;
      }

      id = R.id.nightTransferText;
      TextView nightTransferText = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferText == null) {
        break missingId;
      }

      id = R.id.nightTransferInfo;
      ImageView nightTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferInfo == null) {
        break missingId;
      }

      id = R.id.shortLayoverLayout;
      LinearLayout shortLayoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortLayoverLayout == null) {
        break missingId;
      }

      id = R.id.shortLayoverText;
      TextView shortLayoverText = ViewBindings.findChildViewById(rootView, id);
      if (shortLayoverText == null) {
        break missingId;
      }

      id = R.id.shortLayoverInfo;
      ImageView shortLayoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortLayoverInfo == null) {
        break missingId;
      }

      id = R.id.airportChangeLayout;
      LinearLayout airportChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportChangeLayout == null) {
        break missingId;
      }

      id = R.id.airportChangeText;
      TextView airportChangeText = ViewBindings.findChildViewById(rootView, id);
      if (airportChangeText == null) {
        break missingId;
      }

      id = R.id.airportChangeInfo;
      ImageView airportChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (airportChangeInfo == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all thirty-four ids resolved.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order
      // above. Swapping two of the same type, such as two TextViews, would still compile but bind
      // the wrong views.
      return new FlightCardBinding((LinearLayout) rootView, airlineIcon, airline, flightDuration, departureIcon, departTime, departDate, origin, destinationAirportLabel, arrivalIcon, arriveTime, arriveDate, destination, destinationAirport, transferBlock, transferLayout, transferDuration, emptyTransferLayout, emptyTransferText, visaRulesLayout, visaRulesText, visaRulesInfo, recheckBaggageLayout, recheckBaggageText, recheckBaggageInfo, nightTransferLayout, nightTransferText, nightTransferInfo, shortLayoverLayout, shortLayoverText, shortLayoverInfo, airportChangeLayout, airportChangeText, airportChangeInfo, divider);
    }
    // getResourceName gives the full package:type/entry form, so for the divider the message ends
    // in the app package followed by ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; it surfaces at the inflate or bind call for any
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
