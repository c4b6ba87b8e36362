/*
 * Binds the activity_test_survey_part layout, rooted at a LinearLayout, to six required child
 * views exposed as public final fields. bind looks them up in the order header, imageViewLogo,
 * img_next_enable, img_pre_enable, next_prev, pager, and throws on the first one not found, naming
 * its resource. Both inflate overloads inflate unattached, optionally add the root to the parent,
 * and delegate to bind. The binding keeps no state beyond these references.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;
import com.prinovel.login.NonSwipeableViewPager;

public final class ActivityTestSurveyPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up by R.id.header and typed as LinearLayout; a view of another type under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView nextEnableImage;

  @NonNull
  public final ImageView prevEnableImage;

  @NonNull
  public final LinearLayout nextPrevLayout;

  /**
   * Typed as the app's NonSwipeableViewPager, so R.id.pager must refer to that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityTestSurveyPartBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView logoImage,
      @NonNull ImageView nextEnableImage, @NonNull ImageView prevEnableImage,
      @NonNull LinearLayout nextPrevLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.nextEnableImage = nextEnableImage;
    this.prevEnableImage = prevEnableImage;
    this.nextPrevLayout = nextPrevLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestSurveyPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSurveyPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, with the parent, if given, only supplying
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_test_survey_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSurveyPartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each required lookup sets id first, so after a break id identifies the absent view; for
      // example, R.id.next_prev when the first four are found and it is not.
      id = R.id.header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityTestSurveyPartBinding((LinearLayout) rootView, headerLayout, logoImage,
          nextEnableImage, prevEnableImage, nextPrevLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
