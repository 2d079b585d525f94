/*
 * Binds the boring report screen, a RelativeLayout root with fifteen required children: header and
 * toolbar, date stepping controls, a line chart in a container, two text input fields with their
 * layouts, tabs, a list and a progress overlay. inflate inflates R.layout.activity_boring_report
 * and passes the root to bind. bind checks every child in the same order as the constructor
 * parameters and stops at the first missing one, throwing a NullPointerException that names its
 * resource. Once built, an instance holds no null fields, and all of them are final.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBoringReportBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final ImageView btnDateBackward;

  @NonNull
  public final ImageView btnDateForward;

  /**
   * A chart view from the charting library; bind requires it like any other view, and the view has
   * no fallback.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final LinearLayout dateChanger;

  @NonNull
  public final TextInputEditText etDevices;

  @NonNull
  public final TextInputEditText etParams;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVAverageData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilBoring;

  @NonNull
  public final TextInputLayout tilParams;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters come in the same order as the lookups in bind, so the final constructor call reads
   * straight down the list.
   */
  private ActivityBoringReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull ImageView btnDateBackward,
      @NonNull ImageView btnDateForward, @NonNull LineChart chart,
      @NonNull FrameLayout chartContainer, @NonNull LinearLayout dateChanger,
      @NonNull TextInputEditText etDevices, @NonNull TextInputEditText etParams,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVAverageData,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout tilBoring,
      @NonNull TextInputLayout tilParams, @NonNull Toolbar toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.btnDateBackward = btnDateBackward;
    this.btnDateForward = btnDateForward;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.dateChanger = dateChanger;
    this.etDevices = etDevices;
    this.etParams = etParams;
    this.progressOverlay = progressOverlay;
    this.rVAverageData = rVAverageData;
    this.tabLayout = tabLayout;
    this.tilBoring = tilBoring;
    this.tilParams = tilParams;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoringReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoringReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so parent only supplies layout params; the
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boring_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoringReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it tells the error path which view
    // was missing.
    int id;
    missingId: {
      // Ids here are read from both the app's R and com.velvilix.pathari.R. Whichever class is
      // used, the id must resolve to a view under rootView or bind throws.
      id = R.id.apLHeader;
      // Any one of the fifteen views being absent aborts the whole bind; for example, if only
      // tvDate is missing, all fourteen earlier lookups succeed, the break still fires at the last
      // step, and no binding is returned.
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnDateBackward;
      ImageView btnDateBackward = rootView.findViewById(id);
      if (btnDateBackward == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnDateForward;
      ImageView btnDateForward = rootView.findViewById(id);
      if (btnDateForward == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The chart container, date changer and both text input layouts are looked up through the
      // app's R, while most other views use the second R class.
      id = R.id.chartContainer;
      FrameLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.dateChanger;
      LinearLayout dateChanger = rootView.findViewById(id);
      if (dateChanger == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etDevices;
      TextInputEditText etDevices = rootView.findViewById(id);
      if (etDevices == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etParams;
      TextInputEditText etParams = rootView.findViewById(id);
      if (etParams == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVAverageData;
      RecyclerView rVAverageData = rootView.findViewById(id);
      if (rVAverageData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tilBoring;
      TextInputLayout tilBoring = rootView.findViewById(id);
      if (tilBoring == null) {
        break missingId;
      }

      id = R.id.tilParams;
      TextInputLayout tilParams = rootView.findViewById(id);
      if (tilParams == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout; it runs only after
      // every child lookup has passed.
      return new ActivityBoringReportBinding((RelativeLayout) rootView, apLHeader, btnDateBackward,
          btnDateForward, chart, chartContainer, dateChanger, etDevices, etParams, progressOverlay,
          rVAverageData, tabLayout, tilBoring, tilParams, toolbar, tvDate);
    }
    // getResourceName turns the stored id into its full resource name; it throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
