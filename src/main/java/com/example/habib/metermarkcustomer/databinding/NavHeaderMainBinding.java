/*
 * Binds the navigation header layout, whose only required child is a logo ImageView under a
 * RelativeLayout root. inflate builds nav_header_main and delegates to bind. bind finds the logo
 * by ID and either wraps both views or throws a NullPointerException naming the missing ID.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once; bind creates a binding only when this lookup succeeds.
   */
  @NonNull
  public final ImageView imageViewHeaderLogo;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewHeaderLogo) {
    this.rootView = rootView;
    this.imageViewHeaderLogo = imageViewHeaderLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out when the required view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imageViewHeaderLogo;
      ImageView imageViewHeaderLogo = rootView.findViewById(id);
      if (imageViewHeaderLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imageViewHeaderLogo);
    }
    // id still holds R.id.imageViewHeaderLogo here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
