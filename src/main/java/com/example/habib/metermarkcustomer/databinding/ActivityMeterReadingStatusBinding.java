/*
 * Gives typed access to five required child views of the activity_meter_reading_status layout,
 * whose root must be a CoordinatorLayout. The inflate overloads create the tree, adding it to
 * parent by hand when asked, and then call bind. bind checks each id in turn and either builds the
 * immutable binding or throws a NullPointerException naming the first view it could not find.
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

public final class ActivityMeterReadingStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLCollection;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVMeterReadingDetails;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMeterReadingStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLCollection, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVMeterReadingDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLCollection = apLCollection;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVMeterReadingDetails = rVMeterReadingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, so callers can use that class's methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a tree not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is left false. A true attachToParent with a
    // null parent fails at addView with a NullPointerException after inflation.
    View root = inflater.inflate(R.layout.activity_meter_reading_status, parent, false);
    if (attachToParent) {
      // Added before bind, so a binding failure leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id set to the missing view's id. For example, if
    // rVMeterReadingDetails is absent, the toolbar lookup never runs and the message names
    // rVMeterReadingDetails.
    missingId: {
      id = R.id.apLCollection;
      AppBarLayout apLCollection = rootView.findViewById(id);
      if (apLCollection == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVMeterReadingDetails;
      RecyclerView rVMeterReadingDetails = rootView.findViewById(id);
      if (rVMeterReadingDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast after the five lookups, so a root of another class causes a ClassCastException here
      // only once every child has been found.
      return new ActivityMeterReadingStatusBinding((CoordinatorLayout) rootView, apLCollection,
          lLNoData, progressOverlay, rVMeterReadingDetails, toolbar);
    }
    // getResourceName converts the leftover numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
