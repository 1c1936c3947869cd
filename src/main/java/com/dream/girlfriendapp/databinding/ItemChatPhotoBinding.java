package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dream.girlfriendapp.R;

import annotation.UserSession;
import annotation.Nullable;

import eightbitlab.com.blurview.BlurView;

import binding.ViewBinding;
import binding.ViewBindings;

/**
 * Typed handles to the twelve children of R.layout.item_chat_photo. Every one is required, so a
 * layout missing any of them cannot be bound.
 */
public final class ItemChatPhotoBinding implements ViewBinding {
  @UserSession
  private final ConstraintLayout rootView;

  @UserSession
  public final BlurView blurView;

  @UserSession
  public final ImageView defaultPic;

  @UserSession
  public final ImageView img;

  @UserSession
  public final ConstraintLayout item;

  @UserSession
  public final ImageView likeBtn;

  @UserSession
  public final LottieAnimationView loading;

  @UserSession
  public final View loadingBg;

  @UserSession
  public final ImageView lock;

  @UserSession
  public final View msgBg;

  @UserSession
  public final TextView reload;

  @UserSession
  public final ImageView stateBtn;

  @UserSession
  public final ImageView unlikeBtn;

  private ItemChatPhotoBinding(@UserSession ConstraintLayout rootView, @UserSession BlurView blurView,
      @UserSession ImageView defaultPic, @UserSession ImageView img, @UserSession ConstraintLayout item,
      @UserSession ImageView likeBtn, @UserSession LottieAnimationView loading, @UserSession View loadingBg,
      @UserSession ImageView lock, @UserSession View msgBg, @UserSession TextView reload,
      @UserSession ImageView stateBtn, @UserSession ImageView unlikeBtn) {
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
  @UserSession
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @UserSession
  public static ItemChatPhotoBinding bind(@UserSession View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // first one in the sequence, starting with blurView.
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

      // item needs no lookup because it is the root cast to ConstraintLayout, so item and
      // getRoot() are the same object. A different root type throws ClassCastException here, and
      // only once blurView, defaultPic and img have been found.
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

      // The root is cast again here rather than reusing item, but both refer to the same view.
      return new ItemChatPhotoBinding((ConstraintLayout) rootView, blurView, defaultPic, img, item,
          likeBtn, loading, loadingBg, lock, msgBg, reload, stateBtn, unlikeBtn);
    }
    // This is reached only through break, so id still holds the lookup that returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @UserSession
  public static ItemChatPhotoBinding inflate(@UserSession LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @UserSession
  public static ItemChatPhotoBinding inflate(@UserSession LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the item root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_photo, parent, false);
    // attachToParent true with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
