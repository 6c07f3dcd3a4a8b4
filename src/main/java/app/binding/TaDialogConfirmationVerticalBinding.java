/*
 * Binds the ta_dialog_confirmation_vertical layout: title, message and the positive and negative
 * buttons stacked one above the other, under a ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Holds the views of the vertical confirmation dialog so callers reach them as typed fields
 * instead of looking them up by id. Both inflate overloads end in bind, which finds each child and
 * fails with the missing view's resource name if one is absent. Otherwise it builds the binding
 * around the ConstraintLayout root.
 */
public final class TaDialogConfirmationVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView titleView;

  private TaDialogConfirmationVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageView, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaDialogConfirmationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaDialogConfirmationVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here, and the addView below does the
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_dialog_confirmation_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaDialogConfirmationVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Children are checked in the order message, negative, positive, title. If both buttons were
    // absent, id would still hold R.id.negativeButton when the block is left, so that name is
    // reported.
    missingId: {
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new TaDialogConfirmationVerticalBinding((ConstraintLayout) rootView, messageView,
          negativeButton, positiveButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
