/*
 * Binds the ta_item_region_settings row: the setting title and, at the end, the text of its current
 * value, under a ConstraintLayout root that takes the taps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Exposes the setting's title and current-value text views as final fields, and getRoot returns
 * the ConstraintLayout root for the click handler. inflate builds the row and defers to bind,
 * which resolves currentState before title and throws when either is missing.
 */
public final class ClickableTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentState;

  @NonNull
  public final TextView title;

  private ClickableTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentState, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentState = currentState;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickableTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; attachToParent
    // true adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_region_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.currentState;
      TextView currentState = ViewBindings.findChildViewById(rootView, id);
      if (currentState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new ClickableTextItemBinding((ConstraintLayout) rootView, currentState, title);
    }
    // Since currentState is looked up first, a row missing both views reports currentState rather
    // than title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
