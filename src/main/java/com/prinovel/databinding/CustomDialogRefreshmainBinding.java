/*
 * Binds the refresh dialog layout, with a cancel button, a progress bar and a text view, under a
 * LinearLayout root. Every instance goes through bind, whether reached from inflate or called
 * directly on an existing tree. bind resolves the three ids in order, and the first missing one
 * ends the lookup with an exception naming its resource.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class CustomDialogRefreshmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.buttonCancel, the same id the dialog box binding uses; this does not
   * clash, because each lookup is scoped to its own binding's root.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalSyncText;

  private CustomDialogRefreshmainBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar progressBar,
      @NonNull TextView totalSyncText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.totalSyncText = totalSyncText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRefreshmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRefreshmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_refreshmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All construction funnels through bind, so a tree from either entry point gets the same null
    // checks.
    return bind(root);
  }

  @NonNull
  public static CustomDialogRefreshmainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTotalSync;
      TextView totalSyncText = ViewBindings.findChildViewById(rootView, id);
      if (totalSyncText == null) {
        break missingId;
      }

      return new CustomDialogRefreshmainBinding((LinearLayout) rootView, cancelButton, progressBar,
          totalSyncText);
    }
    // Example: if buttonCancel and progress are found but textViewTotalSync is not, id still holds
    // R.id.textViewTotalSync here and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
