package com.dream.girlfriendapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.girlfriendapp.R;

/**
 * View binding for the layout {@code R.layout.fragment_sub}.
 */
public final class FragmentSubBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). Unlike FragmentSetBinding, this layout has no second root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final TextView lifetimeBtn;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final View lifetimeShadow;

  @NonNull
  public final TextView monthBtn;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final View monthShadow;

  @NonNull
  public final TextView secure;

  @NonNull
  public final ImageView skipBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView yearBtn;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final View yearShadow;

  /**
   * Private, so only bind() creates an instance, and only after all eighteen views were found.
   */
  private FragmentSubBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView card1, @NonNull ImageView card2, @NonNull ImageView card3,
      @NonNull ImageView card4, @NonNull TextView lifetimeBtn,
      @NonNull TextView lifetimePrice, @NonNull View lifetimeShadow,
      @NonNull TextView monthBtn, @NonNull TextView monthPrice,
      @NonNull View monthShadow, @NonNull TextView secure,
      @NonNull ImageView skipBtn, @NonNull TextView title, @NonNull View topView,
      @NonNull TextView yearBtn, @NonNull TextView yearPrice,
      @NonNull View yearShadow) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.lifetimeBtn = lifetimeBtn;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeShadow = lifetimeShadow;
    this.monthBtn = monthBtn;
    this.monthPrice = monthPrice;
    this.monthShadow = monthShadow;
    this.secure = secure;
    this.skipBtn = skipBtn;
    this.title = title;
    this.topView = topView;
    this.yearBtn = yearBtn;
    this.yearPrice = yearPrice;
    this.yearShadow = yearShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@code R.layout.fragment_sub} into a new instance of
   * {@link FragmentSubBinding}, without attaching it to a parent. Delegates to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent=false}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @return The corresponding {@link FragmentSubBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.fragment_sub} into a new instance of
   * {@link FragmentSubBinding}.
   *
   * @param inflater The {@link LayoutInflater} to expand the {@link View} hierarchy.
   * @param parent The optional {@link ViewGroup} to attach the root {@link View} of the
   * inflated layout to.
   * @param attachToParent {@code true} to attach the inflated root {@link View} to the given
   * {@code parent}.
   * @return The corresponding {@link FragmentSubBinding} for this newly created View hierarchy.
   */
  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent. The
    // parent is still used for layout params.
    View view_ = inflater.inflate(R.layout.fragment_sub, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(view_);
    }
    return bind(view_);
  }

  /**
   * Binds the views of the given root {@link View} to a new {@link FragmentSubBinding}.
   *
   * @param rootView The root {@link View} of the inflated layout
   * @return The {@link FragmentSubBinding} bound to the given {@code rootView}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentSubBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so the exception below names the first view that is absent.
    int id;
    // Lookups run in field order, and the first null one ends the block. No binding is built with
    // any view missing.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The layout ids card_1 to card_4 are bound to the fields card1 to card4. Renaming an id
      // changes the R.id constant, not the field name.
      id = R.id.card_1;
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      ImageView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      ImageView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.lifetimeBtn;
      TextView lifetimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeBtn == null) {
        break missingId;
      }

      id = R.id.lifetimePrice;
      TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.lifetimeShadow;
      View lifetimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeShadow == null) {
        break missingId;
      }

      id = R.id.monthBtn;
      TextView monthBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthBtn == null) {
        break missingId;
      }

      id = R.id.monthPrice;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.monthShadow;
      View monthShadow = ViewBindings.findChildViewById(rootView, id);
      if (monthShadow == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      ImageView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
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

      id = R.id.yearBtn;
      TextView yearBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearBtn == null) {
        break missingId;
      }

      id = R.id.yearPrice;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.yearShadow;
      View yearShadow = ViewBindings.findChildViewById(rootView, id);
      if (yearShadow == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. So a missing view raises
      // NullPointerException before a non-ConstraintLayout root could raise ClassCastException.
      return new FragmentSubBinding((ConstraintLayout) rootView, bottom, card1, card2, card3, card4,
          lifetimeBtn, lifetimePrice, lifetimeShadow, monthBtn, monthPrice, monthShadow, secure,
          skipBtn, title, topView, yearBtn, yearPrice, yearShadow);
    }
    // Gives the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
