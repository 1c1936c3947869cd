/*
 * Gives typed access to the item_unlike layout, a LinearLayout holding three TextViews: boring,
 * confused and unpleasant. The root itself is also exposed as item. bind resolves the children in
 * the order boring, confused, unpleasant and throws on the first one missing. The inflate
 * overloads only inflate the layout and then call bind.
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

public final class ItemUnlikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boring;

  @NonNull
  public final TextView confused;

  /**
   * This field refers to the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView unpleasant;

  private ItemUnlikeBinding(@NonNull LinearLayout rootView, @NonNull TextView boring,
      @NonNull TextView confused, @NonNull LinearLayout item, @NonNull TextView unpleasant) {
    this.rootView = rootView;
    this.boring = boring;
    this.confused = confused;
    this.item = item;
    this.unpleasant = unpleasant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.boring;
      TextView boring = ViewBindings.findChildViewById(rootView, id);
      if (boring == null) {
        break missingId;
      }

      id = R.id.confused;
      TextView confused = ViewBindings.findChildViewById(rootView, id);
      if (confused == null) {
        break missingId;
      }

      // The root comes from a cast because findChildViewById does not match the view it is given.
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.unpleasant;
      // If only unpleasant is missing, id was last set here, so the message names unpleasant even
      // though boring and confused were found.
      TextView unpleasant = ViewBindings.findChildViewById(rootView, id);
      if (unpleasant == null) {
        break missingId;
      }

      return new ItemUnlikeBinding((LinearLayout) rootView, boring, confused, item, unpleasant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUnlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_unlike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
