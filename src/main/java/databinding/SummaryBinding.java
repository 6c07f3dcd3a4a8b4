/*
 * Binds ta_item_straight_flight_cheapest, the cheapest-with-transfers summary: logos, carriers,
 * price and details.
 */
package databinding;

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
 * Gives typed access to the six named views of the ta_item_straight_flight_cheapest layout under
 * its LinearLayout root: carriers, details, price, moreAirlinesCount and two airline icons.
 * inflate builds the layout and passes it to bind. bind finds the views by id in name order, then
 * either wraps them or throws, naming the first id it could not find.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carriers;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView firstAirlineIcon;

  @NonNull
  public final TextView moreAirlinesCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView secondAirlineIcon;

  /**
   * Private: only bind constructs it, once all six views were found.
   */
  private SummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView carriers, @NonNull TextView details, @NonNull ImageView firstAirlineIcon, @NonNull TextView moreAirlinesCount, @NonNull TextView price, @NonNull ImageView secondAirlineIcon) {
    this.rootView = rootView;
    this.carriers = carriers;
    this.details = details;
    this.firstAirlineIcon = firstAirlineIcon;
    this.moreAirlinesCount = moreAirlinesCount;
    this.price = price;
    this.secondAirlineIcon = secondAirlineIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the root get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next step so bind
    // always sees the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_straight_flight_cheapest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is set before each search so a break leaves it naming the missing view. With
      // details absent, only carriers and details are checked, and the error names details.
      id = R.id.carriers;
      TextView carriers = ViewBindings.findChildViewById(rootView, id);
      if (carriers == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.secondAirlineIcon;
      ImageView secondAirlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAirlineIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new SummaryBinding((LinearLayout) rootView, carriers, details, firstAirlineIcon, moreAirlinesCount, price, secondAirlineIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
