/*
 * Gives typed access to a search screen: a divider, a search bar, its text field, a Group and the
 * results list inside a ConstraintLayout root. Both inflate overloads finish in bind, which
 * resolves the five children in a fixed order. The holder is built only when all of them are
 * found. Any absence stops the lookups and raises an exception naming the first missing id, so
 * later ids go unchecked.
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

public final class SearchAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * A ConstraintLayout Group, so setting its visibility affects every view it references rather
   * than a single view.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchResults;

  private SearchAirportBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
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
  public static SearchAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root as the layout's own top view for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ta_fragment_search_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAirportBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The searchBar field maps to the id searchBarTextInputLayout, not to an id named searchBar,
      // so renaming that id in the layout must be mirrored here.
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

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new SearchAirportBinding((ConstraintLayout) rootView, divider, searchBar, searchField,
          searchGroup, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
