/*
 * Holds the views of the flight search form (ta_fragment_search_tickets): the background image, the
 * card with the origin, destination, dates and passengers inputs, the swap button and the search
 * button. bind looks each one up by id and fails naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TaMainInputView;

/**
 * Every view field is final and set once through the private constructor, which only bind reaches,
 * after all eight lookups succeed.
 */
public final class SearchTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrivalInput, datesInput, departureInput and passengersInput must each be a TaMainInputView in
   * the layout, or the matching assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TaMainInputView arrivalInput;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final TaMainInputView datesInput;

  @NonNull
  public final TaMainInputView departureInput;

  @NonNull
  public final TaMainInputView passengersInput;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton swapButton;

  private SearchTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull TaMainInputView arrivalInput, @NonNull ImageView backgroundImage, @NonNull MaterialCardView contentCard, @NonNull TaMainInputView datesInput, @NonNull TaMainInputView departureInput, @NonNull TaMainInputView passengersInput, @NonNull MaterialButton searchButton, @NonNull MaterialButton swapButton) {
    this.rootView = rootView;
    this.arrivalInput = arrivalInput;
    this.backgroundImage = backgroundImage;
    this.contentCard = contentCard;
    this.datesInput = datesInput;
    this.departureInput = departureInput;
    this.passengersInput = passengersInput;
    this.searchButton = searchButton;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root ConstraintLayout gets no LayoutParams from a container
   * and is not attached.
   */
  @NonNull
  public static SearchTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and its own root is handed to bind; the root is added to
   * parent only when attachToParent is true, and then parent must not be null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static SearchTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_fragment_search_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTicketsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order from arrivalInput to swapButton, each only after all
    // before it were found; for example with contentCard and swapButton both missing, id holds
    // R.id.contentCard when the block breaks, so the message names contentCard and swapButton is
    // never searched.
    missingId: {
      // Each lookup searches the root's children and their subtrees, not the root itself, so a
      // view nested inside contentCard is found the same way as a direct child.
      id = R.id.arrivalInput;
      TaMainInputView arrivalInput = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInput == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.contentCard;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.datesInput;
      TaMainInputView datesInput = ViewBindings.findChildViewById(rootView, id);
      if (datesInput == null) {
        break missingId;
      }

      id = R.id.departureInput;
      TaMainInputView departureInput = ViewBindings.findChildViewById(rootView, id);
      if (departureInput == null) {
        break missingId;
      }

      id = R.id.passengersInput;
      TaMainInputView passengersInput = ViewBindings.findChildViewById(rootView, id);
      if (passengersInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose root is another type
      // passes all lookups and then throws ClassCastException.
      return new SearchTicketsBinding((ConstraintLayout) rootView, arrivalInput, backgroundImage, contentCard, datesInput, departureInput, passengersInput, searchButton, swapButton);
    }
    // getResourceName gives the id in package:type/entry form, so the message carries the full
    // resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
