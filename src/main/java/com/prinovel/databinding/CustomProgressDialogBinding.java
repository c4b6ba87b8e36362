/*
 * Binds a progress layout that holds two sections, one for loading a survey and one for uploading
 * answers, each with its own layout, progress bar and text. bind casts the root to LinearLayout
 * first, exposing it both as rootView and as rootLayout. It then resolves the six child ids in
 * order; a missing one ends the block, and the exception names it. inflate creates the tree from
 * R.layout.custom_progress_dialog and funnels into bind, so both entry points share the same
 * checks.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  /**
   * The same object as rootLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself rather than from a lookup, so it can never be missing; it is the
   * same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout loadingSurveyLayout;

  @NonNull
  public final LinearLayout uploadingAnswerLayout;

  @NonNull
  public final ProgressBar loadingSurveyProgress;

  @NonNull
  public final ProgressBar uploadingAnswerProgress;

  @NonNull
  public final TextView loadingSurveyText;

  @NonNull
  public final TextView uploadingSurveyText;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout loadingSurveyLayout,
      @NonNull LinearLayout uploadingAnswerLayout, @NonNull ProgressBar loadingSurveyProgress,
      @NonNull ProgressBar uploadingAnswerProgress, @NonNull TextView loadingSurveyText,
      @NonNull TextView uploadingSurveyText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loadingSurveyLayout = loadingSurveyLayout;
    this.uploadingAnswerLayout = uploadingAnswerLayout;
    this.loadingSurveyProgress = loadingSurveyProgress;
    this.uploadingAnswerProgress = uploadingAnswerProgress;
    this.loadingSurveyText = loadingSurveyText;
    this.uploadingSurveyText = uploadingSurveyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other steps, this cast comes before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked; it needs no null check of
      // its own.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is assigned only from here on; the root cast above has no id, so a failure there can
      // never reach the missing-view message.
      id = R.id.linearLayoutLoadingSurvey;
      LinearLayout loadingSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingSurveyLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutUploadingAnswer;
      LinearLayout uploadingAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadingAnswerLayout == null) {
        break missingId;
      }

      id = R.id.progressLoadingSurvey;
      ProgressBar loadingSurveyProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSurveyProgress == null) {
        break missingId;
      }

      id = R.id.progressUploadingAnswer;
      ProgressBar uploadingAnswerProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadingAnswerProgress == null) {
        break missingId;
      }

      id = R.id.textViewLoadingSurvey;
      TextView loadingSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingSurveyText == null) {
        break missingId;
      }

      id = R.id.textViewUploadingSurvey;
      TextView uploadingSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSurveyText == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments refer to the same LinearLayout.
      return new CustomProgressDialogBinding((LinearLayout) rootView, rootLayout,
          loadingSurveyLayout, uploadingAnswerLayout, loadingSurveyProgress,
          uploadingAnswerProgress, loadingSurveyText, uploadingSurveyText);
    }
    // Example: if both layouts and both progress bars resolve but textViewLoadingSurvey is absent,
    // id equals R.id.textViewLoadingSurvey and the message names that entry;
    // textViewUploadingSurvey is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
