package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dream.girlfriendapp.R;

import annotation.UserSession;
import annotation.Nullable;

import binding.ViewBinding;
import binding.ViewBindings;

/**
 * Typed handles to the children of R.layout.item_chat_loading. Instances are created only through
 * bind or inflate.
 */
public final class ItemChatLoadingBinding implements ViewBinding {
  @UserSession
  private final ConstraintLayout rootView;

  @UserSession
  public final ConstraintLayout item;

  @UserSession
  public final LottieAnimationView loading;

  @UserSession
  public final View loadingBg;

  private ItemChatLoadingBinding(@UserSession ConstraintLayout rootView, @UserSession ConstraintLayout item,
      @UserSession LottieAnimationView loading, @UserSession View loadingBg) {
    this.rootView = rootView;
    this.item = item;
    this.loading = loading;
    this.loadingBg = loadingBg;
  }

  @Override
  @UserSession
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @UserSession
  public static ItemChatLoadingBinding bind(@UserSession View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // item is the root itself, not a looked-up child, so item and getRoot() return the same
      // view. A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      return new ItemChatLoadingBinding((ConstraintLayout) rootView, item, loading, loadingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @UserSession
  public static ItemChatLoadingBinding inflate(@UserSession LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @UserSession
  public static ItemChatLoadingBinding inflate(@UserSession LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, so the return value is the item root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_chat_loading, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
