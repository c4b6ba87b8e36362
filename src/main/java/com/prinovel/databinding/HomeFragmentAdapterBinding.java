/*
 * Binds the home_fragment_adapter layout, whose root is a RelativeLayout with two LinearLayouts
 * and two TextViews below it. inflate creates the tree and bind resolves the four views in order:
 * ll_start, ll_update, tv_start, then txt. The first missing one ends the search with an exception
 * naming it. Only a fully resolved set reaches the constructor.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class HomeFragmentAdapterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txt;

  /**
   * Private; bind has already checked each argument for null.
   */
  private HomeFragmentAdapterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvStart, @NonNull TextView txt) {
    this.rootView = rootView;
    this.llStart = llStart;
    this.llUpdate = llUpdate;
    this.tvStart = tvStart;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams, but the view is attached only by the addView below. That
    // call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Failure exits this labeled block with id pointing at the view that was missing; success
    // returns from inside.
    missingId: {
      // If both ll_start and txt are missing, the message names ll_start, because lookups stop at
      // the first null.
      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new HomeFragmentAdapterBinding((RelativeLayout) rootView, llStart, llUpdate, tvStart,
          txt);
    }
    // Produces the full resource name, e.g. "<package>:id/tv_start" when tv_start is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
