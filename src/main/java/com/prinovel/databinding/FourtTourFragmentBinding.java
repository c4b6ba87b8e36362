/*
 * Binds the fourt_tour_fragment layout, exposing only its RelativeLayout root and no child views.
 * inflate builds the tree, and bind null-checks it and casts it.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinovel.R;

public final class FourtTourFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FourtTourFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourtTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourtTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and addView does the attaching.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fourt_tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourtTourFragmentBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with message "rootView" for a null argument. There are no child
    // lookups, so the only other failure is the cast below, which throws ClassCastException for a
    // non-RelativeLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FourtTourFragmentBinding((RelativeLayout) rootView);
  }
}
