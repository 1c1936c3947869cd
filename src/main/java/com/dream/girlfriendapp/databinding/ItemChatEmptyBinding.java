package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dream.girlfriendapp.R;

/**
 * View binding for the layout {@code R.layout.item_chat_empty}.
 */
public final class ItemChatEmptyBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). It is the same object as the public item field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  private ItemChatEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@code R.layout.item_chat_empty} into a new instance of
   * {@link ItemChatEmptyBinding}, without attaching it to a parent. Delegates to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @return The corresponding {@link ItemChatEmptyBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static ItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.item_chat_empty} into a new instance of
   * {@link ItemChatEmptyBinding}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @param parent The optional {@link ViewGroup} to attach the root {@link View} of the
   * inflated layout to.
   * @param attachToParent {@code true} to attach the inflated root {@link View} to the given
   * {@code parent}.
   * @return The corresponding {@link ItemChatEmptyBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static ItemChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent.
    View view_ = inflater.inflate(R.layout.item_chat_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view_);
    }
    return bind(view_);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemChatEmptyBinding}.
   *
   * @param rootView The root {@link View} of the inflated layout
   * @return The {@link ItemChatEmptyBinding} bound to the given {@code rootView}.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ItemChatEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // item is the root itself, cast to ConstraintLayout. No child lookups are made, so only a root
    // of the wrong type can fail, with ClassCastException.
    ConstraintLayout item = (ConstraintLayout) rootView;

    // The same object fills both fields.
    return new ItemChatEmptyBinding((ConstraintLayout) rootView, item);
  }
}
