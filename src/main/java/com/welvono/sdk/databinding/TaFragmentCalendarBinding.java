/*
 * Gives typed access to the calendar sheet ta_fragment_calendar: the CalendarView (calendar) and the confirm button
 * (submitButton) inside a ConstraintLayout root. bind raises an exception naming the first id it cannot find.
 */
package com.welvono.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

import ru.cleverpumpkin.calendar.CalendarView;

/**
 * Each field is final and set only through the private constructor, which bind calls only after
 * both lookups succeed, so calendar and submitButton are never null on a built binding.
 */
public final class TaFragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final MaterialButton submitButton;

  private TaFragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the inflater returns the layout root, not parent, which
    // is what bind expects; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ta_fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaFragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the view that was not found;
    // a missing submitButton gives a message ending in id/submitButton.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new TaFragmentCalendarBinding((ConstraintLayout) rootView, calendar, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
