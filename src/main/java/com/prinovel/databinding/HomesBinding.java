/*
 * Binds the homes layout, a RelativeLayout root with an ExpandableListView, a logo image, a
 * LinearLayout, a SwipyRefreshLayout and an empty-state TextView. Both inflate overloads build the
 * tree and pass the root to bind. bind requires all five children and returns a binding only when
 * each is found. Otherwise it throws, naming the first absent id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.prinovel.R;

public final class HomesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Pull-to-refresh container from the SwipyRefreshLayout library, found under the all-lowercase
   * id swipyrefreshlayout.
   */
  @NonNull
  public final SwipyRefreshLayout swipyRefreshLayout;

  @NonNull
  public final TextView textViewNoSurvey;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private HomesBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout llLayout, @NonNull SwipyRefreshLayout swipyRefreshLayout,
      @NonNull TextView textViewNoSurvey) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.imageViewLogo = imageViewLogo;
    this.llLayout = llLayout;
    this.swipyRefreshLayout = swipyRefreshLayout;
    this.textViewNoSurvey = textViewNoSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false gives parent-typed LayoutParams. The view is added
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here with id left at that lookup's id; the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in this order, so with expandableListView and textViewNoSurvey both absent,
      // only expandableListView is named.
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The id is all lowercase, while the field it fills is swipyRefreshLayout; the layout must
      // use this id.
      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.textViewNoSurvey;
      TextView textViewNoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSurvey == null) {
        break missingId;
      }

      // Cast after every lookup passes; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new HomesBinding((RelativeLayout) rootView, expandableListView, imageViewLogo,
          llLayout, swipyrefreshlayout, textViewNoSurvey);
    }
    // id here is the first failed lookup's id, turned into its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
