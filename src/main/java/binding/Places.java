/*
 * Binds a saved search's route card (ta_item_favorite_ticket) for ticketItemDelegate: the card, the
 * route, dates and passengers texts with their icons, and the remove-from-favourites button.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

/**
 * Holds typed references to the favourite route card's FrameLayout root and seven of its children.
 * An instance is made only through bind, called directly or from inflate. bind looks the children
 * up in field order and stops at the first absent one, so a layout that drops or renames any of
 * the seven ids makes every bind of this card throw.
 */
public final class Places implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final ImageView passengersIcon;

  @NonNull
  public final TextView passengersText;

  @NonNull
  public final ImageView favoriteButton;

  private Places(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull TextView routeText, @NonNull ImageView dateIcon, @NonNull TextView datesText, @NonNull ImageView passengersIcon, @NonNull TextView passengersText, @NonNull ImageView favoriteButton) {
    this.rootView = rootView;
    this.card = card;
    this.routeText = routeText;
    this.dateIcon = dateIcon;
    this.datesText = datesText;
    this.passengersIcon = passengersIcon;
    this.passengersText = passengersText;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Places inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card gets no parent layout parameters and stays detached, and callers
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Places inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards so that
    // bind receives the card's own root, not the parent. A true flag with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ta_item_favorite_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Places bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's children and their descendants, so card must sit
      // below the FrameLayout root rather than be the root.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.routeText;
      TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.passengersIcon;
      ImageView passengersIcon = ViewBindings.findChildViewById(rootView, id);
      if (passengersIcon == null) {
        break missingId;
      }

      id = R.id.passengersText;
      TextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root is cast to FrameLayout, so
      // a root of another type throws ClassCastException.
      return new Places((FrameLayout) rootView, card, routeText, dateIcon, datesText, passengersIcon, passengersText, favoriteButton);
    }
    // If the card, route text and date icon were found but datesText was not, id holds
    // R.id.datesText and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
