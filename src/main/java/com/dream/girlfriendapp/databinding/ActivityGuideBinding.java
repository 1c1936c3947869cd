/*
 * Binds the activity_guide layout by inflating it, checking that its FrameLayout root holds a
 * ViewPager2 with id viewPager, and exposing both as final fields. Callers use inflate, which
 * inflates the layout and then calls bind, or they call bind on a view that is already inflated.
 * Only bind reaches the private constructor.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dream.girlfriendapp.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same FrameLayout as rootView, made public. bind passes the one inflated view for
     * both fields.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach
        // stays false so the call returns the layout root itself. Attaching is then done by hand,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        FrameLayout root = (FrameLayout) rootView;
        String missingId;

        // 'viewPager'
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            missingId = rootView.getResources().getResourceName(R.id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityGuideBinding((FrameLayout) rootView, root, viewPager);
    }
}
