/*
 * Binds ta_fragment_filters, the filter bottom sheet: every row, switch, slider and label that
 * FiltersFragment sets up, and the Reset and Apply buttons.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welvono.sdk.R;

/**
 * Holds the 52 views of the filter sheet as final fields, one per id, all set by bind in a single
 * pass; a built binding never has a null field, so callers read the views without checks and
 * without searching the tree again.
 */
public final class TaFragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Row field is a LinearLayout and its Value field a separate TextView with its own id; both
   * are bound, so text can be set on the Value view without finding it under the row. The same
   * pairing holds for airlines, airports, sort and transferAirports.
   */
  @NonNull
  public final LinearLayout agentsRow;

  @NonNull
  public final TextView agentsValue;

  @NonNull
  public final LinearLayout airlinesRow;

  @NonNull
  public final TextView airlinesValue;

  @NonNull
  public final LinearLayout airportsRow;

  @NonNull
  public final TextView airportsValue;

  /**
   * applyButton and resetButton are both MaterialButton fields, which are TextView subclasses, so
   * their text and enabled state come from the usual TextView and View calls.
   */
  @NonNull
  public final MaterialButton applyButton;

  /**
   * The four MaterialSwitch fields (baggageIncludedSwitch, baggageSwitch, nonstopSwitch,
   * refundableSwitch) are CompoundButton subclasses: their state is read with isChecked and
   * watched with setOnCheckedChangeListener.
   */
  @NonNull
  public final MaterialSwitch baggageIncludedSwitch;

  @NonNull
  public final MaterialSwitch baggageSwitch;

  @NonNull
  public final MaterialSwitch nonstopSwitch;

  /**
   * nonstopTitle is a TextView of its own, bound apart from nonstopSwitch, so its text can be set
   * independently of the switch's.
   */
  @NonNull
  public final TextView nonstopTitle;

  /**
   * The four RangeSlider fields, outbound and return dates and times, hold a list of thumb values
   * read with getValues; a caller expecting one float must take an element of that list.
   */
  @NonNull
  public final RangeSlider outboundDatesSlider;

  @NonNull
  public final TextView outboundDatesTitle;

  @NonNull
  public final TextView outboundDatesValue;

  /**
   * The five Slider fields (outboundDuration, price, returnDuration, transferTime, transfers) hold
   * one value read with getValue. Slider and RangeSlider are sibling classes, neither a subtype of
   * the other, so neither field type accepts the other's view.
   */
  @NonNull
  public final Slider outboundDurationSlider;

  @NonNull
  public final TextView outboundDurationTitle;

  @NonNull
  public final TextView outboundDurationValue;

  /**
   * Start and end description TextViews are bound for outbound here and for return at
   * returnEndDescription and returnStartDescription, next to each direction's Title and Value
   * views.
   */
  @NonNull
  public final TextView outboundEndDescription;

  @NonNull
  public final TextView outboundStartDescription;

  @NonNull
  public final RangeSlider outboundTimeSlider;

  @NonNull
  public final TextView outboundTimeTitle;

  @NonNull
  public final TextView outboundTimeValue;

  /**
   * outboundTitle and returnTitle are TextViews separate from the per-row Title fields of each
   * direction.
   */
  @NonNull
  public final TextView outboundTitle;

  /**
   * priceSlider pairs with priceTitle and priceValue; the slider keeps the number, and the Value
   * TextView shows only what a caller writes into it, since nothing in this binding links the two.
   */
  @NonNull
  public final Slider priceSlider;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final MaterialSwitch refundableSwitch;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final RangeSlider returnDatesSlider;

  @NonNull
  public final TextView returnDatesTitle;

  @NonNull
  public final TextView returnDatesValue;

  @NonNull
  public final Slider returnDurationSlider;

  @NonNull
  public final TextView returnDurationTitle;

  @NonNull
  public final TextView returnDurationValue;

  @NonNull
  public final TextView returnEndDescription;

  /**
   * returnSection is a LinearLayout with an id of its own, so everything placed inside it in the
   * layout can be shown or hidden by one visibility change.
   */
  @NonNull
  public final LinearLayout returnSection;

  @NonNull
  public final TextView returnStartDescription;

  @NonNull
  public final RangeSlider returnTimeSlider;

  @NonNull
  public final TextView returnTimeTitle;

  @NonNull
  public final TextView returnTimeValue;

  @NonNull
  public final TextView returnTitle;

  @NonNull
  public final LinearLayout sortRow;

  @NonNull
  public final TextView sortValue;

  @NonNull
  public final LinearLayout transferAirportsRow;

  @NonNull
  public final TextView transferAirportsValue;

  /**
   * transferTime, transferTimeHost, transferTimeSlider and transferTimeValue are four distinct ids
   * of different types; transferTime is a TextView while transferTimeHost is a LinearLayout, so
   * the two are not interchangeable.
   */
  @NonNull
  public final TextView transferTime;

  @NonNull
  public final LinearLayout transferTimeHost;

  @NonNull
  public final Slider transferTimeSlider;

  @NonNull
  public final TextView transferTimeValue;

  /**
   * transfersSlider and transferTimeSlider differ by a few letters in their ids; each field is
   * bound to its own id, so renaming one in the layout changes only that lookup.
   */
  @NonNull
  public final Slider transfersSlider;

  @NonNull
  public final TextView transfersTitle;

  @NonNull
  public final TextView transfersValue;

  /**
   * The 53 parameters, root first and then the 52 views in id-name order, are matched by position
   * only. Many neighbours are TextViews, so swapping two in the call at the end of bind still
   * compiles and binds one view to another's field; fields, parameters, lookups and that call must
   * change together.
   */
  private TaFragmentFiltersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agentsRow, @NonNull TextView agentsValue, @NonNull LinearLayout airlinesRow, @NonNull TextView airlinesValue, @NonNull LinearLayout airportsRow, @NonNull TextView airportsValue, @NonNull MaterialButton applyButton, @NonNull MaterialSwitch baggageIncludedSwitch, @NonNull MaterialSwitch baggageSwitch, @NonNull MaterialSwitch nonstopSwitch, @NonNull TextView nonstopTitle, @NonNull RangeSlider outboundDatesSlider, @NonNull TextView outboundDatesTitle, @NonNull TextView outboundDatesValue, @NonNull Slider outboundDurationSlider, @NonNull TextView outboundDurationTitle, @NonNull TextView outboundDurationValue, @NonNull TextView outboundEndDescription, @NonNull TextView outboundStartDescription, @NonNull RangeSlider outboundTimeSlider, @NonNull TextView outboundTimeTitle, @NonNull TextView outboundTimeValue, @NonNull TextView outboundTitle, @NonNull Slider priceSlider, @NonNull TextView priceTitle, @NonNull TextView priceValue, @NonNull MaterialSwitch refundableSwitch, @NonNull MaterialButton resetButton, @NonNull RangeSlider returnDatesSlider, @NonNull TextView returnDatesTitle, @NonNull TextView returnDatesValue, @NonNull Slider returnDurationSlider, @NonNull TextView returnDurationTitle, @NonNull TextView returnDurationValue, @NonNull TextView returnEndDescription, @NonNull LinearLayout returnSection, @NonNull TextView returnStartDescription, @NonNull RangeSlider returnTimeSlider, @NonNull TextView returnTimeTitle, @NonNull TextView returnTimeValue, @NonNull TextView returnTitle, @NonNull LinearLayout sortRow, @NonNull TextView sortValue, @NonNull LinearLayout transferAirportsRow, @NonNull TextView transferAirportsValue, @NonNull TextView transferTime, @NonNull LinearLayout transferTimeHost, @NonNull Slider transferTimeSlider, @NonNull TextView transferTimeValue, @NonNull Slider transfersSlider, @NonNull TextView transfersTitle, @NonNull TextView transfersValue) {
    // Stores each argument as given; no view is searched or checked here, as bind has already done
    // both.
    this.rootView = rootView;
    this.agentsRow = agentsRow;
    this.agentsValue = agentsValue;
    this.airlinesRow = airlinesRow;
    this.airlinesValue = airlinesValue;
    this.airportsRow = airportsRow;
    this.airportsValue = airportsValue;
    this.applyButton = applyButton;
    this.baggageIncludedSwitch = baggageIncludedSwitch;
    this.baggageSwitch = baggageSwitch;
    this.nonstopSwitch = nonstopSwitch;
    this.nonstopTitle = nonstopTitle;
    this.outboundDatesSlider = outboundDatesSlider;
    this.outboundDatesTitle = outboundDatesTitle;
    this.outboundDatesValue = outboundDatesValue;
    this.outboundDurationSlider = outboundDurationSlider;
    this.outboundDurationTitle = outboundDurationTitle;
    this.outboundDurationValue = outboundDurationValue;
    this.outboundEndDescription = outboundEndDescription;
    this.outboundStartDescription = outboundStartDescription;
    this.outboundTimeSlider = outboundTimeSlider;
    this.outboundTimeTitle = outboundTimeTitle;
    this.outboundTimeValue = outboundTimeValue;
    this.outboundTitle = outboundTitle;
    this.priceSlider = priceSlider;
    this.priceTitle = priceTitle;
    this.priceValue = priceValue;
    this.refundableSwitch = refundableSwitch;
    this.resetButton = resetButton;
    this.returnDatesSlider = returnDatesSlider;
    this.returnDatesTitle = returnDatesTitle;
    this.returnDatesValue = returnDatesValue;
    this.returnDurationSlider = returnDurationSlider;
    this.returnDurationTitle = returnDurationTitle;
    this.returnDurationValue = returnDurationValue;
    this.returnEndDescription = returnEndDescription;
    this.returnSection = returnSection;
    this.returnStartDescription = returnStartDescription;
    this.returnTimeSlider = returnTimeSlider;
    this.returnTimeTitle = returnTimeTitle;
    this.returnTimeValue = returnTimeValue;
    this.returnTitle = returnTitle;
    this.sortRow = sortRow;
    this.sortValue = sortValue;
    this.transferAirportsRow = transferAirportsRow;
    this.transferAirportsValue = transferAirportsValue;
    this.transferTime = transferTime;
    this.transferTimeHost = transferTimeHost;
    this.transferTimeSlider = transferTimeSlider;
    this.transferTimeValue = transferTimeValue;
    this.transfersSlider = transfersSlider;
    this.transfersTitle = transfersTitle;
    this.transfersValue = transfersValue;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares; it
   * is the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied at inflation; the caller gets
    // a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused in the inflate call so it returns the layout root, not parent, for
    // bind; the manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ta_fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaFragmentFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every call runs all 52 lookups again, so keeping one binding per inflated tree for the
    // tree's life avoids repeating the searches.
    missingId: {
      // The id is set before each lookup so that on a break it still names the view that failed;
      // the assignments after the break never run.
      id = R.id.agentsRow;
      LinearLayout agentsRow = ViewBindings.findChildViewById(rootView, id);
      if (agentsRow == null) {
        break missingId;
      }

      id = R.id.agentsValue;
      TextView agentsValue = ViewBindings.findChildViewById(rootView, id);
      if (agentsValue == null) {
        break missingId;
      }

      id = R.id.airlinesRow;
      LinearLayout airlinesRow = ViewBindings.findChildViewById(rootView, id);
      if (airlinesRow == null) {
        break missingId;
      }

      id = R.id.airlinesValue;
      TextView airlinesValue = ViewBindings.findChildViewById(rootView, id);
      if (airlinesValue == null) {
        break missingId;
      }

      id = R.id.airportsRow;
      LinearLayout airportsRow = ViewBindings.findChildViewById(rootView, id);
      if (airportsRow == null) {
        break missingId;
      }

      id = R.id.airportsValue;
      TextView airportsValue = ViewBindings.findChildViewById(rootView, id);
      if (airportsValue == null) {
        break missingId;
      }

      // Since MaterialButton is a TextView subclass, a button under a TextView id would pass that
      // lookup's cast, while here anything other than a MaterialButton fails.
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.baggageIncludedSwitch;
      MaterialSwitch baggageIncludedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (baggageIncludedSwitch == null) {
        break missingId;
      }

      id = R.id.baggageSwitch;
      MaterialSwitch baggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (baggageSwitch == null) {
        break missingId;
      }

      id = R.id.nonstopSwitch;
      // A view with this id that is not a MaterialSwitch throws ClassCastException at this
      // assignment, because the generic lookup's cast is checked where the result is stored, not
      // inside the search.
      MaterialSwitch nonstopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nonstopSwitch == null) {
        break missingId;
      }

      id = R.id.nonstopTitle;
      TextView nonstopTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonstopTitle == null) {
        break missingId;
      }

      id = R.id.outboundDatesSlider;
      // A plain Slider under outboundDatesSlider's id fails here with ClassCastException, not with
      // the missing-view message, since Slider is not a RangeSlider.
      RangeSlider outboundDatesSlider = ViewBindings.findChildViewById(rootView, id);
      if (outboundDatesSlider == null) {
        break missingId;
      }

      id = R.id.outboundDatesTitle;
      TextView outboundDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundDatesTitle == null) {
        break missingId;
      }

      id = R.id.outboundDatesValue;
      TextView outboundDatesValue = ViewBindings.findChildViewById(rootView, id);
      if (outboundDatesValue == null) {
        break missingId;
      }

      id = R.id.outboundDurationSlider;
      Slider outboundDurationSlider = ViewBindings.findChildViewById(rootView, id);
      if (outboundDurationSlider == null) {
        break missingId;
      }

      id = R.id.outboundDurationTitle;
      TextView outboundDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundDurationTitle == null) {
        break missingId;
      }

      id = R.id.outboundDurationValue;
      TextView outboundDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (outboundDurationValue == null) {
        break missingId;
      }

      id = R.id.outboundEndDescription;
      TextView outboundEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (outboundEndDescription == null) {
        break missingId;
      }

      id = R.id.outboundStartDescription;
      TextView outboundStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (outboundStartDescription == null) {
        break missingId;
      }

      id = R.id.outboundTimeSlider;
      RangeSlider outboundTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (outboundTimeSlider == null) {
        break missingId;
      }

      id = R.id.outboundTimeTitle;
      TextView outboundTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundTimeTitle == null) {
        break missingId;
      }

      id = R.id.outboundTimeValue;
      TextView outboundTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (outboundTimeValue == null) {
        break missingId;
      }

      id = R.id.outboundTitle;
      TextView outboundTitle = ViewBindings.findChildViewById(rootView, id);
      if (outboundTitle == null) {
        break missingId;
      }

      id = R.id.priceSlider;
      // The reverse also holds: a RangeSlider under priceSlider's id cannot be cast to Slider.
      Slider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.refundableSwitch;
      MaterialSwitch refundableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (refundableSwitch == null) {
        break missingId;
      }

      // resetButton is looked up after refundableSwitch because the order follows the id names;
      // the first missing view in that order is the one reported.
      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.returnDatesSlider;
      RangeSlider returnDatesSlider = ViewBindings.findChildViewById(rootView, id);
      if (returnDatesSlider == null) {
        break missingId;
      }

      id = R.id.returnDatesTitle;
      TextView returnDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnDatesTitle == null) {
        break missingId;
      }

      id = R.id.returnDatesValue;
      TextView returnDatesValue = ViewBindings.findChildViewById(rootView, id);
      if (returnDatesValue == null) {
        break missingId;
      }

      id = R.id.returnDurationSlider;
      Slider returnDurationSlider = ViewBindings.findChildViewById(rootView, id);
      if (returnDurationSlider == null) {
        break missingId;
      }

      id = R.id.returnDurationTitle;
      TextView returnDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnDurationTitle == null) {
        break missingId;
      }

      id = R.id.returnDurationValue;
      TextView returnDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (returnDurationValue == null) {
        break missingId;
      }

      id = R.id.returnEndDescription;
      TextView returnEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (returnEndDescription == null) {
        break missingId;
      }

      id = R.id.returnSection;
      // Any LinearLayout subclass under returnSection's id passes this cast; another ViewGroup
      // such as a FrameLayout does not.
      LinearLayout returnSection = ViewBindings.findChildViewById(rootView, id);
      if (returnSection == null) {
        break missingId;
      }

      id = R.id.returnStartDescription;
      TextView returnStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (returnStartDescription == null) {
        break missingId;
      }

      id = R.id.returnTimeSlider;
      RangeSlider returnTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeSlider == null) {
        break missingId;
      }

      id = R.id.returnTimeTitle;
      TextView returnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeTitle == null) {
        break missingId;
      }

      id = R.id.returnTimeValue;
      TextView returnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeValue == null) {
        break missingId;
      }

      id = R.id.returnTitle;
      TextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      id = R.id.sortRow;
      LinearLayout sortRow = ViewBindings.findChildViewById(rootView, id);
      if (sortRow == null) {
        break missingId;
      }

      id = R.id.sortValue;
      TextView sortValue = ViewBindings.findChildViewById(rootView, id);
      if (sortValue == null) {
        break missingId;
      }

      id = R.id.transferAirportsRow;
      LinearLayout transferAirportsRow = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportsRow == null) {
        break missingId;
      }

      id = R.id.transferAirportsValue;
      TextView transferAirportsValue = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportsValue == null) {
        break missingId;
      }

      id = R.id.transferTime;
      TextView transferTime = ViewBindings.findChildViewById(rootView, id);
      if (transferTime == null) {
        break missingId;
      }

      // transferTimeHost is looked up as a LinearLayout although transferTime, just before it, is
      // a TextView; giving either id to a view of the other type breaks bind.
      id = R.id.transferTimeHost;
      LinearLayout transferTimeHost = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeHost == null) {
        break missingId;
      }

      id = R.id.transferTimeSlider;
      Slider transferTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeSlider == null) {
        break missingId;
      }

      id = R.id.transferTimeValue;
      TextView transferTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeValue == null) {
        break missingId;
      }

      id = R.id.transfersSlider;
      Slider transfersSlider = ViewBindings.findChildViewById(rootView, id);
      if (transfersSlider == null) {
        break missingId;
      }

      id = R.id.transfersTitle;
      TextView transfersTitle = ViewBindings.findChildViewById(rootView, id);
      if (transfersTitle == null) {
        break missingId;
      }

      id = R.id.transfersValue;
      // This is the last of the 52 lookups; getting past it means every field of the binding has a
      // view.
      TextView transfersValue = ViewBindings.findChildViewById(rootView, id);
      if (transfersValue == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException here even when every child was found.
      return new TaFragmentFiltersBinding((LinearLayout) rootView, agentsRow, agentsValue, airlinesRow, airlinesValue, airportsRow, airportsValue, applyButton, baggageIncludedSwitch, baggageSwitch, nonstopSwitch, nonstopTitle, outboundDatesSlider, outboundDatesTitle, outboundDatesValue, outboundDurationSlider, outboundDurationTitle, outboundDurationValue, outboundEndDescription, outboundStartDescription, outboundTimeSlider, outboundTimeTitle, outboundTimeValue, outboundTitle, priceSlider, priceTitle, priceValue, refundableSwitch, resetButton, returnDatesSlider, returnDatesTitle, returnDatesValue, returnDurationSlider, returnDurationTitle, returnDurationValue, returnEndDescription, returnSection, returnStartDescription, returnTimeSlider, returnTimeTitle, returnTimeValue, returnTitle, sortRow, sortValue, transferAirportsRow, transferAirportsValue, transferTime, transferTimeHost, transferTimeSlider, transferTimeValue, transfersSlider, transfersTitle, transfersValue);
    }
    // Example: a layout lacking sortValue stops at that lookup, id holds R.id.sortValue, and the
    // thrown message ends in id/sortValue; no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller of inflate or bind
    // never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
