/*
 * Binds a header layout with eleven required children: price, passengersCount, a seller button,
 * and a luggage block built from nested ConstraintLayouts, images, texts and a MaterialSwitch.
 * Callers inflate through one of the overloads or pass an inflated root to bind. Either way, bind
 * looks up every child by id in declaration order. The holder is built only when all eleven are
 * found, so every public field is non-null after binding. A missing id ends the lookups at once
 * and raises an exception naming it, leaving later ids unchecked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.R;

public final class TicketCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout addLuggageLayout;

  @NonNull
  public final TextView addLuggageText;

  @NonNull
  public final ConstraintLayout luggageBg;

  @NonNull
  public final ImageView luggageImg;

  @NonNull
  public final TextView luggageInfo;

  @NonNull
  public final ImageView luggageInfoImg;

  @NonNull
  public final TextView luggagePrice;

  /**
   * The holder only exposes this MaterialSwitch; any listener for its checked state must be set by
   * the caller.
   */
  @NonNull
  public final MaterialSwitch luggageSwitch;

  /** The box around the baggage switch, hidden together with it. */
  @NonNull
  public final FrameLayout luggageSwitchLayout;

  @NonNull
  public final TextView passengersCount;

  @NonNull
  public final TextView price;

  /**
   * A MaterialButton, so the caller attaches click handling through this field.
   */
  @NonNull
  public final MaterialButton seller;

  private TicketCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLuggageLayout, @NonNull TextView addLuggageText,
      @NonNull ConstraintLayout luggageBg, @NonNull ImageView luggageImg,
      @NonNull TextView luggageInfo, @NonNull ImageView luggageInfoImg,
      @NonNull TextView luggagePrice, @NonNull MaterialSwitch luggageSwitch,
      @NonNull FrameLayout luggageSwitchLayout, @NonNull TextView passengersCount, @NonNull TextView price, @NonNull MaterialButton seller) {
    this.rootView = rootView;
    this.addLuggageLayout = addLuggageLayout;
    this.addLuggageText = addLuggageText;
    this.luggageBg = luggageBg;
    this.luggageImg = luggageImg;
    this.luggageInfo = luggageInfo;
    this.luggageInfoImg = luggageInfoImg;
    this.luggagePrice = luggagePrice;
    this.luggageSwitch = luggageSwitch;
    this.luggageSwitchLayout = luggageSwitchLayout;
    this.passengersCount = passengersCount;
    this.price = price;
    this.seller = seller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout params,
    // so a container that later adds this view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root as the header's own view for bind; with attach set to true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Every lookup overwrites id before searching, so when a break fires, id names exactly the
    // view that failed; for example, a layout without luggageSwitch passes the first seven lookups
    // and reports luggageSwitch.
    missingId: {
      id = R.id.addLuggageLayout;
      ConstraintLayout addLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLuggageLayout == null) {
        break missingId;
      }

      id = R.id.addLuggageText;
      TextView addLuggageText = ViewBindings.findChildViewById(rootView, id);
      if (addLuggageText == null) {
        break missingId;
      }

      id = R.id.luggageBg;
      ConstraintLayout luggageBg = ViewBindings.findChildViewById(rootView, id);
      if (luggageBg == null) {
        break missingId;
      }

      id = R.id.luggageImg;
      ImageView luggageImg = ViewBindings.findChildViewById(rootView, id);
      if (luggageImg == null) {
        break missingId;
      }

      id = R.id.luggageInfo;
      TextView luggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (luggageInfo == null) {
        break missingId;
      }

      id = R.id.luggageInfoImg;
      ImageView luggageInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (luggageInfoImg == null) {
        break missingId;
      }

      id = R.id.luggagePrice;
      TextView luggagePrice = ViewBindings.findChildViewById(rootView, id);
      if (luggagePrice == null) {
        break missingId;
      }

      id = R.id.luggageSwitch;
      MaterialSwitch luggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (luggageSwitch == null) {
        break missingId;
      }

      id = R.id.luggageSwitchLayout;
      FrameLayout luggageSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageSwitchLayout == null) {
        break missingId;
      }

      id = R.id.passengersCount;
      TextView passengersCount = ViewBindings.findChildViewById(rootView, id);
      if (passengersCount == null) {
        break missingId;
      }

      // The ids price and seller are checked last, so they are reported only when all the luggage
      // and passenger views exist.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller;
      MaterialButton seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      return new TicketCardHeaderBinding((ConstraintLayout) rootView, addLuggageLayout,
          addLuggageText, luggageBg, luggageImg, luggageInfo, luggageInfoImg, luggagePrice,
          luggageSwitch, luggageSwitchLayout, passengersCount, price, seller);
    }
    // Builds the readable message from the resource name of the failed id, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
