/*
 * Binds the fragment_guide layout. bind looks up a MagicIndicator, a next button with its
 * background image, the text views pos, privacy, terms and title, and a ViewPager2, all under a
 * ConstraintLayout root. It returns a binding only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing id. inflate only inflates the layout and passes
 * its root to bind. The root is stored both in the private rootView_ returned by getRoot and in
 * the public rootView field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dream.girlfriendapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final ImageView nextBtnBg;

    @NonNull
    public final TextView pos;

    @NonNull
    public final TextView privacy;

    /**
     * This is the same object as rootView_. Both come from the one root view passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentGuideBinding(@NonNull ConstraintLayout rootView_,
            @NonNull MagicIndicator indicator, @NonNull TextView nextBtn,
            @NonNull ImageView nextBtnBg, @NonNull TextView pos,
            @NonNull TextView privacy, @NonNull ConstraintLayout rootView,
            @NonNull TextView terms, @NonNull TextView title,
            @NonNull ViewPager2 viewPager) {
        this.rootView_ = rootView_;
        this.indicator = indicator;
        this.nextBtn = nextBtn;
        this.nextBtnBg = nextBtnBg;
        this.pos = pos;
        this.privacy = privacy;
        this.rootView = rootView;
        this.terms = terms;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params, but attach stays false so the root itself is
        // returned. Attaching is done by hand afterwards, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw below can name the view that was missing.
        int id;
        // Lookups run in field order, and the first null breaks out of this block past the return.
        // For example, with indicator, nextBtn and nextBtnBg found but pos missing, id is R.id.pos
        // and the message carries pos's resource name.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.nextBtnBg;
            ImageView nextBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextBtnBg == null) {
                break missingId;
            }

            id = R.id.pos;
            TextView pos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            // The root cast sits between the privacy and terms lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only after the first five
            // lookups succeed.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.terms;
            TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentGuideBinding((ConstraintLayout) rootView, indicator, nextBtn,
                    nextBtnBg, pos, privacy, rootView_, terms, title, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
