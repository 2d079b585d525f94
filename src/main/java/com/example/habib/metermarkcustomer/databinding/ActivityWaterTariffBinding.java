/*
 * Gives typed access to the views of the water tariff layout. Either inflate overload builds the
 * layout unattached, adds it to a parent if asked, and passes the root to bind. bind looks up the
 * tab layout, toolbar and view pager, and returns a binding only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing id. Callers reach the root through
 * getRoot or the public rootView field, which hold the same object.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWaterTariffBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayoutWaterTariff;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerWaterTariff;

  private ActivityWaterTariffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootView2, @NonNull TabLayout tabLayoutWaterTariff,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerWaterTariff) {
    // bind passes one CoordinatorLayout for both root parameters, so rootView_ and rootView always
    // refer to the same view.
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.tabLayoutWaterTariff = tabLayoutWaterTariff;
    this.toolbar = toolbar;
    this.viewPagerWaterTariff = viewPagerWaterTariff;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWaterTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // instead of the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_water_tariff, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTariffBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when all children exist.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = com.velvilix.pathari.R.id.tabLayoutWaterTariff;
      TabLayout tabLayoutWaterTariff = rootView.findViewById(com.velvilix.pathari.R.id.tabLayoutWaterTariff);
      if (tabLayoutWaterTariff == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerWaterTariff;
      ViewPager viewPagerWaterTariff = rootView.findViewById(com.velvilix.pathari.R.id.viewPagerWaterTariff);
      if (viewPagerWaterTariff == null) {
        break missingId;
      }

      return new ActivityWaterTariffBinding(coordinatorRoot, coordinatorRoot,
          tabLayoutWaterTariff, toolbar, viewPagerWaterTariff);
    }
    // This is reached only by a break, so id holds the id of the failed lookup; for example, if
    // the toolbar is absent, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
