/*
 * Binds the <merge> layout ta_view_search_result_loading that SearchResultLoadingView inflates into
 * itself: the shimmering skeleton and the loading text under it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;

public final class TaViewSearchResultLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SkeletonLayout skeleton;

  private TaViewSearchResultLoadingBinding(@NonNull View rootView, @NonNull TextView loadingText,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.skeleton = skeleton;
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
  public static TaViewSearchResultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ta_view_search_result_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static TaViewSearchResultLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      return new TaViewSearchResultLoadingBinding(rootView, loadingText, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
