/*
 * Binds the <merge> layout ta_view_flights_appbar that FlightsAppBarView inflates into itself: the
 * back button, the route title and dates subtitle, the charts and filters text buttons (the second
 * filters button is the one shown while filters are unavailable) and the favorite button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

public final class FlightsAppbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView chartsButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView filtersButton;

  @NonNull
  public final TextView noFiltersButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FlightsAppbarBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull TextView chartsButton, @NonNull ImageButton favoriteButton,
      @NonNull TextView filtersButton, @NonNull TextView noFiltersButton,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chartsButton = chartsButton;
    this.favoriteButton = favoriteButton;
    this.filtersButton = filtersButton;
    this.noFiltersButton = noFiltersButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a <merge>, so its views are inflated straight into parent, which must be given
   * and becomes the root of the binding.
   */
  @NonNull
  public static FlightsAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ta_view_flights_appbar, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightsAppbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chartsButton;
      TextView chartsButton = ViewBindings.findChildViewById(rootView, id);
      if (chartsButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      TextView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.noFiltersButton;
      TextView noFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FlightsAppbarBinding(rootView, backButton, chartsButton, favoriteButton,
          filtersButton, noFiltersButton, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
