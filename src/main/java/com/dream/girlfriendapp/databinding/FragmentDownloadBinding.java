/*
 * Binds the fragment_download layout. bind looks up a back button, a download button, a Group
 * named otherView and a PinchImageView under a ConstraintLayout root, then either builds the
 * binding or throws a NullPointerException naming the first id not found. The inflate overloads
 * inflate the layout and hand its root to bind, which is the only caller of the private
 * constructor.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;
import com.dream.girlfriendapp.view.PinchImageView;

public final class FragmentDownloadBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot and held only in this private field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView downloadBtn;

    /**
     * A ConstraintLayout Group is a helper whose visibility setting applies to all the views it
     * references.
     */
    @NonNull
    public final Group otherView;

    @NonNull
    public final PinchImageView roleImg;

    private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull ImageView downloadBtn,
            @NonNull Group otherView, @NonNull PinchImageView roleImg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.downloadBtn = downloadBtn;
        this.otherView = otherView;
        this.roleImg = roleImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so the root itself is
        // returned. Attaching by hand needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks from here to the throw with id still set to that lookup. If
        // backBtn is found but downloadBtn is missing, the message carries downloadBtn's resource
        // name.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.downloadBtn;
            ImageView downloadBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.otherView;
            Group otherView = (Group) ViewBindings.findChildViewById(rootView, id);
            if (otherView == null) {
                break missingId;
            }

            id = R.id.roleImg;
            PinchImageView roleImg = (PinchImageView) ViewBindings.findChildViewById(rootView, id);
            if (roleImg == null) {
                break missingId;
            }

            return new FragmentDownloadBinding((ConstraintLayout) rootView, backBtn, downloadBtn,
                    otherView, roleImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
