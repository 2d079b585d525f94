/*
 * Holds typed references to the views of the activity_about_us layout. inflate builds the view
 * tree and hands its root to bind, which looks up the tab layout, toolbar and view pager by id and
 * throws as soon as one is absent. A returned object therefore has every field set, and nothing in
 * it changes afterwards.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAbout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerAbout;

  private ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayoutAbout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerAbout) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayoutAbout = tabLayoutAbout;
    this.toolbar = toolbar;
    this.viewPagerAbout = viewPagerAbout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container,
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The addView below does that instead, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a CoordinatorLayout fails
      // with ClassCastException before a missing child could be reported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it holds the view that was
      // missing. Lookups run in the order tabLayoutAbout, toolbar, viewPagerAbout, and only the
      // first absent one is reported.
      id = com.velvilix.pathari.R.id.tabLayoutAbout;
      TabLayout tabLayoutAbout = rootView.findViewById(com.velvilix.pathari.R.id.tabLayoutAbout);
      if (tabLayoutAbout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerAbout;
      ViewPager viewPagerAbout = rootView.findViewById(com.velvilix.pathari.R.id.viewPagerAbout);
      if (viewPagerAbout == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding(rootView_, rootView_, tabLayoutAbout,
          toolbar, viewPagerAbout);
    }
    // This is reached only through a break. It turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
