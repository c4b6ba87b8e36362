/*
 * Inflates or wraps the notification_title layout and holds its LinearLayout root with two
 * TextView children, one found by id for the date and one for the title. Both inflate overloads
 * end in bind, which checks both ids before calling the private constructor. A missing id makes
 * bind throw a NullPointerException naming it.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class NotificationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewNotificationTitle;

  private NotificationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewNotificationDate, @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a true attachToParent
    // adds the view by hand below.
    View root = inflater.inflate(R.layout.notification_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; bind runs only after this add,
      // so its failure leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The date view is checked before the title, so if both are absent only
    // textViewNotificationDate appears in the error.
    missingId: {
      id = R.id.textViewNotificationDate;
      // A null result means no view under rootView carries this id, which ends the block through
      // the break.
      TextView textViewNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTitle;
      TextView textViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs only after
      // both lookups succeed.
      return new NotificationTitleBinding((LinearLayout) rootView, textViewNotificationDate,
          textViewNotificationTitle);
    }
    // Converts the id kept from the failed step into its resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
