/*
 * Maps the activity_attendance_report layout to fourteen typed child views under a RelativeLayout
 * root. These include an app bar, present and absent summary cards with their count texts, date,
 * header, summary and no-data rows, a horizontal scroll view, a progress overlay, a recycler view,
 * a date text and a toolbar. inflate creates the tree and calls bind. bind resolves the views in a
 * fixed order, breaking out at the first null and throwing with that view's resource name. A
 * binding is constructed only once every lookup has succeeded, and its references are final after
 * that.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAttendanceReportBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept as the RelativeLayout that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final CardView cVTotalAbsent;

  @NonNull
  public final CardView cVTotalPresent;

  @NonNull
  public final LinearLayout lLDate;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final LinearLayout lLSummary;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVAttendanceDetails;

  @NonNull
  public final HorizontalScrollView scrollMain;

  @NonNull
  public final TextView tVTodayDate;

  @NonNull
  public final TextView tVTotalAbsent;

  @NonNull
  public final TextView tVTotalPresent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAttendanceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull CardView cVTotalAbsent,
      @NonNull CardView cVTotalPresent, @NonNull LinearLayout lLDate,
      @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull LinearLayout lLSummary, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVAttendanceDetails, @NonNull HorizontalScrollView scrollMain,
      @NonNull TextView tVTodayDate, @NonNull TextView tVTotalAbsent,
      @NonNull TextView tVTotalPresent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.cVTotalAbsent = cVTotalAbsent;
    this.cVTotalPresent = cVTotalPresent;
    this.lLDate = lLDate;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.lLSummary = lLSummary;
    this.progressOverlay = progressOverlay;
    this.rVAttendanceDetails = rVAttendanceDetails;
    this.scrollMain = scrollMain;
    this.tVTodayDate = tVTodayDate;
    this.tVTotalAbsent = tVTotalAbsent;
    this.tVTotalPresent = tVTotalPresent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater always receives false. The manual addView
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attendance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the first view not found.
      // For example, if cVTotalPresent is missing, the break leaves id at cVTotalPresent, and the
      // lookups after it never run.
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(R.id.apLHeader);
      if (apLHeader == null) {
        break missingId;
      }

      // These ids come from com.velvilix.pathari.R, while apLHeader and lLDate use the app's R.
      // Each is an int given to findViewById, which searches the root and everything below it.
      id = com.velvilix.pathari.R.id.cVTotalAbsent;
      CardView cVTotalAbsent = rootView.findViewById(com.velvilix.pathari.R.id.cVTotalAbsent);
      if (cVTotalAbsent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVTotalPresent;
      CardView cVTotalPresent = rootView.findViewById(com.velvilix.pathari.R.id.cVTotalPresent);
      if (cVTotalPresent == null) {
        break missingId;
      }

      // Lookup order follows the constructor's argument order. When several views are absent, this
      // order decides which one the message names.
      id = R.id.lLDate;
      LinearLayout lLDate = rootView.findViewById(R.id.lLDate);
      if (lLDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(com.velvilix.pathari.R.id.lLHeader);
      if (lLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(com.velvilix.pathari.R.id.lLNoData);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSummary;
      LinearLayout lLSummary = rootView.findViewById(com.velvilix.pathari.R.id.lLSummary);
      if (lLSummary == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(com.velvilix.pathari.R.id.progressOverlay);
      if (progressOverlay == null) {
        break missingId;
      }

      // A null from any of the later lookups still ends the search at once. Views after the
      // missing one are never searched.
      id = com.velvilix.pathari.R.id.rVAttendanceDetails;
      RecyclerView rVAttendanceDetails = rootView.findViewById(com.velvilix.pathari.R.id.rVAttendanceDetails);
      if (rVAttendanceDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.scrollMain;
      HorizontalScrollView scrollMain = rootView.findViewById(com.velvilix.pathari.R.id.scrollMain);
      if (scrollMain == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTodayDate;
      TextView tVTodayDate = rootView.findViewById(com.velvilix.pathari.R.id.tVTodayDate);
      if (tVTodayDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalAbsent;
      TextView tVTotalAbsent = rootView.findViewById(com.velvilix.pathari.R.id.tVTotalAbsent);
      if (tVTotalAbsent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalPresent;
      TextView tVTotalPresent = rootView.findViewById(com.velvilix.pathari.R.id.tVTotalPresent);
      if (tVTotalPresent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The RelativeLayout cast comes last, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new ActivityAttendanceReportBinding((RelativeLayout) rootView, apLHeader, cVTotalAbsent,
          cVTotalPresent, lLDate, lLHeader, lLNoData, lLSummary, progressOverlay,
          rVAttendanceDetails, scrollMain, tVTodayDate, tVTotalAbsent, tVTotalPresent, toolbar);
    }
    // This is reached only through a break. getResourceName turns the recorded id into its
    // package:type/name text, and would itself throw Resources.NotFoundException for an id these
    // resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
