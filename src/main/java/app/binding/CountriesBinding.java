/*
 * Holds the views of the country picker (ta_fragment_countries): the toolbar, the search field,
 * the list, the loader and the error block with its retry button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.R;

/**
 * Exposes the six views of the country picker as final fields, so the screen can toggle the list,
 * the progress bar and the error group, and read the search text, without id lookups. inflate
 * builds the screen from its layout and hands the root to bind. bind can also be given a root
 * inflated elsewhere; it resolves all six views before constructing the binding and throws as soon
 * as one is missing.
 */
public final class CountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this constructor, after each of the six lookups has returned a non-null view.
   */
  private CountriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorGroup, @NonNull RecyclerView list, @NonNull ProgressBar progress, @NonNull MaterialButton retryButton, @NonNull EditText searchInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.list = list;
    this.progress = progress;
    this.retryButton = retryButton;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; when attachToParent is
    // true the root is added here, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.ta_fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type makes this cast throw
      // ClassCastException.
      return new CountriesBinding((LinearLayout) rootView, errorGroup, list, progress, retryButton, searchInput, toolbar);
    }
    // id is the last id tried, so the message names the first missing view in the order
    // errorGroup, list, progress, retryButton, searchInput, toolbar; if only searchInput and
    // toolbar are absent, it reports searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
