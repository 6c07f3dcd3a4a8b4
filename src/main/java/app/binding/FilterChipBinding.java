/*
 * Binds the ta_view_filter_chip layout, whose root is a Material Chip exposed both through getRoot
 * and as chip. bind does no child lookup; it null-checks the view and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.welvono.sdk.R;

public final class FilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same instance as rootView, so state set through either reference, such as checked state or
   * text, shows on the one chip.
   */
  @NonNull
  public final Chip chip;

  private FilterChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_view_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    Chip chip = (Chip) rootView;

    return new FilterChipBinding((Chip) rootView, chip);
  }
}
