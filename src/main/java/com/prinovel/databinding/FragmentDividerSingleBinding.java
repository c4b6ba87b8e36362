/*
 * Binds the fragment_divider_single layout, a LinearLayout root with one required LinearLayout
 * child. inflate builds the tree, and bind checks for that child before wrapping the root and the
 * child together.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class FragmentDividerSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llDivider;

  private FragmentDividerSingleBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llDivider) {
    this.root = root;
    this.llDivider = llDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDividerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDividerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back itself. The addView below attaches it when
    // asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_divider_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDividerSingleBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup result is checked directly, and
    // R.id.ll_divider is named again for the error message.
    LinearLayout llDivider = ViewBindings.findChildViewById(rootView, R.id.ll_divider);
    if (llDivider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentDividerSingleBinding((LinearLayout) rootView, llDivider);
  }
}
