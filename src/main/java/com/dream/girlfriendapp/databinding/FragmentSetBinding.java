package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;

/**
 * View binding for the layout {@code R.layout.fragment_set}.
 */
public final class FragmentSetBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind() passes the same object here and into the public rootView
   * field, so both fields always point to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView policyBtn;

  @NonNull
  public final Group proGroup;

  @NonNull
  public final TextView rateBtn;

  @NonNull
  public final TextView restoreBtn;

  /**
   * Holds the same object as rootView_. The private field ends in an underscore because this
   * public field already uses the name rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView termsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView unlockBtn;

  @NonNull
  public final ImageView unlockShadow;

  @NonNull
  public final TextView unlockTips1;

  @NonNull
  public final TextView unlockTips2;

  /**
   * The constructor is private, so bind() is the only way to create an instance, and every view it
   * receives has already been checked for null.
   */
  private FragmentSetBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backBtn, @NonNull ImageView banner,
      @NonNull TextView contactBtn, @NonNull TextView help, @NonNull TextView other,
      @NonNull TextView policyBtn, @NonNull Group proGroup, @NonNull TextView rateBtn,
      @NonNull TextView restoreBtn, @NonNull ConstraintLayout rootView,
      @NonNull TextView termsBtn, @NonNull TextView title, @NonNull View topView,
      @NonNull TextView unlockBtn, @NonNull ImageView unlockShadow,
      @NonNull TextView unlockTips1, @NonNull TextView unlockTips2) {
    this.rootView_ = rootView_;
    this.backBtn = backBtn;
    this.banner = banner;
    this.contactBtn = contactBtn;
    this.help = help;
    this.other = other;
    this.policyBtn = policyBtn;
    this.proGroup = proGroup;
    this.rateBtn = rateBtn;
    this.restoreBtn = restoreBtn;
    this.rootView = rootView;
    this.termsBtn = termsBtn;
    this.title = title;
    this.topView = topView;
    this.unlockBtn = unlockBtn;
    this.unlockShadow = unlockShadow;
    this.unlockTips1 = unlockTips1;
    this.unlockTips2 = unlockTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates the layout {@code R.layout.fragment_set} into a new instance of
   * {@link FragmentSetBinding}, without attaching it to a parent. Delegates to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @return The corresponding {@link FragmentSetBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.fragment_set} into a new instance of
   * {@link FragmentSetBinding}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @param parent The optional {@link ViewGroup} to attach the root {@link View} of the
   * inflated layout to.
   * @param attachToParent {@code true} to attach the inflated root {@link View} to the given
   * {@code parent}.
   * @return The corresponding {@link FragmentSetBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the call returns the layout's own root.
    // With attachToParent true, LayoutInflater would return the parent instead. Passing parent
    // still lets it supply the layout params.
    View view_ = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(view_);
    }
    return bind(view_);
  }

  /**
   * Binds the views of the given root {@link View} to a new {@link FragmentSetBinding}.
   *
   * @param rootView The root {@link View} of the inflated layout
   * @return The {@link FragmentSetBinding} bound to the given {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break, it names the view that was missing.
    int id;
    // A null lookup breaks out of this block, so the constructor is reached only when all views
    // are found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another type under this id throws ClassCastException rather than being treated as
      // missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.policyBtn;
      TextView policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      id = R.id.proGroup;
      Group proGroup = ViewBindings.findChildViewById(rootView, id);
      if (proGroup == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      TextView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      TextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout. Because it comes
      // after the restoreBtn lookup, a missing view among the earlier ids is reported first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.termsBtn;
      TextView termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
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

      id = R.id.unlockBtn;
      TextView unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      id = R.id.unlockShadow;
      ImageView unlockShadow = ViewBindings.findChildViewById(rootView, id);
      if (unlockShadow == null) {
        break missingId;
      }

      id = R.id.unlockTips1;
      TextView unlockTips1 = ViewBindings.findChildViewById(rootView, id);
      if (unlockTips1 == null) {
        break missingId;
      }

      id = R.id.unlockTips2;
      TextView unlockTips2 = ViewBindings.findChildViewById(rootView, id);
      if (unlockTips2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as getRoot()'s value and once as the public rootView.
      return new FragmentSetBinding((ConstraintLayout) rootView, backBtn, banner, contactBtn, help,
          other, policyBtn, proGroup, rateBtn, restoreBtn, rootView1, termsBtn, title, topView,
          unlockBtn, unlockShadow, unlockTips1, unlockTips2);
    }
    // The error message names the id in its full "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
