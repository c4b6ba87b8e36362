/*
 * Binds fragment_page_break_single, a layout whose only referenced view is its LinearLayout root.
 * bind therefore makes no child lookups, and the binding carries just getRoot.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinovel.R;

public final class FragmentPageBreakSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPageBreakSingleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBreakSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBreakSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching to parent, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_break_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBreakSingleBinding bind(@NonNull View rootView) {
    // Without this check a null root would be silently wrapped, because no child lookup can fail.
    // Instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPageBreakSingleBinding((LinearLayout) rootView);
  }
}
