/*
 * Binds a list item made of a PriceChartView plus dayOfMonth and dayOfWeek labels under a
 * ConstraintLayout root. The inflate overloads funnel into bind, which resolves the three children
 * by id. If any child is absent, bind throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.flights.ui.views.PriceChartView;

public final class PriceChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind requires the view with id chart to be a PriceChartView; a view of another type there
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final PriceChartView chart;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  private PriceChartItemBinding(@NonNull ConstraintLayout rootView, @NonNull PriceChartView chart,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.chart = chart;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return the item's own root, not parent, so bind can
    // find its children; parent only lends layout params.
    View root = inflater.inflate(R.layout.ta_item_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChartItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      PriceChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The fields use camel case but the layout ids use underscores, day_of_month and
      // day_of_week, so both spellings must stay matched when renaming.
      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new PriceChartItemBinding((ConstraintLayout) rootView, chart, dayOfMonth, dayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
