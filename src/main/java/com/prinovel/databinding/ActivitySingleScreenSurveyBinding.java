/*
 * Wraps the activity_single_screen_survey layout, whose root FrameLayout doubles as the screen
 * container, so both fields reference one object. Both inflate overloads end in bind, which does
 * no child lookups and can only fail on a null root or a root of the wrong type.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinovel.R;

import java.util.Objects;

public final class ActivitySingleScreenSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout screenContainer;

  private ActivitySingleScreenSurveyBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout screenContainer) {
    this.rootLayout = rootLayout;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySingleScreenSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleScreenSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, with the parent only supplying layout
    // params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_screen_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleScreenSurveyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself serves as the screen container.
    FrameLayout screenContainer = (FrameLayout) rootView;

    return new ActivitySingleScreenSurveyBinding(screenContainer, screenContainer);
  }
}
