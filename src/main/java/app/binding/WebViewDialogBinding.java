/*
 * Holds the views of the web page sheet (ta_dialog_web_view): the title, the web view and the
 * progress shown until the page finishes loading.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Holds the title, progress bar and web view of the web page sheet under a LinearLayout root.
 * inflate passes the inflated root to bind, which finds all three views by id or throws naming the
 * first missing id. As a result, every public field is non-null once an instance exists.
 */
public final class WebViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private WebViewDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.ta_dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is progress, title, webView, and that order decides which id the error
      // reports when several views are missing.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new WebViewDialogBinding((LinearLayout) rootView, progress, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
