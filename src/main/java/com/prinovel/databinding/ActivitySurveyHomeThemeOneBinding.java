/*
 * Binds the activity_survey_home_theme_one layout, rooted at a DrawerLayout that is exposed both
 * through getRoot and as drawerLayout. bind casts the root, then requires frame_container,
 * list_slidermenu and textView in that order, throwing on the first one missing; no child here is
 * optional. Both inflate overloads inflate unattached, optionally add the root to the parent, and
 * delegate to bind.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ActivitySurveyHomeThemeOneBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootLayout;

  /**
   * Same object as rootLayout; no separate lookup backs it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListView slideMenuList;

  @NonNull
  public final TextView titleText;

  private ActivitySurveyHomeThemeOneBinding(@NonNull DrawerLayout rootLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContainer,
      @NonNull ListView slideMenuList, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.slideMenuList = slideMenuList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySurveyHomeThemeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyHomeThemeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment is done by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_home_theme_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyHomeThemeOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException before any child
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.list_slidermenu;
      ListView slideMenuList = ViewBindings.findChildViewById(rootView, id);
      if (slideMenuList == null) {
        break missingId;
      }

      // Every required lookup stores its id first, so the exception below names exactly the view
      // that failed; for example, textView when the other two exist.
      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySurveyHomeThemeOneBinding((DrawerLayout) rootView, drawerLayout,
          frameContainer, slideMenuList, titleText);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
