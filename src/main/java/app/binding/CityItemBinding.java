/*
 * Gives typed access to an airport row under its city in the airport search
 * (ta_item_search_airport_small): the icon and the "name, code" line. bind raises an exception
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Keeps the icon and name views of the smaller airport row as final fields, so the adapter sets
 * them without id lookups. A row comes either from inflate, which builds it from the layout, or
 * from bind on a view made elsewhere; bind checks icon before airportName.
 */
public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView airportName;

  private CityItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView airportName) {
    this.rootView = rootView;
    this.icon = icon;
    this.airportName = airportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout parameters; with attachToParent
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_search_airport_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.airportName;
      TextView airportName = ViewBindings.findChildViewById(rootView, id);
      if (airportName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CityItemBinding((ConstraintLayout) rootView, icon, airportName);
    }
    // Since icon is tried first, a row missing both views is reported by the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
