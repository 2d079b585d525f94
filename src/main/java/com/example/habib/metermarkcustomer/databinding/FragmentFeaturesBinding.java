/*
 * Holds the features layout's CoordinatorLayout root together with its progress overlay, TabLayout
 * and ViewPager as final fields. inflate builds the tree from R.layout.fragment_features and
 * passes it to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentFeaturesBinding implements ViewBinding {
  /**
   * getRoot exposes this as a CoordinatorLayout; it is the view passed to bind, cast to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerSalient;

  private FragmentFeaturesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout progressOverlay, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerSalient) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.tabLayout = tabLayout;
    this.viewPagerSalient = viewPagerSalient;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attaching is requested, the next lines add
    // it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view; for example, a
    // missing tabLayout breaks before viewPagerSalient is searched.
    missingId: {
      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerSalient;
      ViewPager viewPagerSalient = rootView.findViewById(id);
      if (viewPagerSalient == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a CoordinatorLayout or
      // the cast fails.
      return new FragmentFeaturesBinding((CoordinatorLayout) rootView, progressOverlay, tabLayout,
          viewPagerSalient);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
