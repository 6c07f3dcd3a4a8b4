/*
 * Binds ta_item_straight_flights_show_all: the container and the show all / show fewer button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Gives typed access to the ta_item_straight_flights_show_all layout. inflate builds the row and
 * hands it to bind, which checks that showAllButton is there and then wraps the views. The
 * LinearLayout root also serves as container, so both fields hold the same object.
 */
public final class ExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton showAllButton;

  /**
   * Private, so bind is the only way to get an instance, and only after every view passed here was
   * found.
   */
  private ExpandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull MaterialButton showAllButton) {
    this.rootView = rootView;
    this.container = container;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from it without
    // being added yet; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_item_straight_flights_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.showAllButton;
      MaterialButton showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and used twice, as both root and container; a root of
      // another type throws ClassCastException.
      return new ExpandBinding((LinearLayout) rootView, (LinearLayout) rootView, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
