/*
 * Binds the <merge> layout ta_view_search_result_item that SearchResultItemView inflates into
 * itself: the two skeleton placeholders of a loading search result row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkeletonLayout primarySkeleton;

  @NonNull
  public final SkeletonLayout secondarySkeleton;

  private SearchResultItemBinding(@NonNull View rootView, @NonNull SkeletonLayout primarySkeleton,
      @NonNull SkeletonLayout secondarySkeleton) {
    this.rootView = rootView;
    this.primarySkeleton = primarySkeleton;
    this.secondarySkeleton = secondarySkeleton;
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
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ta_view_search_result_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.primarySkeleton;
      SkeletonLayout primarySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (primarySkeleton == null) {
        break missingId;
      }

      id = R.id.secondarySkeleton;
      SkeletonLayout secondarySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (secondarySkeleton == null) {
        break missingId;
      }

      return new SearchResultItemBinding(rootView, primarySkeleton, secondarySkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
