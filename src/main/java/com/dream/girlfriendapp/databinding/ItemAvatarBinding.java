package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;
import com.dream.girlfriendapp.view.TopCropImageView;

/**
 * View binding for the layout {@code R.layout.item_avatar}.
 */
public final class ItemAvatarBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind() also stores the same object in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TopCropImageView img;

  @NonNull
  public final CardView imgItem;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView popular;

  @NonNull
  public final TextView profession;

  /**
   * The same instance as rootView_, exposed under the name the private field could not take.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemAvatarBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TopCropImageView img, @NonNull CardView imgItem, @NonNull View mask,
      @NonNull ImageView msg, @NonNull TextView name, @NonNull ImageView popular,
      @NonNull TextView profession, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.img = img;
    this.imgItem = imgItem;
    this.mask = mask;
    this.msg = msg;
    this.name = name;
    this.popular = popular;
    this.profession = profession;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates the layout {@code R.layout.item_avatar} into a new instance of
   * {@link ItemAvatarBinding}, without attaching it to a parent. Delegates to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @return The corresponding {@link ItemAvatarBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.item_avatar} into a new instance of
   * {@link ItemAvatarBinding}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @param parent The optional {@link ViewGroup} to attach the root {@link View} of the
   * inflated layout to.
   * @param attachToParent {@code true} to attach the inflated root {@link View} to the given
   * {@code parent}.
   * @return The corresponding {@link ItemAvatarBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root. The parent still supplies
    // layout params.
    View view_ = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(view_);
    }
    return bind(view_);
  }

  /**
   * Binds the views of the given root {@link View} to a new {@link ItemAvatarBinding}.
   *
   * @param rootView The root {@link View} of the inflated layout
   * @return The {@link ItemAvatarBinding} bound to the given {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the exception names the first missing view.
    int id;
    // Any null lookup leaves the block, so the constructor only runs with all seven child views
    // found.
    missingId: {
      id = R.id.img;
      // The view under this id must be a TopCropImageView. The generic lookup casts at assignment
      // and throws ClassCastException for another type.
      TopCropImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgItem;
      CardView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popular;
      ImageView popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      // Both this cast and the one below throw ClassCastException for a root that is not a
      // ConstraintLayout. This is checked only after all lookups pass.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ItemAvatarBinding((ConstraintLayout) rootView, img, imgItem, mask, msg, name,
          popular, profession, rootView1);
    }
    // Builds the error from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
