/*
 * Gives typed access to the item_chat_photo layout: a blur layer, two images, like, unlike and
 * state buttons, a lock icon, loading views, a message background and a reload label, all as final
 * fields on one object. Callers either inflate the layout through an inflate overload or hand an
 * existing root to bind. Every path ends in bind, which resolves all twelve fields before the
 * private constructor runs. A layout that lacks any required child therefore throws instead of
 * yielding a binding with null fields.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dream.girlfriendapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView defaultPic;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final View msgBg;

  @NonNull
  public final TextView reload;

  @NonNull
  public final ImageView stateBtn;

  @NonNull
  public final ImageView unlikeBtn;

  private ItemChatPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView defaultPic, @NonNull ImageView img, @NonNull ConstraintLayout item,
      @NonNull ImageView likeBtn, @NonNull LottieAnimationView loading, @NonNull View loadingBg,
      @NonNull ImageView lock, @NonNull View msgBg, @NonNull TextView reload,
      @NonNull ImageView stateBtn, @NonNull ImageView unlikeBtn) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.defaultPic = defaultPic;
    this.img = img;
    this.item = item;
    this.likeBtn = likeBtn;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.lock = lock;
    this.msgBg = msgBg;
    this.reload = reload;
    this.stateBtn = stateBtn;
    this.unlikeBtn = unlikeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups run in a fixed order, and that order decides which id is reported. If both lock
    // and reload are missing, id still holds R.id.lock when the break happens, so only lock is
    // named.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.defaultPic;
      ImageView defaultPic = ViewBindings.findChildViewById(rootView, id);
      if (defaultPic == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root doubles as the item field, so it comes from a cast rather than a lookup, and a
      // root of another type throws ClassCastException. This step sits between lookups but cannot
      // fail on null, so it does not change id.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingBg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.msgBg;
      View msgBg = ViewBindings.findChildViewById(rootView, id);
      if (msgBg == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.stateBtn;
      ImageView stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      id = R.id.unlikeBtn;
      ImageView unlikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlikeBtn == null) {
        break missingId;
      }

      // rootView and item are the same object, once as the binding root and once as the named
      // item. Changing one changes what both fields show.
      return new ItemChatPhotoBinding((ConstraintLayout) rootView, blurView, defaultPic, img, item,
          likeBtn, loading, loadingBg, lock, msgBg, reload, stateBtn, unlikeBtn);
    }
    // id still holds the value set just before the failed check. For a missing msgBg,
    // getResourceName returns the full name ending in id/msgBg, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check. The binding is returned whether or not the view was added.
    View root = inflater.inflate(R.layout.item_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
