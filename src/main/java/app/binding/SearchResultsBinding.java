/*
 * Binds ta_fragments_search_results: the route app bar, the loading bar and the results list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FlightsAppBarView;

/**
 * Built only by bind once all three views are found; the fields are final, so they keep pointing
 * at the views of that one inflated root.
 */
public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightsAppBarView flightsAppBarView;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Looked up by R.id.recyclerView2, not R.id.recyclerView; these are distinct ids, so the layout
   * must carry this one.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  private SearchResultsBinding(@NonNull LinearLayout rootView, @NonNull FlightsAppBarView flightsAppBarView, @NonNull LinearProgressIndicator progress, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.flightsAppBarView = flightsAppBarView;
    this.progress = progress;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are built for the root and nothing is attached.
   */
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent only when attachToParent is true, which
   * needs a non-null parent, and bind always receives the layout's own root.
   */
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_fragments_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flightsAppBarView;
      FlightsAppBarView flightsAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (flightsAppBarView == null) {
        break missingId;
      }

      // The view with id progress must be a LinearProgressIndicator; a different class under that
      // id throws ClassCastException at this assignment rather than the missing-view error.
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of another type throws ClassCastException only once
      // every child has been found.
      return new SearchResultsBinding((LinearLayout) rootView, flightsAppBarView, progress, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
