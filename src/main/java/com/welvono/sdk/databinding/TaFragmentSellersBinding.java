/*
 * Binds the sellers sheet (ta_fragment_sellers): the price header, the baggage-only switch, the
 * sellers list and the empty view.
 */
package com.welvono.sdk.databinding;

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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.R;

/**
 * Holds direct references to the sellers sheet's root and its four named children, found once in
 * bind so callers never repeat the lookups; instances come only from the static inflate and bind
 * methods.
 */
public final class TaFragmentSellersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceHeader;

  @NonNull
  public final MaterialSwitch cheapestSwitch;

  @NonNull
  public final RecyclerView sellersList;

  @NonNull
  public final TextView emptyView;

  private TaFragmentSellersBinding(@NonNull LinearLayout rootView, @NonNull TextView priceHeader, @NonNull MaterialSwitch cheapestSwitch, @NonNull RecyclerView sellersList, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.priceHeader = priceHeader;
    this.cheapestSwitch = cheapestSwitch;
    this.sellersList = sellersList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaFragmentSellersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so use the three-argument
    // form when the sheet will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaFragmentSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent still supplies the layout params, and the view is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.ta_fragment_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaFragmentSellersBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    // id is set before each search so that after a break it still holds the child that was not
    // found, and the labeled block lets all four checks share the single throw below.
    missingId: {
      id = R.id.priceHeader;
      TextView priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }

      id = R.id.cheapestSwitch;
      MaterialSwitch cheapestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cheapestSwitch == null) {
        break missingId;
      }

      id = R.id.sellersList;
      RecyclerView sellersList = ViewBindings.findChildViewById(rootView, id);
      if (sellersList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new TaFragmentSellersBinding((LinearLayout) rootView, priceHeader, cheapestSwitch, sellersList, emptyView);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, so a missing
    // list reports an entry of sellersList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
