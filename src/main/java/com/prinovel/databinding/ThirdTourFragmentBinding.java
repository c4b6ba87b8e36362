/*
 * Wraps the third_tour_fragment layout but binds no child views, so the binding only provides its
 * RelativeLayout root. inflate inflates detached, optionally adds the root to the parent, and
 * passes it to bind.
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

public final class ThirdTourFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ThirdTourFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is returned as inflated. If attachToParent is true, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.third_tour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdTourFragmentBinding bind(@NonNull View rootView) {
    // bind makes no lookups that would dereference rootView, and casting null does not throw.
    // Without this check, a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThirdTourFragmentBinding((RelativeLayout) rootView);
  }
}
