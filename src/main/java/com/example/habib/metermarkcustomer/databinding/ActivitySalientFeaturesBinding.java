/*
 * Binds the salient-features layout's tab bar, toolbar and view pager to typed fields, with the
 * root held twice. The inflate methods delegate to bind after inflating. bind casts the root
 * first, then finds the three children by id. It throws a NullPointerException naming the first
 * child it cannot find.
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

public final class ActivitySalientFeaturesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind stores the same object here as in the public rootView
   * field.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Public alias of the root. It is not looked up by id, because bind reuses the view it was
   * given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerSalient;

  /**
   * Both root parameters receive the same cast view from bind.
   */
  private ActivitySalientFeaturesBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerSalient) {
    this.root = root;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerSalient = viewPagerSalient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySalientFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalientFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_salient_features, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalientFeaturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    missingId: {
      // The cast runs before any id lookup. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException before any missing child is reported.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = com.velvilix.pathari.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor requires all three children to be present.
      id = com.velvilix.pathari.R.id.viewPagerSalient;
      ViewPager viewPagerSalient = rootView.findViewById(id);
      if (viewPagerSalient == null) {
        break missingId;
      }

      return new ActivitySalientFeaturesBinding(root, (CoordinatorLayout) rootView, tabLayout,
          toolbar, viewPagerSalient);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
