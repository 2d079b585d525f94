/*
 * Binds the outstanding-receivables screen to its views. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind looks up the tab layout, toolbar and view pager
 * by id and wraps them, with the CoordinatorLayout root, in one holder whose fields never change.
 * If a required view is missing, no binding is returned and the id of the first missing view is
 * reported.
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

public final class ActivityOutstandingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayoutReceivable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerReceivable;

  private ActivityOutstandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayoutReceivable, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerReceivable) {
    this.rootView = rootView;
    this.tabLayoutReceivable = tabLayoutReceivable;
    this.toolbar = toolbar;
    this.viewPagerReceivable = viewPagerReceivable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent, and bind needs
    // the inflated root itself. The parent still supplies layout params, and the root is attached
    // by hand below.
    View root = inflater.inflate(R.layout.activity_outstanding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the first view not found. For
    // example, if the tab layout is found but the toolbar is not, the toolbar id is reported and
    // the view pager is never looked up.
    missingId: {
      id = com.velvilix.pathari.R.id.tabLayoutReceivable;
      TabLayout tabLayoutReceivable = rootView.findViewById(id);
      if (tabLayoutReceivable == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerReceivable;
      ViewPager viewPagerReceivable = rootView.findViewById(id);
      if (viewPagerReceivable == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityOutstandingBinding((CoordinatorLayout) rootView, tabLayoutReceivable,
          toolbar, viewPagerReceivable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
