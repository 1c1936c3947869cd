/*
 * Holds a layout's root FrameLayout and its WebView child in one object, inflating view_welcome
 * first when asked. bind finds the WebView by id and throws a NullPointerException naming the id
 * if it is missing.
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

public final class WelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final WebView webView;

    public WelcomeBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand, so bind receives the layout root
        // and not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The cast requires the root to be a FrameLayout; any other root type throws
                // ClassCastException.
                return new WelcomeBinding((FrameLayout) rootView, webView);
            }
            // Leaving the labeled block sends a failed lookup to the shared error path with id
            // still set.
            break missingId;
        }
        // getResourceName returns the full package:type/entry name, which makes the error message
        // easy to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
