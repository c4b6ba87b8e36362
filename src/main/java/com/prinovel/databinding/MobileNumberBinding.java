/*
 * Binds a text field and a spinner from the mobile_number layout, and exposes the LinearLayout
 * root twice: through getRoot() and through the layout field. inflate creates the tree, and bind
 * resolves the two child IDs, throwing on the first one absent.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class MobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Spinner spnCountryCode;

  private MobileNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layout, @NonNull Spinner spnCountryCode) {
    this.rootView = rootView;
    this.editText = editText;
    // layout and rootView are the same object, as bind passes the root for both.
    this.layout = layout;
    this.spnCountryCode = spnCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The layout field is taken from the root by cast instead of by lookup, because
      // findChildViewById searches only the root's descendants and would not match the root
      // itself. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.spn_country_code;
      // If the edit text was found but this lookup fails, id holds spn_country_code for the
      // message below.
      Spinner spnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryCode == null) {
        break missingId;
      }

      return new MobileNumberBinding((LinearLayout) rootView, editText, layout, spnCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name looked up from the last ID tried, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
