/*
 * Binds ta_item_straight_flights_title, the header of the direct-flights block; no child is
 * looked up.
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
 * Wraps the inflated row root as a FrameLayout: both inflate overloads inflate without attaching,
 * add the view to parent only when attachToParent is true, and then hand it to bind. The
 * one-argument inflate uses no parent and never attaches. bind throws NullPointerException on a
 * null view and ClassCastException when the root is not a FrameLayout, and getRoot returns that
 * same view.
 */
public final class Ticket implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private Ticket(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ticket inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ticket inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_straight_flights_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ticket bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Ticket((FrameLayout) rootView);
  }
}
