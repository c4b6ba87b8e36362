/*
 * Binds the child_item layout, a RelativeLayout root holding one required TextView, laptop.
 * inflate creates the tree, and bind checks for that view before building the binding.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView laptop;

  private ChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView laptop) {
    this.rootView = rootView;
    this.laptop = laptop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // With only one view to find, the id is used directly and no labeled block is needed. A
    // missing laptop view throws a NullPointerException naming the R.id.laptop resource.
    TextView laptop = ViewBindings.findChildViewById(rootView, R.id.laptop);
    if (laptop == null) {
      String missingId = rootView.getResources().getResourceName(R.id.laptop);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast runs after the lookup, so a root of another type throws
    // ClassCastException.
    return new ChildItemBinding((RelativeLayout) rootView, laptop);
  }
}
