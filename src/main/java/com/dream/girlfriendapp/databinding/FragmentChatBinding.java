/*
 * Binds the fragment_chat layout. bind finds the back button, two images, the InputView, the
 * RecyclerView, the title and the top view under a ConstraintLayout root, and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads only inflate the
 * layout and pass its root to bind, so every instance is built by bind. The root is held twice: in
 * the private rootView_ returned by getRoot, and in the public rootView field.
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
import com.dream.girlfriendapp.view.InputView;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView img;

    @NonNull
    public final InputView inputView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView roleImg;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * This field is typed as plain View, so bind accepts any widget type that carries this id.
     */
    @NonNull
    public final View topView;

    private FragmentChatBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView backBtn,
            @NonNull ImageView img, @NonNull InputView inputView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView roleImg,
            @NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull View topView) {
        this.rootView_ = rootView_;
        this.backBtn = backBtn;
        this.img = img;
        this.inputView = inputView;
        this.recyclerView = recyclerView;
        this.roleImg = roleImg;
        this.rootView = rootView;
        this.title = title;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attach stays
        // false so the root itself comes back. Attaching is then done by hand and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names the missing view.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
        // Lookups run in field order: if backBtn is found but img is not, id is R.id.img and the
        // message gives img's resource name, of the form package:id/img.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.inputView;
            InputView inputView = (InputView) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.roleImg;
            ImageView roleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (roleImg == null) {
                break missingId;
            }

            // The root is cast here, among the lookups. A root that is not a ConstraintLayout
            // throws ClassCastException at this point, but only after the first five lookups
            // succeed.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

            return new FragmentChatBinding((ConstraintLayout) rootView, backBtn, img, inputView,
                    recyclerView, roleImg, rootView_, title, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
