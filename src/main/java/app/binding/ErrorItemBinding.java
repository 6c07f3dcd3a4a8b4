/*
 * Binds ta_item_zero_data, the zero-data row: image, title, subtitle, the optional action button
 * and the retry button.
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
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Exposes the zero-data row's image, two text views and two buttons as final fields, so a caller
 * can fill the texts and attach click handlers directly. inflate builds the row from its layout
 * and passes the root to bind. bind resolves button, image, retryButton, subtitle and title in
 * that order, and returns a binding only when all five exist.
 */
public final class ErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind with every view already found.
   */
  private ErrorItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ImageView image, @NonNull MaterialButton retryButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.retryButton = retryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout parameters; attachToParent true adds
    // the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ErrorItemBinding((ConstraintLayout) rootView, button, image, retryButton, subtitle, title);
    }
    // id holds the failed lookup; a row without both button and retryButton reports button, since
    // it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
