/*
 * Binds ta_item_sort_filter, one sorting option: its name and radio mark.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.R;

/**
 * Instances come only from bind; checkView and title are final and set once from one inflated
 * ta_item_sort_filter root.
 */
public final class SortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MaterialRadioButton in the layout; another class under id checkView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialRadioButton checkView;

  @NonNull
  public final TextView title;

  private SortingBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton checkView, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are built for the root.
   */
  @NonNull
  public static SortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; with attachToParent true the root is added by hand, so parent must
   * then be non-null.
   */
  @NonNull
  public static SortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // checkView is looked up first; if it is missing, title is never searched and the message
    // names checkView even when title is absent too.
    missingId: {
      id = R.id.checkView;
      MaterialRadioButton checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast last, so a root that is not a LinearLayout fails with ClassCastException after both
      // views were found.
      return new SortingBinding((LinearLayout) rootView, checkView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
