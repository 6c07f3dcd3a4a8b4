/*
 * Wraps the fragment_misc layout, whose root view is itself a FragmentContainerView, so the root
 * and navHostMisc are the same object. Callers inflate or bind once and keep the result to reach
 * that container.
 */
package com.quaroro.aero.ru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quaroro.aero.ru.R;

public final class FragmentMiscBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostMisc;

  private FragmentMiscBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostMisc) {
    this.rootView = rootView;
    this.navHostMisc = navHostMisc;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiscBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The cast root becomes navHostMisc, and a root of any other
    // type fails at this line with ClassCastException.
    FragmentContainerView nav_host_misc = (FragmentContainerView) rootView;

    return new FragmentMiscBinding((FragmentContainerView) rootView, nav_host_misc);
  }
}
