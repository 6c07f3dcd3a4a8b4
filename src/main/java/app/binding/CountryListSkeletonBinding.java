/*
 * Binds the ta_view_country_list_skeleton layout, exposing the SkeletonLayout with id skeleton
 * under a ConstraintLayout root. Both inflate overloads delegate to bind, which needs that one
 * child. Without it, no binding is returned and a NullPointerException names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.R;

public final class CountryListSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonLayout skeleton;

  private CountryListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attachToParent decides whether it is then added
    // to parent. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.ta_view_country_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // the skeleton child was found.
      return new CountryListSkeletonBinding((ConstraintLayout) rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
