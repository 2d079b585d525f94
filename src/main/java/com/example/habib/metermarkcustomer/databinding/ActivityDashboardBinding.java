/*
 * Holds typed references to the views of the activity_dashboard layout: ten MaterialButtons, two
 * cards, two icons, two RecyclerViews, a header, a scroll container and a progress overlay. The
 * inflate methods build the tree and pass its root to bind; callers may also call bind on a tree
 * they inflated themselves. bind finds each id in order and stops at the first missing one. It
 * then either builds the binding through the private constructor or throws with that id's resource
 * name. Instances hold no state beyond these final references.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Immutable after construction; each instance is tied to one inflated tree, and inflating again
 * needs a new binding.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so any other top element fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAttendance;

  @NonNull
  public final MaterialButton btnBoring;

  @NonNull
  public final MaterialButton btnCon;

  @NonNull
  public final MaterialButton btnIotReports;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnOHT;

  @NonNull
  public final MaterialButton btnPlumber;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialButton btnSchedule;

  @NonNull
  public final MaterialButton btnuser;

  @NonNull
  public final CardView cVActivityReports;

  @NonNull
  public final CardView cVReports;

  @NonNull
  public final ImageView iVProfile;

  @NonNull
  public final ImageView iVSetting;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLHeader;

  /**
   * Neither list gets an adapter or layout manager here; those must be set by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rVMenuLayout;

  @NonNull
  public final RecyclerView rVMenuReportLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only through bind, which has already checked each view for null before passing it in.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAttendance, @NonNull MaterialButton btnBoring,
      @NonNull MaterialButton btnCon, @NonNull MaterialButton btnIotReports,
      @NonNull MaterialButton btnMap, @NonNull MaterialButton btnOHT,
      @NonNull MaterialButton btnPlumber, @NonNull MaterialButton btnReport,
      @NonNull MaterialButton btnSchedule, @NonNull MaterialButton btnuser,
      @NonNull CardView cVActivityReports, @NonNull CardView cVReports, @NonNull ImageView iVProfile,
      @NonNull ImageView iVSetting, @NonNull FrameLayout progressOverlay,
      @NonNull RelativeLayout rLHeader, @NonNull RecyclerView rVMenuLayout,
      @NonNull RecyclerView rVMenuReportLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAttendance = btnAttendance;
    this.btnBoring = btnBoring;
    this.btnCon = btnCon;
    this.btnIotReports = btnIotReports;
    this.btnMap = btnMap;
    this.btnOHT = btnOHT;
    this.btnPlumber = btnPlumber;
    this.btnReport = btnReport;
    this.btnSchedule = btnSchedule;
    this.btnuser = btnuser;
    this.cVActivityReports = cVActivityReports;
    this.cVReports = cVReports;
    this.iVProfile = iVProfile;
    this.iVSetting = iVSetting;
    this.progressOverlay = progressOverlay;
    this.rLHeader = rLHeader;
    this.rVMenuLayout = rVMenuLayout;
    this.rVMenuReportLayout = rVMenuReportLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it. Inflating
   * with attachToRoot false keeps root as the layout's own top view for bind and leaves parent
   * only to generate layout params.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView and are cast to each field's declared type, so
   * an id on a widget of the wrong class throws ClassCastException rather than reporting it as
   * missing.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The shared id is set before each lookup so that after a break it names the view that was not
    // found. Success returns from inside the block.
    missingId: {
      id = R.id.btnAttendance;
      MaterialButton btnAttendance = rootView.findViewById(id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = R.id.btnBoring;
      MaterialButton btnBoring = rootView.findViewById(id);
      if (btnBoring == null) {
        break missingId;
      }

      id = R.id.btnCon;
      MaterialButton btnCon = rootView.findViewById(id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.btnIotReports;
      MaterialButton btnIotReports = rootView.findViewById(id);
      if (btnIotReports == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnOHT;
      MaterialButton btnOHT = rootView.findViewById(id);
      if (btnOHT == null) {
        break missingId;
      }

      id = R.id.btnPlumber;
      MaterialButton btnPlumber = rootView.findViewById(id);
      if (btnPlumber == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      MaterialButton btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btnuser;
      MaterialButton btnuser = rootView.findViewById(id);
      if (btnuser == null) {
        break missingId;
      }

      id = R.id.cVActivityReports;
      CardView cVActivityReports = rootView.findViewById(id);
      if (cVActivityReports == null) {
        break missingId;
      }

      id = R.id.cVReports;
      CardView cVReports = rootView.findViewById(id);
      if (cVReports == null) {
        break missingId;
      }

      // This id and the one for progressOverlay come from a second R class. The lookup succeeds
      // only if that integer is the id a view in this tree actually carries.
      id = com.velvilix.pathari.R.id.iVProfile;
      ImageView iVProfile = rootView.findViewById(id);
      if (iVProfile == null) {
        break missingId;
      }

      id = R.id.iVSetting;
      ImageView iVSetting = rootView.findViewById(id);
      if (iVSetting == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rLHeader;
      RelativeLayout rLHeader = rootView.findViewById(id);
      if (rLHeader == null) {
        break missingId;
      }

      id = R.id.rVMenuLayout;
      RecyclerView rVMenuLayout = rootView.findViewById(id);
      if (rVMenuLayout == null) {
        break missingId;
      }

      id = R.id.rVMenuReportLayout;
      RecyclerView rVMenuReportLayout = rootView.findViewById(id);
      if (rVMenuReportLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The rootView cast runs only after all child lookups have succeeded.
      return new ActivityDashboardBinding((RelativeLayout) rootView, btnAttendance, btnBoring,
          btnCon, btnIotReports, btnMap, btnOHT, btnPlumber, btnReport, btnSchedule, btnuser,
          cVActivityReports, cVReports, iVProfile, iVSetting, progressOverlay, rLHeader,
          rVMenuLayout, rVMenuReportLayout, scrollView);
    }
    // getResourceName renders the failing id as package:type/entry. For example, a layout without
    // scrollView yields a message ending in id/scrollView. An id absent from the resources makes
    // this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
