/*
 * Binds the activity_splash2 layout: bind requires one child, img_logo, and exposes the root
 * RelativeLayout both as the root and as splashContainer. Both inflate overloads inflate
 * unattached, add the root to the parent themselves when asked, and then delegate to bind.
 */
package com.prinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinovel.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout splashContainer;

  private ActivitySplash2Binding(@NonNull RelativeLayout rootLayout, @NonNull ImageView logoImage,
      @NonNull RelativeLayout splashContainer) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, which bind needs;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No lookup here, because splashContainer is the root itself, so it can never be reported
      // missing; the cast throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout splashContainer = (RelativeLayout) rootView;

      return new ActivitySplash2Binding((RelativeLayout) rootView, logoImage,
          splashContainer);
    }
    // Only reachable when img_logo was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
