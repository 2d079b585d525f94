/*
 * Binds the reading-schedule layout's app bar, data and no-data panels, progress overlay, list and
 * toolbar to typed fields. The inflate overloads build the tree and delegate to bind. bind
 * resolves each of the six views by id in order; the first one not found stops it, and it throws a
 * NullPointerException carrying that view's resource name. Only a complete set of views produces
 * an instance.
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

public final class ActivityReadingScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLBank;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVReadingSchedule;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor: every instance comes from bind, so every public field is non-null.
   */
  private ActivityReadingScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLBank, @NonNull LinearLayout lLData, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVReadingSchedule,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLBank = apLBank;
    this.lLData = lLData;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVReadingSchedule = rVReadingSchedule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root; attaching, if asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_reading_schedule, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // Six lookups in a row. Whichever is first to find nothing breaks out, with id still holding
    // its value.
    missingId: {
      id = R.id.apLBank;
      AppBarLayout apLBank = rootView.findViewById(id);
      if (apLBank == null) {
        break missingId;
      }

      // The app bar id comes from the app's R class; this one and the rest come from another
      // package's R class.
      id = com.velvilix.pathari.R.id.lLData;
      LinearLayout lLData = rootView.findViewById(id);
      if (lLData == null) {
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

      // The cast to RecyclerView is implicit in the assignment, so a mismatched view type throws
      // instead of returning null.
      id = com.velvilix.pathari.R.id.rVReadingSchedule;
      RecyclerView rVReadingSchedule = rootView.findViewById(id);
      if (rVReadingSchedule == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityReadingScheduleBinding((CoordinatorLayout) rootView, apLBank, lLData,
          lLNoData, progressOverlay, rVReadingSchedule, toolbar);
    }
    // For instance, a layout lacking lLNoData reaches here with id set to that lookup's value and
    // reports its id/lLNoData name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
