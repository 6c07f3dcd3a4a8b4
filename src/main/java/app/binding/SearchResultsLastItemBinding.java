/*
 * Wraps the ta_item_search_results_last_item layout, keeping only its ConstraintLayout root
 * because no child ids are looked up. inflate creates the tree and optionally adds it to the
 * parent, and bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class SearchResultsLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchResultsLastItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_search_results_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsLastItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null from reaching bind at run time. This check turns
    // it into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchResultsLastItemBinding((ConstraintLayout) rootView);
  }
}
