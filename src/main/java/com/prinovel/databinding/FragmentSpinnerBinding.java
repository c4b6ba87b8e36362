/*
 * Binds the fragment_spinner layout the same way. inflate loads the layout, bind finds two
 * TextViews, a RadioGroup and four RadioButtons under the root, and the private constructor stores
 * them in final fields. Any missing id makes bind throw a NullPointerException naming it, and the
 * root must be a LinearLayout because bind casts it.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class FragmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView english;

  @NonNull
  public final RadioGroup fontGroup;

  @NonNull
  public final TextView hindi;

  @NonNull
  public final RadioButton radioButtonLarge;

  @NonNull
  public final RadioButton radioButtonMedium;

  @NonNull
  public final RadioButton radioButtonSmall;

  @NonNull
  public final RadioButton radioButtonXLarge;

  /**
   * Only bind calls this, once every lookup has succeeded, so each field is non-null.
   */
  private FragmentSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView english,
      @NonNull RadioGroup fontGroup, @NonNull TextView hindi, @NonNull RadioButton radioButtonLarge,
      @NonNull RadioButton radioButtonMedium, @NonNull RadioButton radioButtonSmall,
      @NonNull RadioButton radioButtonXLarge) {
    this.rootView = rootView;
    this.english = english;
    this.fontGroup = fontGroup;
    this.hindi = hindi;
    this.radioButtonLarge = radioButtonLarge;
    this.radioButtonMedium = radioButtonMedium;
    this.radioButtonSmall = radioButtonSmall;
    this.radioButtonXLarge = radioButtonXLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating without attaching keeps the
   * returned view the layout root, and addView attaches it afterwards.
   */
  @NonNull
  public static FragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      // The ids fontgroup and radioButtonlarge and the like use different casing from their
      // fields, so each id and field pair has to be kept matched by hand.
      id = R.id.fontgroup;
      RadioGroup fontGroup = ViewBindings.findChildViewById(rootView, id);
      if (fontGroup == null) {
        break missingId;
      }

      id = R.id.hindi;
      TextView hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      // The four RadioButtons are found directly under the root, and bind does not check that they
      // are children of fontGroup.
      id = R.id.radioButtonlarge;
      RadioButton radioButtonLarge = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLarge == null) {
        break missingId;
      }

      id = R.id.radioButtonmedium;
      RadioButton radioButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMedium == null) {
        break missingId;
      }

      id = R.id.radioButtonsmall;
      RadioButton radioButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSmall == null) {
        break missingId;
      }

      id = R.id.radioButtonxlarge;
      RadioButton radioButtonXLarge = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonXLarge == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentSpinnerBinding((LinearLayout) rootView, english, fontGroup, hindi,
          radioButtonLarge, radioButtonMedium, radioButtonSmall, radioButtonXLarge);
    }
    // Reached only through a break, with id naming the first view not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
