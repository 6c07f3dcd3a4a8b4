/*
 * Gives typed references to a search screen made of a divider, a search bar, a text field, a Group
 * and a results RecyclerView under a ConstraintLayout root. Inflation and direct binding both meet
 * in bind, which finds the five children in declaration order. The holder is built only once all
 * of them are present. The first absent id halts the lookups and is reported by resource name in
 * the thrown exception. The view set matches SearchAirportBinding's, but each class inflates and
 * binds its own layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.SearchBarView;

public final class SearchCityOrHotelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * Group whose visibility applies to all the views it references in the layout.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchResults;

  private SearchCityOrHotelBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SearchBarView searchBar, @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityOrHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityOrHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates ta_fragment_search_city_or_hotel with attach set to false so root is the layout's
    // top view; parent, if given, only supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.ta_fragment_search_city_or_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityOrHotelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // searchBar is read from the id searchBarTextInputLayout; the field name and the id differ,
      // so keep both in step when editing the layout.
      id = R.id.searchBarTextInputLayout;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new SearchCityOrHotelBinding((ConstraintLayout) rootView, divider, searchBar,
          searchField, searchGroup, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
