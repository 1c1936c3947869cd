/*
 * View binding for the paywall layout: a FrameLayout root with an error text, a progress bar and a
 * WebView. inflate builds the layout and passes it to bind, which looks up the three views in turn
 * and throws on the first one it cannot find.
 */
package com.callavan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaywallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Text view for paywall error messages, found by R.id.errorTips.
   */
  @NonNull
  public final TextView errorTips;

  /**
   * Progress indicator found by R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * WebView found by R.id.webView.
   */
  @NonNull
  public final WebView webView;

  public PaywallBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTips,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorTips = errorTips;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view: if
    // errorTips exists but progressBar does not, the message names progressBar and webView is
    // never searched.
    missingId: {
      id = R.id.errorTips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a FrameLayout or the cast
      // throws.
      return new PaywallBinding((FrameLayout) rootView, errorTips, progressBar, webView);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
