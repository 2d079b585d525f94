/*
 * Gives typed access to the views of the collection summary details layout: an app bar, a no-data
 * container, a progress overlay, a RecyclerView and a toolbar. Both inflate overloads end in bind,
 * which finds each view by id in a fixed order. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. The root CoordinatorLayout
 * is kept private and exposed only through getRoot.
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

public final class CollectionSummaryDashboardDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns it typed as CoordinatorLayout
   * rather than View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLCollection;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVCollectionSummaryDetails;

  @NonNull
  public final Toolbar toolbar;

  private CollectionSummaryDashboardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLCollection, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVCollectionSummaryDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLCollection = apLCollection;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVCollectionSummaryDetails = rVCollectionSummaryDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSummaryDashboardDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSummaryDashboardDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.collection_summary_dashboard_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSummaryDashboardDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing view
      // is reported; for example, if both lLNoData and toolbar are missing, the message names
      // lLNoData.
      id = R.id.apLCollection;
      AppBarLayout apLCollection = rootView.findViewById(R.id.apLCollection);
      if (apLCollection == null) {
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

      id = com.velvilix.pathari.R.id.rVCollectionSummaryDetails;
      RecyclerView rVCollectionSummaryDetails = rootView.findViewById(com.velvilix.pathari.R.id.rVCollectionSummaryDetails);
      if (rVCollectionSummaryDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // CoordinatorLayout but has every child fails here with ClassCastException.
      return new CollectionSummaryDashboardDetailsBinding((CoordinatorLayout) rootView, apLCollection,
          lLNoData, progressOverlay, rVCollectionSummaryDetails, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
