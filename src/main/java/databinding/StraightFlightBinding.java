/*
 * Binds ta_item_straight_flight, one direct-flight row: price, airline logos and names, and the
 * scrollable departure and return time strips with their edge fades.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Gives typed access to the sixteen named views of the ta_item_straight_flight layout under its
 * LinearLayout root. inflate builds the layout and hands it to bind. bind finds each view by id in
 * alphabetical order, then either wraps them all or throws, naming the first one absent. The views
 * form two matching groups, depart and return; each has a date, a HorizontalScrollView, a
 * LinearLayout of times and two gradient views. The rest are price, carriers, two airline icons,
 * moreAirlinesCount and divider.
 */
public final class StraightFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carriers;

  @NonNull
  public final TextView departDate;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable through this field,
   * whatever class the layout uses.
   */
  @NonNull
  public final View departEndGradient;

  @NonNull
  public final HorizontalScrollView departScroll;

  @NonNull
  public final View departStartGradient;

  @NonNull
  public final LinearLayout departTimes;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstAirlineIcon;

  @NonNull
  public final TextView moreAirlinesCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final View returnEndGradient;

  @NonNull
  public final HorizontalScrollView returnScroll;

  @NonNull
  public final View returnStartGradient;

  @NonNull
  public final LinearLayout returnTimes;

  @NonNull
  public final ImageView secondAirlineIcon;

  /**
   * Private: instances come only from bind, after all sixteen lookups succeeded, so no field is
   * null.
   */
  private StraightFlightBinding(@NonNull LinearLayout rootView, @NonNull TextView carriers, @NonNull TextView departDate, @NonNull View departEndGradient, @NonNull HorizontalScrollView departScroll, @NonNull View departStartGradient, @NonNull LinearLayout departTimes, @NonNull View divider, @NonNull ImageView firstAirlineIcon, @NonNull TextView moreAirlinesCount, @NonNull TextView price, @NonNull TextView returnDate, @NonNull View returnEndGradient, @NonNull HorizontalScrollView returnScroll, @NonNull View returnStartGradient, @NonNull LinearLayout returnTimes, @NonNull ImageView secondAirlineIcon) {
    this.rootView = rootView;
    this.carriers = carriers;
    this.departDate = departDate;
    this.departEndGradient = departEndGradient;
    this.departScroll = departScroll;
    this.departStartGradient = departStartGradient;
    this.departTimes = departTimes;
    this.divider = divider;
    this.firstAirlineIcon = firstAirlineIcon;
    this.moreAirlinesCount = moreAirlinesCount;
    this.price = price;
    this.returnDate = returnDate;
    this.returnEndGradient = returnEndGradient;
    this.returnScroll = returnScroll;
    this.returnStartGradient = returnStartGradient;
    this.returnTimes = returnTimes;
    this.secondAirlineIcon = secondAirlineIcon;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StraightFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no LayoutParams to go into; use the
    // three-argument form with the target parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StraightFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching happens below, so bind receives the inflated
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_straight_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the id left after a break is the missing
      // one. With price absent, the checks stop at the tenth of sixteen and the message names
      // price.
      id = R.id.carriers;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an id set on the root LinearLayout would not be found.
      TextView carriers = ViewBindings.findChildViewById(rootView, id);
      if (carriers == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.departEndGradient;
      View departEndGradient = ViewBindings.findChildViewById(rootView, id);
      if (departEndGradient == null) {
        break missingId;
      }

      id = R.id.departScroll;
      // If another class sits under this id, this assignment throws ClassCastException instead of
      // reaching the null check.
      HorizontalScrollView departScroll = ViewBindings.findChildViewById(rootView, id);
      if (departScroll == null) {
        break missingId;
      }

      id = R.id.departStartGradient;
      View departStartGradient = ViewBindings.findChildViewById(rootView, id);
      if (departStartGradient == null) {
        break missingId;
      }

      id = R.id.departTimes;
      LinearLayout departTimes = ViewBindings.findChildViewById(rootView, id);
      if (departTimes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstAirlineIcon;
      ImageView firstAirlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstAirlineIcon == null) {
        break missingId;
      }

      id = R.id.moreAirlinesCount;
      TextView moreAirlinesCount = ViewBindings.findChildViewById(rootView, id);
      if (moreAirlinesCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.returnDate;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.returnEndGradient;
      View returnEndGradient = ViewBindings.findChildViewById(rootView, id);
      if (returnEndGradient == null) {
        break missingId;
      }

      id = R.id.returnScroll;
      HorizontalScrollView returnScroll = ViewBindings.findChildViewById(rootView, id);
      if (returnScroll == null) {
        break missingId;
      }

      id = R.id.returnStartGradient;
      View returnStartGradient = ViewBindings.findChildViewById(rootView, id);
      if (returnStartGradient == null) {
        break missingId;
      }

      id = R.id.returnTimes;
      LinearLayout returnTimes = ViewBindings.findChildViewById(rootView, id);
      if (returnTimes == null) {
        break missingId;
      }

      // The sixteenth and last check; getting past it means every field is set.
      id = R.id.secondAirlineIcon;
      ImageView secondAirlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAirlineIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the inflated root has another type.
      return new StraightFlightBinding((LinearLayout) rootView, carriers, departDate, departEndGradient, departScroll, departStartGradient, departTimes, divider, firstAirlineIcon, moreAirlinesCount, price, returnDate, returnEndGradient, returnScroll, returnStartGradient, returnTimes, secondAirlineIcon);
    }
    // getResourceName turns the int id back into package:id/name form for the message, for example
    // ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
