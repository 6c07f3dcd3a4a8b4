/*
 * Binds ta_item_spacer, the blank row of SpacerItem; no child is looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.welvono.sdk.R;

/**
 * Holds only the root view; ta_item_spacer has no child fields, so bind cannot fail on a missing
 * id.
 */
public final class SpacerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpacerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ta_item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerItemBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would touch rootView, so this explicit check is what
    // makes a null root throw NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No layout-specific cast, so any View is accepted as the root.
    return new SpacerItemBinding((View) rootView);
  }
}
