/*
 * Inflates or wraps the notification layout, exposing its LinearLayout root and two children: an
 * ExpandableListView and a TextView. The inflate overloads funnel into bind, which looks up both
 * children before calling the private constructor. bind throws a NullPointerException naming the
 * first absent id.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView notificationList;

  @NonNull
  public final TextView tvNotFound;

  private NotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView notificationList, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.notificationList = notificationList;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced next.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // notificationList is checked before tv_not_found, so if both are absent only notificationList
    // is named in the error.
    missingId: {
      id = R.id.notificationList;
      // A null result means no view under rootView has this id.
      ExpandableListView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout; this happens only
      // after both children were found.
      return new NotificationBinding((LinearLayout) rootView, notificationList, tvNotFound);
    }
    // getResourceName turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
