/*
 * Binds one seller card (ta_item_seller): the seller's name and the nested list of its tariffs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Bound once per inflated ta_item_seller root; sellerTitle and tariffsList are final and non-null
 * for the life of the binding.
 */
public final class SellersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellerTitle;

  /**
   * A RecyclerView inside the seller card; any adapter or layout manager it needs is not set by
   * this class.
   */
  @NonNull
  public final RecyclerView tariffsList;

  private SellersBinding(@NonNull LinearLayout rootView, @NonNull TextView sellerTitle, @NonNull RecyclerView tariffsList) {
    this.rootView = rootView;
    this.sellerTitle = sellerTitle;
    this.tariffsList = tariffsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root LinearLayout gets no LayoutParams here.
   */
  @NonNull
  public static SellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, which then
   * needs a non-null parent; bind always gets the layout's own root.
   */
  @NonNull
  public static SellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellersBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.sellerTitle;
      TextView sellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitle == null) {
        break missingId;
      }

      id = R.id.tariffsList;
      RecyclerView tariffsList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsList == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new SellersBinding((LinearLayout) rootView, sellerTitle, tariffsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
