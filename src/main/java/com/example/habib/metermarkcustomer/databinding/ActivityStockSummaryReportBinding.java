/*
 * Gives typed access to the activity_stock_summary_report layout under a CoordinatorLayout root.
 * The layout holds an app bar, a no-data container, a frame used as an overlay, a RecyclerView for
 * the summary rows and a toolbar. Callers inflate through one of the inflate overloads, and each
 * overload ends in bind. bind resolves the five required ids in order and throws on the first one
 * missing. Otherwise it returns a binding whose getRoot is the root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStockSummaryReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLBank;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVStockSummary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind creates instances, after confirming all five views exist, so no field is null and
   * none can be reassigned.
   */
  private ActivityStockSummaryReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLBank, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVStockSummary,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLBank = apLBank;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVStockSummary = rVStockSummary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to size the root; the root is attached afterwards, and only
    // when attachToParent is true. That step needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_stock_summary_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockSummaryReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check leaves this block by one break, and id keeps the value of the lookup that
    // failed. For example, if apLBank and lLNoData are found but progressOverlay is not, the
    // exception names progressOverlay and rVStockSummary and toolbar are never searched.
    missingId: {
      id = R.id.apLBank;
      AppBarLayout apLBank = rootView.findViewById(R.id.apLBank);
      if (apLBank == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(com.velvilix.pathari.R.id.lLNoData);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(com.velvilix.pathari.R.id.progressOverlay);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVStockSummary;
      RecyclerView rVStockSummary = rootView.findViewById(com.velvilix.pathari.R.id.rVStockSummary);
      if (rVStockSummary == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CoordinatorLayout makes
      // this cast throw ClassCastException.
      return new ActivityStockSummaryReportBinding((CoordinatorLayout) rootView, apLBank, lLNoData,
          progressOverlay, rVStockSummary, toolbar);
    }
    // Reports the missing view by its full resource name; getResourceName throws
    // Resources.NotFoundException if the id is absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
