/*
 * Wraps a layout whose top view is itself a RecyclerView and exposes it as both root and list; the
 * inflate overloads end in bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.R;

public final class FlightTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FlightTimeSelectionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so root is the RecyclerView itself rather than parent;
    // attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_fligh_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTimeSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView refer to the same object, so changes through either field act on one
    // RecyclerView; a root of any other type throws ClassCastException.
    RecyclerView list = (RecyclerView) rootView;
    return new FlightTimeSelectionBinding((RecyclerView) rootView, list);
  }
}
