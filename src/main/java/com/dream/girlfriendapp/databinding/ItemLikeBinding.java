package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.girlfriendapp.R;

import annotation.UserSession;
import annotation.Nullable;

import binding.ViewBinding;
import binding.ViewBindings;

/**
 * Binds R.layout.item_like, whose root is a LinearLayout. funny, hot and love are required
 * TextView children.
 */
public final class ItemLikeBinding implements ViewBinding {
  @UserSession
  private final LinearLayout rootView;

  @UserSession
  public final TextView funny;

  @UserSession
  public final TextView hot;

  @UserSession
  public final LinearLayout item;

  @UserSession
  public final TextView love;

  private ItemLikeBinding(@UserSession LinearLayout rootView, @UserSession TextView funny,
      @UserSession TextView hot, @UserSession LinearLayout item, @UserSession TextView love) {
    this.rootView = rootView;
    this.funny = funny;
    this.hot = hot;
    this.item = item;
    this.love = love;
  }

  @Override
  @UserSession
  public LinearLayout getRoot() {
    return rootView;
  }

  @UserSession
  public static ItemLikeBinding bind(@UserSession View rootView) {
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

      // item is the root itself, so item and getRoot() are the same LinearLayout. This cast sits
      // between lookups. A wrong root type throws ClassCastException only once funny and hot are
      // found, and love is then never looked up.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.love;
      TextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      return new ItemLikeBinding((LinearLayout) rootView, funny, hot, item, love);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @UserSession
  public static ItemLikeBinding inflate(@UserSession LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @UserSession
  public static ItemLikeBinding inflate(@UserSession LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
