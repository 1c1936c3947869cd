/*
 * Gives typed access to the view_input layout: an EditText, a button ImageView, a constraint Group
 * and four plain Views (bg, bottomBg, max, min) under a ConstraintLayout root. Callers inflate
 * through an inflate overload or pass an existing root to bind. bind resolves all seven children
 * in a fixed order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dream.girlfriendapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bottomBg;

  /**
   * A constraint Group is looked up and stored like any other child, so it must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View max;

  @NonNull
  public final View min;

  @NonNull
  public final ImageView seedBtn;

  private ViewInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bottomBg, @NonNull Group bottomGroup, @NonNull EditText editText,
      @NonNull View max, @NonNull View min, @NonNull ImageView seedBtn) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomBg = bottomBg;
    this.bottomGroup = bottomGroup;
    this.editText = editText;
    this.max = max;
    this.min = min;
    this.seedBtn = seedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of these lookups, bg, bottomBg, bottomGroup, editText, max, min, seedBtn,
      // decides which id is reported when several are absent.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.max;
      View max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      View min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.seedBtn;
      ImageView seedBtn = ViewBindings.findChildViewById(rootView, id);
      if (seedBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed, so a root
      // of another type throws ClassCastException at this point.
      return new ViewInputBinding((ConstraintLayout) rootView, bg, bottomBg, bottomGroup, editText,
          max, min, seedBtn);
    }
    // For example, if editText is the first missing child, id holds R.id.editText here, and the
    // exception message ends with the full resource name ending in id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. It is added to parent only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
