/*
 * Binds the sales-graph layout's app bar, line chart, progress overlay and toolbar to typed
 * fields. The line chart is a view from the MPAndroidChart library. inflate creates the views and
 * passes the root to bind, which checks the four ids in order. bind throws a NullPointerException
 * naming the first missing one, and otherwise returns an instance holding all four views and the
 * root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySalesGraphBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private ActivitySalesGraphBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LineChart chart,
      @NonNull FrameLayout progressOverlay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.chart = chart;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_sales_graph, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesGraphBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // A missing view breaks out with id set to that lookup; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chart;
      // The assignment casts the found view to LineChart, so an id bound to another view class
      // throws ClassCastException.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySalesGraphBinding((CoordinatorLayout) rootView, apLHeader, chart,
          progressOverlay, toolbar);
    }
    // Looks up the package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
