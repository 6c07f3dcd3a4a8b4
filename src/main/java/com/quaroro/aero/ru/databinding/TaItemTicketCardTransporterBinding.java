/*
 * Holds typed references to the views of the ta_item_ticket_card_transporter layout, a
 * ConstraintLayout card with depart and arrive columns, transfer notices and a more button. Either
 * inflate creates the view tree and hands it to bind, or bind is called directly on a view
 * inflated elsewhere. bind finds each required child by id, and the private constructor runs only
 * after all of them were found, so every public field is non-null for the life of the object. All
 * fields are final and point into one view tree, the one getRoot returns. Nothing is cached
 * between instances.
 */
package com.quaroro.aero.ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroro.aero.ru.R;
import com.google.android.material.button.MaterialButton;

public final class TaItemTicketCardTransporterBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout. getRoot returns it, and every
   * public view below sits somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven arrive fields and the seven depart fields that follow form matching sets: a text for
   * airport, city, date and time, an icon, and two LinearLayouts. Each one comes from its own id
   * lookup in bind.
   */
  @NonNull
  public final TextView arriveAirport;

  @NonNull
  public final TextView arriveCity;

  @NonNull
  public final TextView arriveDate;

  @NonNull
  public final ImageView arriveIcon;

  @NonNull
  public final LinearLayout arrivePlaces;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final LinearLayout arriveTimes;

  /**
   * Both dividers are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View bottomLongDivider;

  @NonNull
  public final View bottomShortDivider;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView departAirport;

  @NonNull
  public final TextView departCity;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final ImageView departIcon;

  @NonNull
  public final LinearLayout departPlaces;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final LinearLayout departTimes;

  @NonNull
  public final TextView flightDuration;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as MaterialButton, so the view under moreBtn must be that class or a subclass, or bind
   * fails at its assignment.
   */
  @NonNull
  public final MaterialButton moreBtn;

  @NonNull
  public final TextView nightTransfer;

  /**
   * Each transfer notice (night transfer, airport change, recheck baggage, short layover, visa) is
   * kept as a text, an icon and its enclosing ConstraintLayout. The three are separate fields, so
   * text, icon and container can each be changed on their own.
   */
  @NonNull
  public final ImageView nightTransferIcon;

  @NonNull
  public final ConstraintLayout nightTransferLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferAirportChange;

  @NonNull
  public final ImageView transferAirportChangeIcon;

  @NonNull
  public final ConstraintLayout transferAirportChangeLayout;

  /**
   * transferChangeGroup and transferInfoGroup are ConstraintLayout Group helpers. A Group applies
   * its visibility to the views it references in the layout, so hiding one hides several views at
   * once.
   */
  @NonNull
  public final Group transferChangeGroup;

  @NonNull
  public final ConstraintLayout transferChangeLayout;

  @NonNull
  public final TextView transferChangePrice;

  @NonNull
  public final TextView transferInfo;

  @NonNull
  public final View transferInfoBottomDivider;

  @NonNull
  public final TextView transferInfoDuration;

  @NonNull
  public final Group transferInfoGroup;

  @NonNull
  public final ConstraintLayout transferInfoLayout;

  @NonNull
  public final View transferInfoTopDivider;

  @NonNull
  public final TextView transferRecheckBaggage;

  @NonNull
  public final ImageView transferRecheckBaggageIcon;

  @NonNull
  public final ConstraintLayout transferRecheckBaggageLayout;

  @NonNull
  public final TextView transferShortLayover;

  @NonNull
  public final ImageView transferShortLayoverIcon;

  @NonNull
  public final ConstraintLayout transferShortLayoverLayout;

  @NonNull
  public final TextView transferVisa;

  @NonNull
  public final ImageView transferVisaIcon;

  @NonNull
  public final ConstraintLayout transferVisaLayout;

  @NonNull
  public final TextView withoutChangeTitle;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeded. It just
   * stores references in the order bind passes them. Adding a view therefore means adding a field,
   * a parameter, an assignment and a lookup together.
   */
  private TaItemTicketCardTransporterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveAirport, @NonNull TextView arriveCity, @NonNull TextView arriveDate,
      @NonNull ImageView arriveIcon, @NonNull LinearLayout arrivePlaces,
      @NonNull TextView arriveTime, @NonNull LinearLayout arriveTimes,
      @NonNull View bottomLongDivider, @NonNull View bottomShortDivider,
      @NonNull ImageView chevron, @NonNull TextView departAirport, @NonNull TextView departCity,
      @NonNull TextView departDate, @NonNull ImageView departIcon,
      @NonNull LinearLayout departPlaces, @NonNull TextView departTime,
      @NonNull LinearLayout departTimes, @NonNull TextView flightDuration, @NonNull ImageView icon,
      @NonNull MaterialButton moreBtn, @NonNull TextView nightTransfer,
      @NonNull ImageView nightTransferIcon, @NonNull ConstraintLayout nightTransferLayout,
      @NonNull TextView title, @NonNull TextView transferAirportChange,
      @NonNull ImageView transferAirportChangeIcon,
      @NonNull ConstraintLayout transferAirportChangeLayout,
      @NonNull Group transferChangeGroup, @NonNull ConstraintLayout transferChangeLayout,
      @NonNull TextView transferChangePrice, @NonNull TextView transferInfo,
      @NonNull View transferInfoBottomDivider, @NonNull TextView transferInfoDuration,
      @NonNull Group transferInfoGroup, @NonNull ConstraintLayout transferInfoLayout,
      @NonNull View transferInfoTopDivider, @NonNull TextView transferRecheckBaggage,
      @NonNull ImageView transferRecheckBaggageIcon,
      @NonNull ConstraintLayout transferRecheckBaggageLayout,
      @NonNull TextView transferShortLayover, @NonNull ImageView transferShortLayoverIcon,
      @NonNull ConstraintLayout transferShortLayoverLayout, @NonNull TextView transferVisa,
      @NonNull ImageView transferVisaIcon, @NonNull ConstraintLayout transferVisaLayout,
      @NonNull TextView withoutChangeTitle) {
    this.rootView = rootView;
    this.arriveAirport = arriveAirport;
    this.arriveCity = arriveCity;
    this.arriveDate = arriveDate;
    this.arriveIcon = arriveIcon;
    this.arrivePlaces = arrivePlaces;
    this.arriveTime = arriveTime;
    this.arriveTimes = arriveTimes;
    this.bottomLongDivider = bottomLongDivider;
    this.bottomShortDivider = bottomShortDivider;
    this.chevron = chevron;
    this.departAirport = departAirport;
    this.departCity = departCity;
    this.departDate = departDate;
    this.departIcon = departIcon;
    this.departPlaces = departPlaces;
    this.departTime = departTime;
    this.departTimes = departTimes;
    this.flightDuration = flightDuration;
    this.icon = icon;
    this.moreBtn = moreBtn;
    this.nightTransfer = nightTransfer;
    this.nightTransferIcon = nightTransferIcon;
    this.nightTransferLayout = nightTransferLayout;
    this.title = title;
    this.transferAirportChange = transferAirportChange;
    this.transferAirportChangeIcon = transferAirportChangeIcon;
    this.transferAirportChangeLayout = transferAirportChangeLayout;
    this.transferChangeGroup = transferChangeGroup;
    this.transferChangeLayout = transferChangeLayout;
    this.transferChangePrice = transferChangePrice;
    this.transferInfo = transferInfo;
    this.transferInfoBottomDivider = transferInfoBottomDivider;
    this.transferInfoDuration = transferInfoDuration;
    this.transferInfoGroup = transferInfoGroup;
    this.transferInfoLayout = transferInfoLayout;
    this.transferInfoTopDivider = transferInfoTopDivider;
    this.transferRecheckBaggage = transferRecheckBaggage;
    this.transferRecheckBaggageIcon = transferRecheckBaggageIcon;
    this.transferRecheckBaggageLayout = transferRecheckBaggageLayout;
    this.transferShortLayover = transferShortLayover;
    this.transferShortLayoverIcon = transferShortLayoverIcon;
    this.transferShortLayoverLayout = transferShortLayoverLayout;
    this.transferVisa = transferVisa;
    this.transferVisaIcon = transferVisaIcon;
    this.transferVisaLayout = transferVisaLayout;
    this.withoutChangeTitle = withoutChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and is not attached
   * anywhere. The caller adds it to a hierarchy itself.
   */
  @NonNull
  public static TaItemTicketCardTransporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaItemTicketCardTransporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true. The root returned here
    // is the layout root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_transporter, parent, false);
    if (attachToParent) {
      // Runs before bind, so if the layout lacks a required view, root is already a child of
      // parent when the exception leaves this method.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that was already inflated and does not inflate again. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static TaItemTicketCardTransporterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block stands in for deeply nested ifs. Any null lookup breaks to the code after
    // the block, and a binding is returned only when control reaches the end of the block.
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that failed.
      id = R.id.arriveAirport;
      // findChildViewById searches the views under rootView and returns its result as the type of
      // the local it is assigned to. A view of another class under this id therefore throws
      // ClassCastException at this assignment instead of producing a null.
      TextView arriveAirport = ViewBindings.findChildViewById(rootView, id);
      if (arriveAirport == null) {
        break missingId;
      }

      id = R.id.arriveCity;
      TextView arriveCity = ViewBindings.findChildViewById(rootView, id);
      if (arriveCity == null) {
        break missingId;
      }

      id = R.id.arriveDate;
      TextView arriveDate = ViewBindings.findChildViewById(rootView, id);
      if (arriveDate == null) {
        break missingId;
      }

      id = R.id.arriveIcon;
      ImageView arriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (arriveIcon == null) {
        break missingId;
      }

      id = R.id.arrivePlaces;
      LinearLayout arrivePlaces = ViewBindings.findChildViewById(rootView, id);
      if (arrivePlaces == null) {
        break missingId;
      }

      id = R.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arriveTimes;
      LinearLayout arriveTimes = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimes == null) {
        break missingId;
      }

      // Declared as View, so this check only tests that some view with the id exists.
      id = R.id.bottomLongDivider;
      View bottomLongDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLongDivider == null) {
        break missingId;
      }

      id = R.id.bottomShortDivider;
      View bottomShortDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomShortDivider == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.departAirport;
      TextView departAirport = ViewBindings.findChildViewById(rootView, id);
      if (departAirport == null) {
        break missingId;
      }

      id = R.id.departCity;
      TextView departCity = ViewBindings.findChildViewById(rootView, id);
      if (departCity == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.departIcon;
      ImageView departIcon = ViewBindings.findChildViewById(rootView, id);
      if (departIcon == null) {
        break missingId;
      }

      id = R.id.departPlaces;
      LinearLayout departPlaces = ViewBindings.findChildViewById(rootView, id);
      if (departPlaces == null) {
        break missingId;
      }

      id = R.id.departTime;
      TextView departTime = ViewBindings.findChildViewById(rootView, id);
      if (departTime == null) {
        break missingId;
      }

      id = R.id.departTimes;
      LinearLayout departTimes = ViewBindings.findChildViewById(rootView, id);
      if (departTimes == null) {
        break missingId;
      }

      id = R.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order of their names. When several are missing, only
      // the earliest is reported. For example, with both chevron and title absent, chevron is
      // checked tenth and title twenty-fourth, so the message names chevron.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nightTransfer;
      TextView nightTransfer = ViewBindings.findChildViewById(rootView, id);
      if (nightTransfer == null) {
        break missingId;
      }

      id = R.id.nightTransferIcon;
      ImageView nightTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferIcon == null) {
        break missingId;
      }

      id = R.id.nightTransferLayout;
      ConstraintLayout nightTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transferAirportChange;
      TextView transferAirportChange = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChange == null) {
        break missingId;
      }

      id = R.id.transferAirportChangeIcon;
      ImageView transferAirportChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeIcon == null) {
        break missingId;
      }

      id = R.id.transferAirportChangeLayout;
      ConstraintLayout transferAirportChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeLayout == null) {
        break missingId;
      }

      // A Group is looked up by id like any view, so a layout without this helper fails bind just
      // as a missing TextView would.
      id = R.id.transferChangeGroup;
      Group transferChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeGroup == null) {
        break missingId;
      }

      id = R.id.transferChangeLayout;
      ConstraintLayout transferChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeLayout == null) {
        break missingId;
      }

      id = R.id.transferChangePrice;
      TextView transferChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (transferChangePrice == null) {
        break missingId;
      }

      id = R.id.transferInfo;
      TextView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      id = R.id.transferInfoBottomDivider;
      View transferInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoBottomDivider == null) {
        break missingId;
      }

      id = R.id.transferInfoDuration;
      TextView transferInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoDuration == null) {
        break missingId;
      }

      id = R.id.transferInfoGroup;
      Group transferInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoGroup == null) {
        break missingId;
      }

      id = R.id.transferInfoLayout;
      ConstraintLayout transferInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoLayout == null) {
        break missingId;
      }

      id = R.id.transferInfoTopDivider;
      View transferInfoTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTopDivider == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggage;
      TextView transferRecheckBaggage = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggage == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggageIcon;
      ImageView transferRecheckBaggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageIcon == null) {
        break missingId;
      }

      id = R.id.transferRecheckBaggageLayout;
      ConstraintLayout transferRecheckBaggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageLayout == null) {
        break missingId;
      }

      id = R.id.transferShortLayover;
      TextView transferShortLayover = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayover == null) {
        break missingId;
      }

      id = R.id.transferShortLayoverIcon;
      ImageView transferShortLayoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverIcon == null) {
        break missingId;
      }

      id = R.id.transferShortLayoverLayout;
      ConstraintLayout transferShortLayoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverLayout == null) {
        break missingId;
      }

      id = R.id.transferVisa;
      TextView transferVisa = ViewBindings.findChildViewById(rootView, id);
      if (transferVisa == null) {
        break missingId;
      }

      id = R.id.transferVisaIcon;
      ImageView transferVisaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaIcon == null) {
        break missingId;
      }

      id = R.id.transferVisaLayout;
      ConstraintLayout transferVisaLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaLayout == null) {
        break missingId;
      }

      // The forty-sixth and last lookup. Once it passes, every local holds a non-null view and the
      // block can finish.
      id = R.id.withoutChangeTitle;
      TextView withoutChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (withoutChangeTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is not checked earlier. A root of another type
      // passes all forty-six lookups and then throws ClassCastException only here.
      return new TaItemTicketCardTransporterBinding((ConstraintLayout) rootView, arriveAirport,
          arriveCity, arriveDate, arriveIcon, arrivePlaces, arriveTime, arriveTimes,
          bottomLongDivider, bottomShortDivider, chevron, departAirport, departCity, departDate,
          departIcon, departPlaces, departTime, departTimes, flightDuration, icon, moreBtn,
          nightTransfer, nightTransferIcon, nightTransferLayout, title, transferAirportChange,
          transferAirportChangeIcon, transferAirportChangeLayout, transferChangeGroup,
          transferChangeLayout, transferChangePrice, transferInfo, transferInfoBottomDivider,
          transferInfoDuration, transferInfoGroup, transferInfoLayout, transferInfoTopDivider,
          transferRecheckBaggage, transferRecheckBaggageIcon, transferRecheckBaggageLayout,
          transferShortLayover, transferShortLayoverIcon, transferShortLayoverLayout, transferVisa,
          transferVisaIcon, transferVisaLayout, withoutChangeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, ending for example in id/title, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. Any code
    // that binds a view which may lack these children has to expect this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
