/*
 * Binds ta_item_straight_flight_last, the closing strip of the direct-flights block.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.welvono.sdk.R;

/**
 * Wraps the ta_item_straight_flight_last layout, whose only bound view is its FrameLayout root,
 * exposed again as container.
 */
public final class SegmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private SegmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ta_item_straight_flight_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same FrameLayout fills both root and container; another root type throws
    // ClassCastException.
    return new SegmentBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
