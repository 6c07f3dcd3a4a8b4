/*
 * Holds the views of the about screen (ta_fragment_about_app): the toolbar, the app name and
 * version, and the privacy policy and feedback buttons.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Wraps an inflated about screen whose root is a LinearLayout and exposes its five child views as
 * final fields, so callers reach them without id lookups. A binding is made in one of two ways:
 * inflate reads the layout and hands the root to bind, or bind is called on a root that already
 * exists. Either way, bind resolves every view once, up front, and fails at once with the name of
 * the first id it cannot find.
 */
public final class AboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final MaterialButton privacyButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private AboutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appName, @NonNull MaterialButton feedbackButton, @NonNull MaterialButton privacyButton, @NonNull MaterialToolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.feedbackButton = feedbackButton;
    this.privacyButton = privacyButton;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends its layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ta_fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      MaterialButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given view is not a LinearLayout.
      return new AboutAppBinding((LinearLayout) rootView, appName, feedbackButton, privacyButton, toolbar, version);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, with both feedbackButton and version absent it reports feedbackButton,
    // as a name of the form package:id/feedbackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
