package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;

/**
 * View binding for the layout {@code R.layout.fragment_web}.
 */
public final class FragmentWebBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind() requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressBg;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final FrameLayout webLayout;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView errorBtn, @NonNull ProgressBar progressBar,
      @NonNull View progressBg, @NonNull Group progressGroup, @NonNull TextView title,
      @NonNull View topView, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorBtn = errorBtn;
    this.progressBar = progressBar;
    this.progressBg = progressBg;
    this.progressGroup = progressGroup;
    this.title = title;
    this.topView = topView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@code R.layout.fragment_web} into a new instance of
   * {@link FragmentWebBinding}, without attaching it to a parent. Delegates to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @return The corresponding {@link FragmentWebBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.fragment_web} into a new instance of
   * {@link FragmentWebBinding}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @param parent The optional {@link ViewGroup} to attach the root {@link View} of the
   * inflated layout to.
   * @param attachToParent {@code true} to attach the inflated root {@link View} to the given
   * {@code parent}.
   * @return The corresponding {@link FragmentWebBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. The parent, if
    // given, only supplies layout params.
    View view_ = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(view_);
    }
    return bind(view_);
  }

  /**
   * Binds the views of the given root {@link View} to a new {@link FragmentWebBinding}.
   *
   * @param rootView The root {@link View} of the inflated layout
   * @return The {@link FragmentWebBinding} bound to the given {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a failed block can report which view was absent.
    int id;
    // Eight lookups run in field order, and the first null one breaks out. Moving a lookup changes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.errorBtn;
      TextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      // The Group is looked up like any other child and must be present under this id.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.webLayout;
      // The cast to FrameLayout happens at this assignment, so another view type under this id
      // throws ClassCastException.
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds.
      return new FragmentWebBinding((ConstraintLayout) rootView, backBtn, errorBtn, progressBar,
          progressBg, progressGroup, title, topView, webLayout);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
