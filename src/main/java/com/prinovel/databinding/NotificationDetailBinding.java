/*
 * Inflates or wraps the notification_detail layout and holds its LinearLayout root with one
 * ImageView and one TextView child. Both inflate overloads end in bind, which finds each child by
 * id and only then calls the private constructor. If either id is absent, bind throws a
 * NullPointerException naming it, so the fields are never null.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class NotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final TextView textViewMessage;

  private NotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotification, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.imageViewNotification = imageViewNotification;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the call returns the layout root; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.notification_detail, parent, false);
    // Adding is done by hand, and a true flag needs a non-null parent; bind runs afterwards, so a
    // missing id still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The image is checked first: if both children are absent, the message names
    // imageViewNotification.
    missingId: {
      id = R.id.imageViewNotification;
      // Returns null when no view under rootView has this id; a view of another class with it
      // fails with ClassCastException.
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; casting throws ClassCastException if the root is
      // not a LinearLayout.
      return new NotificationDetailBinding((LinearLayout) rootView, imageViewNotification,
          textViewMessage);
    }
    // id still holds the value set just before the failed lookup, rendered here as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
