/*
 * Binds the fragment_block_single layout, whose LinearLayout root holds one LinearLayout and one
 * TextView. inflate builds the tree and bind fetches both children by id, returning a binding only
 * when both exist.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class FragmentBlockSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llBlockAfter;

  @NonNull
  public final TextView tvBlockTextAfter;

  private FragmentBlockSingleBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llBlockAfter, @NonNull TextView tvBlockTextAfter) {
    this.root = root;
    this.llBlockAfter = llBlockAfter;
    this.tvBlockTextAfter = tvBlockTextAfter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBlockSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is asked for, the explicit addView does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_block_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_block_after;
      LinearLayout llBlockAfter = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAfter == null) {
        break missingId;
      }

      id = R.id.tv_block_text_after;
      TextView tvBlockTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTextAfter == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast. The two children are looked up below
      // the root, not on the root itself.
      return new FragmentBlockSingleBinding((LinearLayout) rootView, llBlockAfter, tvBlockTextAfter);
    }
    // If ll_block_after is found but tv_block_text_after is not, id is R.id.tv_block_text_after at
    // this point and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
