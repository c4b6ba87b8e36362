/*
 * Binds the activity_survey_home layout, rooted at a DrawerLayout that is exposed both through
 * getRoot and as drawerLayout. bind takes the root by cast, then looks up frame_container,
 * list_slidermenu and textView as required children and swipyrefreshlayout as an optional one. It
 * throws on the first required id not found. Both inflate overloads inflate unattached, optionally
 * add the root to the parent, and delegate to bind.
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

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.prinovel.R;

public final class ActivitySurveyHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ListView slideMenuList;

  /**
   * Null when the layout has no R.id.swipyrefreshlayout view; the type comes from the
   * SwipyRefreshLayout library.
   */
  @Nullable
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  private ActivitySurveyHomeBinding(@NonNull DrawerLayout rootLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContainer,
      @NonNull ListView slideMenuList, @Nullable SwipyRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.slideMenuList = slideMenuList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySurveyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_survey_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view exception.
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

      // This lookup neither sets id nor breaks, so a layout without this view still binds, with a
      // null field.
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.swipyrefreshlayout);

      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySurveyHomeBinding((DrawerLayout) rootView, drawerLayout, frameContainer,
          slideMenuList, swipeRefreshLayout, titleText);
    }
    // id names the first required child not found; for example, it is R.id.list_slidermenu when
    // frame_container exists but the slider list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
