/*
 * Holds the views of a saved flight search row (ta_item_favorite_flight): route, dates,
 * passengers, the expired mark and the remove button.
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
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Wraps the saved-search row layout and exposes its five child views as typed fields. Both inflate
 * overloads end in bind, which looks each view up by id under the root. Only bind calls the
 * private constructor, so an instance exists only once all five views have been found. Nothing
 * changes after construction: the fields are final and the root is reached through getRoot.
 */
public final class FavoriteFlightBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; a layout whose top element is
   * another type fails that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final TextView route;

  private FavoriteFlightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dates, @NonNull TextView expired, @NonNull TextView passengers, @NonNull MaterialButton removeButton, @NonNull TextView route) {
    this.rootView = rootView;
    this.dates = dates;
    this.expired = expired;
    this.passengers = passengers;
    this.removeButton = removeButton;
    this.route = route;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped; pass a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still sizes the root from parent's layout params, and
    // attaching is left to the next step. parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.ta_item_favorite_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFlightBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both expired and route were absent, id would still hold
    // R.id.expired at the break and the message would name expired.
    missingId: {
      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      return new FavoriteFlightBinding((ConstraintLayout) rootView, dates, expired, passengers, removeButton, route);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
