/*
 * Inflates or wraps the activity_prinovel_navigation_tour layout and exposes its root
 * RelativeLayout plus three typed child views as final fields. Both inflate overloads funnel into
 * bind, which looks up each child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The instance holds no state beyond
 * these view references.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

/**
 * This binds activity_prinovel_navigation_tour, and all three children are required.
 */
public final class ActivityPrinovelNavigationTourBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ScrollView scrollView;

  private ActivityPrinovelNavigationTourBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button signUpButton, @NonNull ImageView headerImage, @NonNull ScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.signUpButton = signUpButton;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPrinovelNavigationTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinovelNavigationTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the inflated root; the parent is still used for layout params, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_prinovel_navigation_tour, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinovelNavigationTourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_signUp;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root that is not a RelativeLayout, which throws ClassCastException.
      return new ActivityPrinovelNavigationTourBinding((RelativeLayout) rootView, signUpButton,
          headerImage, scrollView);
    }
    // Reached only through a break, so id still holds the first id not found; for example, a
    // missing header makes the message carry R.id.header's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
