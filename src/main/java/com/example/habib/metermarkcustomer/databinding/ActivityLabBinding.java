/*
 * Gives typed access to the activity_lab layout: an app bar, a tab layout, a toolbar and a
 * ViewPager under a CoordinatorLayout root. inflate creates the tree and passes its root to bind.
 * bind looks up the four views in order and returns a binding only when all exist. A missing view
 * raises an exception naming its resource id.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: the private constructor sets every field once, and bind is its only caller.
 */
public final class ActivityLabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final TabLayout tabLayoutLab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vPLabReport;

  /**
   * The views arrive already checked, so the constructor only stores them.
   */
  private ActivityLabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout apLHeader,
      @NonNull TabLayout tabLayoutLab, @NonNull Toolbar toolbar, @NonNull ViewPager vPLabReport) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.tabLayoutLab = tabLayoutLab;
    this.toolbar = toolbar;
    this.vPLabReport = vPLabReport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. A
    // missing tabLayoutLab, for example, stops the search before toolbar and vPLabReport are
    // checked.
    missingId: {
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayoutLab;
      TabLayout tabLayoutLab = rootView.findViewById(id);
      if (tabLayoutLab == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.vPLabReport;
      ViewPager vPLabReport = rootView.findViewById(id);
      if (vPLabReport == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of any other type throws
      // ClassCastException here.
      return new ActivityLabBinding((CoordinatorLayout) rootView, apLHeader, tabLayoutLab, toolbar,
          vPLabReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
