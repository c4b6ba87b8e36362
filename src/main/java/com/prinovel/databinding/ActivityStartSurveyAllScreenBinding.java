/*
 * Binds the activity_start_survey_all_screen layout, which exposes only its root RelativeLayout
 * and no child views, so bind never looks up ids.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinovel.R;

public final class ActivityStartSurveyAllScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private ActivityStartSurveyAllScreenBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStartSurveyAllScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSurveyAllScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_survey_all_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSurveyAllScreenBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast;
    // a non-null root of another type instead fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStartSurveyAllScreenBinding((RelativeLayout) rootView);
  }
}
