/*
 * Gives typed access to the views of the singnatur_dialoge layout: two buttons, an InkView drawing
 * surface and a LinearLayout. inflate builds the layout and passes its root to bind, which looks
 * the four ids up in order and throws on the first missing one. Otherwise bind casts the root to
 * RelativeLayout for getRoot. There is no container field, so the root is reached only through
 * getRoot.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simplify.ink.InkView;
import com.prinovel.R;

public final class SingnaturDialogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  /**
   * bind assigns the lookup to an InkView variable, so a view with id ink of another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final InkView ink;

  @NonNull
  public final LinearLayout llInk;

  private SingnaturDialogeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSubmit, @NonNull InkView ink, @NonNull LinearLayout llInk) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.ink = ink;
    this.llInk = llInk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingnaturDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingnaturDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.singnatur_dialoge, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingnaturDialogeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ink;
      InkView ink = ViewBindings.findChildViewById(rootView, id);
      if (ink == null) {
        break missingId;
      }

      id = R.id.ll_ink;
      LinearLayout llInk = ViewBindings.findChildViewById(rootView, id);
      if (llInk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new SingnaturDialogeBinding((RelativeLayout) rootView, btnClear, btnSubmit, ink,
          llInk);
    }
    // The resource name of the first missing id goes into the message; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
