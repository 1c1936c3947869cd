package com.callavan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * View binding for view_welcome. Its root must be a FrameLayout holding a WebView with id webView.
 */
public final class WelcomeBinding implements t0.c_2 {
    @d.m0_2
    public final FrameLayout rootView;
    @d.m0_2
    public final WebView webView;

    public WelcomeBinding(@d.m0_2 FrameLayout rootView, @d.m0_2 WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @d.m0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @d.m0_2
    public static WelcomeBinding inflate(@d.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.m0_2
    public static WelcomeBinding inflate(@d.m0_2 LayoutInflater inflater, @d.o0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.view_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.m0_2
    public static WelcomeBinding bind(@d.m0_2 View rootView) {
        int id;
        // Leaving this labeled block without returning means the required view was missing.
        missingId:
        {
            id = R.id.webView;
            WebView webView = t0.d_2.a(rootView, id);
            if (webView != null) {
                return new WelcomeBinding((FrameLayout) rootView, webView);
            }
            break missingId;
        }
        // The resource name is looked up only on failure, to make the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
