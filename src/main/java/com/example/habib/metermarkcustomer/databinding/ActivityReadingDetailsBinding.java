/*
 * Binds the reading-details layout's app bar, no-data panel, progress overlay, list and toolbar to
 * typed fields. inflate builds the view tree and passes its root to bind. bind finds each of the
 * five views by id, stops at the first one missing, and throws an exception naming it. Otherwise
 * it wraps them all in a new instance whose getRoot returns the CoordinatorLayout.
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

public final class ActivityReadingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLCollection;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVReadingDetails;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only once all five lookups have returned non-null views.
   */
  private ActivityReadingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLCollection, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVReadingDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLCollection = apLCollection;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVReadingDetails = rVReadingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_reading_details, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // The break leaves id on the failing lookup. The lookup order decides which id is reported
    // when several views are missing.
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

      // A view under this id that is not a RecyclerView fails the cast with ClassCastException
      // rather than being treated as missing.
      id = com.velvilix.pathari.R.id.rVReadingDetails;
      RecyclerView rVReadingDetails = rootView.findViewById(id);
      if (rVReadingDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-CoordinatorLayout root surfaces
      // as a ClassCastException here.
      return new ActivityReadingDetailsBinding((CoordinatorLayout) rootView, apLCollection,
          lLNoData, progressOverlay, rVReadingDetails, toolbar);
    }
    // Converts the failing id to its package:id/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
