/*
 * Binds the ta_item_error_loading_fullscreen layout, whose root is a FullScreenErrorView exposed
 * both by getRoot and as errorView. inflate builds the view and optionally attaches it. bind
 * checks for null and casts, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;

public final class ErrorLoadingFullscreenBinding implements ViewBinding {
  @NonNull
  private final FullScreenErrorView rootView;

  /**
   * Refers to the same view as rootView, since bind passes one cast object for both.
   */
  @NonNull
  public final FullScreenErrorView errorView;

  private ErrorLoadingFullscreenBinding(@NonNull FullScreenErrorView rootView,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FullScreenErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLoadingFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLoadingFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. So attachToParent true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ta_item_error_loading_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLoadingFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FullScreenErrorView errorView = (FullScreenErrorView) rootView;

    return new ErrorLoadingFullscreenBinding((FullScreenErrorView) rootView, errorView);
  }
}
