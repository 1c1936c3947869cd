/*
 * Gives typed access to the item_chat_loading layout: a root ConstraintLayout, a
 * LottieAnimationView and a background view, each held in a final field. Both inflate overloads
 * end in bind, and bind also accepts a root the caller already inflated. bind looks up each child
 * once, so the binding is either fully filled or never built.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dream.girlfriendapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final View loadingBg;

  private ItemChatLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull LottieAnimationView loading, @NonNull View loadingBg) {
    this.rootView = rootView;
    this.item = item;
    this.loading = loading;
    this.loadingBg = loadingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root is itself the item, so it is taken by a cast and not by a lookup, because
      // ViewBindings.findChildViewById searches only below the view it is given. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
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

  @NonNull
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_chat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
