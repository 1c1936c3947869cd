/*
 * Gives typed access to the item_chat_question layout: a refresh button, a message TextView and
 * the root ConstraintLayout. bind finds both children or throws, and the inflate overloads only
 * inflate the layout and then call bind. The root field is private, and rootView is a public field
 * that refers to the same view.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.girlfriendapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView refreshBtn;

  // The layout's root also carries the id "rootView", so it is exposed a second time here.
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemChatQuestionBinding(@NonNull ConstraintLayout root, @NonNull ImageView refreshBtn,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvMsg) {
    this.root = root;
    this.refreshBtn = refreshBtn;
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the private root field, which is the same object as the public rootView field.
    return root;
  }

  @NonNull
  public static ItemChatQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The cast yields the root itself, so rootView2 and the first constructor argument below are
      // one view. This step cannot fail on null and leaves id unchanged.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as the public
      // rootView field.
      return new ItemChatQuestionBinding((ConstraintLayout) rootView, refreshBtn, rootView2, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_chat_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
