/*
 * Binds the ta_item_search_result layout, exposing its icon ImageView and its subtitle and title
 * TextViews beneath a ConstraintLayout root. Callers either inflate, which creates the tree and
 * passes it to bind, or call bind directly on a view that was already inflated. Both paths go
 * through the same lookups and checks.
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

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  private SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
      @NonNull TextView searchSubtitle, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run icon, then subtitle, then title, and id is reassigned before each search. A root
    // lacking both subtitle and title reports searchSubtitle, because the block exits on the first
    // failure.
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchSubtitle;
      TextView searchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new SearchResultBinding((ConstraintLayout) rootView, searchIcon, searchSubtitle,
          searchTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For a missing
    // subtitle the exception text is Missing required view with ID: followed by a name ending in
    // id/searchSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
