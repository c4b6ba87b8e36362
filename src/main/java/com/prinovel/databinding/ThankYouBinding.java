/*
 * Wraps the thank_you layout and exposes its two buttons, header, logo and two text views, plus
 * the root itself under the name rootLayout. inflate inflates detached, optionally attaches the
 * root to the parent, and calls bind. bind looks up six child ids in order and throws with the
 * first missing one's name. The root is not looked up; it is cast directly to RelativeLayout.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * Instances come only from bind through the private constructor, so every field is set and
 * non-null.
 */
public final class ThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonGoToDashboard is bound to R.id.buttongotodashboard, whose spelling differs from the
   * field name.
   */
  @NonNull
  public final Button buttonGoToDashboard;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Button leadScore;

  /**
   * rootLayout and rootView are the same object, so rootLayout is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvWarning;

  private ThankYouBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonGoToDashboard,
      @NonNull LinearLayout header, @NonNull ImageView imageViewLogo, @NonNull Button leadScore,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvThankYou,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.buttonGoToDashboard = buttonGoToDashboard;
    this.header = header;
    this.imageViewLogo = imageViewLogo;
    this.leadScore = leadScore;
    this.rootLayout = rootLayout;
    this.tvThankYou = tvThankYou;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still naming that view. For example, a
    // missing lead_score is reported even if tv_thank_you is also absent.
    missingId: {
      id = R.id.buttongotodashboard;
      Button buttonGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToDashboard == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.lead_score;
      Button leadScore = ViewBindings.findChildViewById(rootView, id);
      if (leadScore == null) {
        break missingId;
      }

      // The root is taken from rootView, not looked up, and this assignment leaves id untouched.
      // The cast runs before the last two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if tv_thank_you is missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView is cast again and passed as rootView, next to the rootLayout reference to the
      // same view.
      return new ThankYouBinding((RelativeLayout) rootView, buttonGoToDashboard, header,
          imageViewLogo, leadScore, rootLayout, tvThankYou, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
