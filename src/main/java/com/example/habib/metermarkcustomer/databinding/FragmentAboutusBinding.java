/*
 * Holds typed references to the about screen's progress overlay, tab strip and pager, found once
 * under a CoordinatorLayout root. inflate builds the layout from its resource and delegates to
 * bind, and bind can also wrap a view that already exists. Lookups run in a fixed order and stop
 * at the first absent view, whose resource name goes into the thrown exception. A returned
 * instance therefore has every field set.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAboutusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TabLayout tabLayoutAbout;

  @NonNull
  public final ViewPager viewPagerAbout;

  private FragmentAboutusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout progressOverlay, @NonNull TabLayout tabLayoutAbout,
      @NonNull ViewPager viewPagerAbout) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.tabLayoutAbout = tabLayoutAbout;
    this.viewPagerAbout = viewPagerAbout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. Adding the view is left to the
    // check below, so the attach choice stays with the caller.
    View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    // Each failed lookup leaves its own ID in id and jumps past the return to the throw below.
    missingId: {
      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayoutAbout;
      TabLayout tabLayoutAbout = rootView.findViewById(id);
      if (tabLayoutAbout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerAbout;
      ViewPager viewPagerAbout = rootView.findViewById(id);
      if (viewPagerAbout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new FragmentAboutusBinding((CoordinatorLayout) rootView, progressOverlay,
          tabLayoutAbout, viewPagerAbout);
    }
    // getResourceName yields a package:id/name form. For example, the message ends in
    // id/tabLayoutAbout when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
