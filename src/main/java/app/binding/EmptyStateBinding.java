/*
 * Binds ta_item_ticket_skeleton, the shimmering placeholder row shown while results load; no
 * child is looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.welvono.sdk.R;

/**
 * Wraps the FrameLayout root of the placeholder row and returns it from getRoot; inflate creates
 * the row, and bind only checks and casts the root.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyStateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_ticket_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so bind throws a
    // NullPointerException whose message is rootView; a root that is not a FrameLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyStateBinding((FrameLayout) rootView);
  }
}
