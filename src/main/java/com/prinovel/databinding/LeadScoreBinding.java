/*
 * Holds references to the lead_score layout's views: two buttons, a notes field, a cancel image, a
 * nested layout, a rating bar and a question text, all under a LinearLayout root. inflate builds
 * the view tree and passes it to bind, which resolves the seven children in order and throws on
 * the first one absent. A returned binding therefore always has every field set.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class LeadScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llInk;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewQuestion;

  private LeadScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etNotes, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llInk, @NonNull RatingBar ratingBar,
      @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNotes = etNotes;
    this.imgCancel = imgCancel;
    this.llInk = llInk;
    this.ratingBar = ratingBar;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout checked in bind; the seven child fields all lie below it in the
    // view tree.
    return rootView;
  }

  @NonNull
  public static LeadScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the three-argument overload from
    // calling addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_score, parent, false);
    if (attachToParent) {
      // Attaches after inflating, so the result of inflate stays the layout root. A true
      // attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Each step first writes id and only then looks the view up, so a break always leaves id
      // naming the view that failed.
      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_ink;
      LinearLayout llInk = ViewBindings.findChildViewById(rootView, id);
      if (llInk == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // All seven references are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LeadScoreBinding((LinearLayout) rootView, btnCancel, btnSave, etNotes, imgCancel,
          llInk, ratingBar, textViewQuestion);
    }
    // The resource name replaces the bare int in the message, so a missing etNotes shows up by its
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
