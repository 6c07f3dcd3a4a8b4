/*
 * Binds the price chart sheet (ta_dialog_price_chart): title and close, the departure and return
 * tabs, the picked day's price, the bar chart RecyclerView with its loading indicator, and the
 * search button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Instances exist only through bind; the eight public views are final, so code holding the binding
 * can read them without null checks.
 */
public final class PriceChartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView departureTab;

  @NonNull
  public final TextView returnTab;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain ProgressBar; if the view with id progress in ta_dialog_price_chart is of
   * another class, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton searchButton;

  private PriceChartDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView close, @NonNull TextView departureTab, @NonNull TextView returnTab, @NonNull TextView priceText, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progress, @NonNull MaterialButton searchButton) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.departureTab = departureTab;
    this.returnTab = returnTab;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_width and layout_height get no
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static PriceChartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and returned as its own root, then added by hand when
   * attachToParent is true; a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PriceChartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_dialog_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChartDialogBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    // Order is title, close, departureTab, returnTab, priceText, recyclerView, progress,
    // searchButton; each lookup runs only if every earlier one succeeded, so with close and
    // searchButton both missing the message names only close, and later views are never searched.
    missingId: {
      id = R.id.title;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id placed on the root element would not be found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.departureTab;
      TextView departureTab = ViewBindings.findChildViewById(rootView, id);
      if (departureTab == null) {
        break missingId;
      }

      id = R.id.returnTab;
      TextView returnTab = ViewBindings.findChildViewById(rootView, id);
      if (returnTab == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout passes every lookup and then
      // fails here with ClassCastException.
      return new PriceChartDialogBinding((LinearLayout) rootView, title, close, departureTab, returnTab, priceText, recyclerView, progress, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
