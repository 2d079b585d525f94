/*
 * Gives typed access to the activity_gis_maps layout: a retry button, a map view and a toolbar
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind checks
 * that all three views exist before building the binding, and otherwise throws with the missing
 * id's name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityGisMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * The MapView is only located and stored here. Nothing in this class forwards lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityGisMapsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull MapView map, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.map = map;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGisMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the inflater returns the layout root rather
    // than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gis_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisMapsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order btnRetry, map, toolbar. The first one that returns null ends the
    // block with id still set to it.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivityGisMapsBinding((RelativeLayout) rootView, btnRetry, map, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
