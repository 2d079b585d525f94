/*
 * Binds the activity_notification layout: a CoordinatorLayout root with a TabLayout, a toolbar and
 * a ViewPager. bind looks the three children up in that order and returns an instance only if all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAbout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerAbout;

  /**
   * Private; only bind calls this, after confirming that all three views exist.
   */
  private ActivityNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayoutAbout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerAbout) {
    this.rootView = rootView;
    this.tabLayoutAbout = tabLayoutAbout;
    this.toolbar = toolbar;
    this.viewPagerAbout = viewPagerAbout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // All three ids here come from com.velvilix.pathari.R. Each must equal the integer id set on
      // the inflated view for findViewById to find it.
      id = com.velvilix.pathari.R.id.tabLayoutAbout;
      TabLayout tabLayoutAbout = (TabLayout) rootView.findViewById(id);
      if (tabLayoutAbout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerAbout;
      ViewPager viewPagerAbout = (ViewPager) rootView.findViewById(id);
      if (viewPagerAbout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three lookups pass.
      return new ActivityNotificationBinding((CoordinatorLayout) rootView, tabLayoutAbout, toolbar,
          viewPagerAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
