/*
 * Binds the activity_start_survey layout, rooted at a CoordinatorLayout, to twelve public view
 * fields plus the private root. bind looks up each child in a fixed order and stops at the first
 * required id that is absent, throwing with that id's resource name. R.id.container is the only
 * optional lookup, and its absence leaves containerFrame null. coordinatorContainer is not looked
 * up but is the root itself, so it and getRoot return the same object. Both inflate overloads
 * inflate unattached, optionally add the root to the parent, and delegate to bind.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prinovel.R;
import com.prinovel.login.NonSwipeableViewPager;

public final class ActivityStartSurveyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Null when the inflated layout has no view with R.id.container, so callers must check before
   * use.
   */
  @Nullable
  public final FrameLayout containerFrame;

  /**
   * Same object as rootLayout, assigned straight from the root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView nextEnableImage;

  @NonNull
  public final ImageView prevEnableImage;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout nextPrevLayout;

  /**
   * If the view under R.id.pager is of another type, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final SeekBar scaleSeekBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStartSurveyBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @Nullable FrameLayout containerFrame,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView logoImage, @NonNull ImageView nextEnableImage,
      @NonNull ImageView prevEnableImage, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout nextPrevLayout, @NonNull NonSwipeableViewPager viewPager,
      @NonNull SeekBar scaleSeekBar, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.containerFrame = containerFrame;
    this.coordinatorContainer = coordinatorContainer;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.nextEnableImage = nextEnableImage;
    this.prevEnableImage = prevEnableImage;
    this.parentLayout = parentLayout;
    this.nextPrevLayout = nextPrevLayout;
    this.viewPager = viewPager;
    this.scaleSeekBar = scaleSeekBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStartSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflated root, not the parent, is returned and bound; a
    // requested attachment is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported; for
      // example, with both img_pre_enable and toolbar absent, id ends as R.id.img_pre_enable and
      // the exception names it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional view: there is no id assignment and no break, so its absence never throws and
      // containerFrame is stored as null.
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, R.id.container);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, before any of the
      // later required lookups run.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.img_next_enable;
      ImageView nextEnableImage = ViewBindings.findChildViewById(rootView, id);
      if (nextEnableImage == null) {
        break missingId;
      }

      id = R.id.img_pre_enable;
      ImageView prevEnableImage = ViewBindings.findChildViewById(rootView, id);
      if (prevEnableImage == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.next_prev;
      LinearLayout nextPrevLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPrevLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.scale_complete;
      SeekBar scaleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleSeekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStartSurveyBinding((CoordinatorLayout) rootView, appBarLayout,
          containerFrame, coordinatorContainer, headerLayout, logoImage, nextEnableImage,
          prevEnableImage, parentLayout, nextPrevLayout, viewPager, scaleSeekBar, toolbar);
    }
    // id here is always one assigned just before a failed required lookup, since the optional
    // lookup never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
