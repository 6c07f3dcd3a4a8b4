/*
 * Binds the ticket card screen (ta_fragment_ticket_card): the toolbar, the rows list, the price
 * button, and the invisible scroll view with the screenshot-only list.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Holds typed references to the ticket card screen's FrameLayout root and five children. inflate
 * builds the screen and passes the root to bind. bind requires toolbar, list, scroll, infoList and
 * price in that order and throws naming the first absent id, so a layout with any of them removed
 * cannot be bound at all.
 */
public final class TicketCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final MaterialButton price;

  private TicketCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView list, @NonNull NestedScrollView scroll, @NonNull RecyclerView infoList, @NonNull MaterialButton price) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.list = list;
    this.scroll = scroll;
    this.infoList = infoList;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters apply and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to the parent afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_fragment_ticket_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardBinding bind(@NonNull View rootView) {
    // Looks every child up by id; the first one missing names itself in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll;
      // scroll and infoList are looked up separately from the root, and the search covers all
      // descendants, so infoList is found whether or not it sits inside scroll.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.infoList;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialButton price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here instead of a missing-id error.
      return new TicketCardBinding((FrameLayout) rootView, toolbar, list, scroll, infoList, price);
    }
    // If both list and price were missing, the message names list, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
