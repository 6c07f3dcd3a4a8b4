/*
 * Gives typed access to the ta_view_common_amenities_block layout: a LinearLayout root containing
 * a nested LinearLayout, infoBlock, and a TextView, titleText. inflate creates the tree, and bind
 * resolves info_block and then title_text_view. No binding is built when either of them is absent.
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

import com.welvono.sdk.R;

public final class CommonAmenitiesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoBlock;

  /**
   * Found under the resource id title_text_view, so the field name and the id in the layout
   * differ.
   */
  @NonNull
  public final TextView titleText;

  private CommonAmenitiesBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoBlock, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoBlock = infoBlock;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAmenitiesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAmenitiesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_view_common_amenities_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAmenitiesBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids here are snake_case, as in info_block, while the fields are camelCase. The error
      // message uses the resource name, ending for example in id/info_block, not the field name.
      id = R.id.info_block;
      LinearLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both children are resolved before the constructor runs, so an instance never holds a
      // partial set of views.
      return new CommonAmenitiesBlockBinding((LinearLayout) rootView, infoBlock, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
