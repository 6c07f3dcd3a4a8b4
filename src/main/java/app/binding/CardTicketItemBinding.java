/*
 * Holds typed references to every view of the ta_view_card_ticket_item layout under a
 * ConstraintLayout root: a MaterialCardView, an airlines TextView, four info TextViews, three logo
 * ImageViews and two SkeletonLayout containers. inflate creates the tree, and bind walks the
 * eleven ids in a fixed order, building the binding only when all of them are found. Callers then
 * set text and images through the public fields. The binding keeps no other state, and each call
 * to bind creates a new instance over the same views.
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

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

public final class CardTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlines;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SkeletonLayout imageSkeleton;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * The parameter order matches the order in which bind resolves the ids, and each argument is
   * stored unchanged. Adding a view therefore means extending the fields, this constructor and
   * bind together.
   */
  private CardTicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airlines,
      @NonNull MaterialCardView card, @NonNull SkeletonLayout imageSkeleton, @NonNull TextView info1,
      @NonNull TextView info2, @NonNull TextView info3, @NonNull TextView info4,
      @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull ImageView logo3,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.card = card;
    this.imageSkeleton = imageSkeleton;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added with addView only when asked, so the
    // returned root is added to parent at most once.
    View root = inflater.inflate(R.layout.ta_view_card_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTicketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run airlines, card, imageSkeleton, info1 through info4, logo1 through logo3, then
    // skeleton. If a root lacked both logo2 and skeleton, only logo2 would be named, because the
    // first null lookup leaves id set to it and breaks out.
    missingId: {
      id = R.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageSkeleton;
      SkeletonLayout imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null views, which is what lets
      // every field carry @NonNull.
      return new CardTicketItemBinding((ConstraintLayout) rootView, airlines, card, imageSkeleton,
          info1, info2, info3, info4, logo1, logo2, logo3, skeleton);
    }
    // Only the first missing id is reported, and views after it are never looked up. Several
    // absent views therefore surface one per failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
