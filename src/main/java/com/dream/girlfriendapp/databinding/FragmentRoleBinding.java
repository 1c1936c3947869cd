/*
 * Binds the fragment_role layout. bind looks up the about, age, name and personality text views, a
 * back button, two background views, a RadiusCardView, a TopCropImageView and a top view under a
 * ConstraintLayout root. It builds a binding only when all ten lookups succeed; otherwise it
 * throws a NullPointerException naming the first missing id. inflate just inflates the layout and
 * hands the root to bind. The root is held both in the private rootView_, returned by getRoot, and
 * in the public rootView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;
import com.dream.girlfriendapp.view.RadiusCardView;
import com.dream.girlfriendapp.view.TopCropImageView;

public final class FragmentRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView about;

    @NonNull
    public final TextView age;

    @NonNull
    public final ImageView backBtn;

    /**
     * bottomBg, bottomBg2 and topView are typed as plain View, so any widget with those ids is
     * accepted.
     */
    @NonNull
    public final View bottomBg;

    @NonNull
    public final View bottomBg2;

    @NonNull
    public final RadiusCardView cardView;

    @NonNull
    public final TopCropImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView personality;

    /**
     * This is the same object as rootView_. bind passes the one root view for both fields.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topView;

    private FragmentRoleBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView about,
            @NonNull TextView age, @NonNull ImageView backBtn,
            @NonNull View bottomBg, @NonNull View bottomBg2,
            @NonNull RadiusCardView cardView, @NonNull TopCropImageView img,
            @NonNull TextView name, @NonNull TextView personality,
            @NonNull ConstraintLayout rootView, @NonNull View topView) {
        this.rootView_ = rootView_;
        this.about = about;
        this.age = age;
        this.backBtn = backBtn;
        this.bottomBg = bottomBg;
        this.bottomBg2 = bottomBg2;
        this.cardView = cardView;
        this.img = img;
        this.name = name;
        this.personality = personality;
        this.rootView = rootView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params, but attach stays false so the root itself is
        // returned. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoleBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the throw can name the missing view.
        int id;
        // Lookups run in field order, and the first null breaks past the return to the throw. For
        // example, with about through bottomBg found but bottomBg2 absent, id is R.id.bottomBg2
        // and the message names bottomBg2's resource name.
        missingId: {
            id = R.id.about;
            TextView about = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.age;
            TextView age = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottomBg;
            View bottomBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.bottomBg2;
            View bottomBg2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg2 == null) {
                break missingId;
            }

            id = R.id.cardView;
            RadiusCardView cardView = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.img;
            TopCropImageView img = (TopCropImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.personality;
            TextView personality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personality == null) {
                break missingId;
            }

            // The root cast comes after the first nine lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only once those views are
            // found.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new FragmentRoleBinding((ConstraintLayout) rootView, about, age, backBtn,
                    bottomBg, bottomBg2, cardView, img, name, personality, rootView_, topView);
        }
        // getResourceName turns the int id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
