/*
 * Gives typed access to the item_full_avatar layout: a background view and a TopCropImageView
 * under a ConstraintLayout root. Callers use an inflate overload or pass an inflated root to bind.
 * Either way, bind looks up both children and builds the binding only when both exist.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.girlfriendapp.R;
import com.dream.girlfriendapp.view.TopCropImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFullAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TopCropImageView img;

  private ItemFullAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TopCropImageView img) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // bg is looked up first, so when bg and img are both missing, the error names bg.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      TopCropImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout, so a different root type throws
      // ClassCastException even after both children are found.
      return new ItemFullAvatarBinding((ConstraintLayout) rootView, bg, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFullAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_full_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
