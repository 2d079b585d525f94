/*
 * Gives typed access to five required child views of the activity_meter_reading_breakdown layout,
 * whose root must be a RelativeLayout. Both inflate overloads inflate the layout without letting
 * the inflater attach it, then hand the root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find; otherwise the
 * private constructor stores the root and the views in final fields.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMeterReadingBreakdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVReadingBreakDown;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMeterReadingBreakdownBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVReadingBreakDown,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVReadingBreakDown = rVReadingBreakDown;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the layout root, not parent, is returned. Any
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_meter_reading_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order decides the error: with lLNoData and toolbar both missing, id still holds
    // lLNoData's id when the block is left, so only that view is named.
    missingId: {
      id = R.id.apLHeader;
      // The implicit cast to the declared type throws ClassCastException if the view with this id
      // has another class; only a null result takes the break.
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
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

      id = com.velvilix.pathari.R.id.rVReadingBreakDown;
      RecyclerView rVReadingBreakDown = rootView.findViewById(id);
      if (rVReadingBreakDown == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a wrong root type appears as a
      // ClassCastException only when every child was found.
      return new ActivityMeterReadingBreakdownBinding((RelativeLayout) rootView, apLHeader, lLNoData,
          progressOverlay, rVReadingBreakDown, toolbar);
    }
    // The id left by the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
