/*
 * View binding for the in-app message layout, a FrameLayout root holding a single WebView. inflate
 * builds the layout and passes it to bind, which looks the WebView up by ID and throws if it is
 * absent.
 */
package com.callavan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InAppMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it, so the layout root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  public InAppMsgBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static InAppMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inapp_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labeled block with id still holding the ID that failed,
    // which the code below puts into the error message.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is not a FrameLayout.
      return new InAppMsgBinding((FrameLayout) rootView, webView);
    }
    // Turns the numeric ID into its resource name, for example a missing webView yields a message
    // ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
