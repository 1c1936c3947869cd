/*
 * Gives typed access to the item_like layout, a LinearLayout holding three TextViews: funny, hot
 * and love. The root is exposed both through getRoot and through the item field. bind finds the
 * children in the order funny, hot, love and throws on the first one missing. Both inflate
 * overloads end in bind.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.girlfriendapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView funny;

  @NonNull
  public final TextView hot;

  /**
   * This field is the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView love;

  private ItemLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView funny,
      @NonNull TextView hot, @NonNull LinearLayout item, @NonNull TextView love) {
    this.rootView = rootView;
    this.funny = funny;
    this.hot = hot;
    this.item = item;
    this.love = love;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.funny;
      TextView funny = ViewBindings.findChildViewById(rootView, id);
      if (funny == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.love;
      TextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as item.
      return new ItemLikeBinding((LinearLayout) rootView, funny, hot, item, love);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
