/*
 * Binds the fragment_home layout. bind finds the RecyclerView, the set and vip image buttons, the
 * title text and a top view under a ConstraintLayout root. It returns a binding when all of them
 * are present and otherwise throws a NullPointerException naming the first missing id. inflate
 * only inflates the layout and passes the root to bind, which is the sole caller of the private
 * constructor.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as rootView_, which getRoot returns. bind passes the single root
     * view for both fields.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView setBtn;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final ImageView vipBtn;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView_,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
            @NonNull ImageView setBtn, @NonNull TextView title,
            @NonNull View topView, @NonNull ImageView vipBtn) {
        this.rootView_ = rootView_;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.setBtn = setBtn;
        this.title = title;
        this.topView = topView;
        this.vipBtn = vipBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so inflate gets the root
        // itself back. The manual addView then needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the throw with id left at that lookup. If recyclerView
        // and setBtn are found but title is not, the message names title's resource name.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast right after the first lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException as soon as recyclerView has been found.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.setBtn;
            ImageView setBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (setBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.vipBtn;
            ImageView vipBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipBtn == null) {
                break missingId;
            }

            return new FragmentHomeBinding((ConstraintLayout) rootView, recyclerView, rootView_,
                    setBtn, title, topView, vipBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
