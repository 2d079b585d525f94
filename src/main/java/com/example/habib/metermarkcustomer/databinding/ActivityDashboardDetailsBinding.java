/*
 * Gives typed access to the views of the activity_dashboard_details layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each of the eleven child views by id and hands them, with the root, to the private
 * constructor. An instance exists only when every lookup succeeded, so each public field is
 * non-null once a binding is returned.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances never change: every field is final and is set exactly once, by the constructor.
 */
public final class ActivityDashboardDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so a root of any other type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLDate;

  @NonNull
  public final LinearLayout lLMonth;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVCollectionSummary;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tVTodayDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner yearSpinner;

  private ActivityDashboardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLDate, @NonNull LinearLayout lLMonth,
      @NonNull LinearLayout lLNoData, @NonNull Spinner monthSpinner,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVCollectionSummary,
      @NonNull Spinner spinner, @NonNull TextView tVTodayDate, @NonNull Toolbar toolbar,
      @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLDate = lLDate;
    this.lLMonth = lLMonth;
    this.lLNoData = lLNoData;
    this.monthSpinner = monthSpinner;
    this.progressOverlay = progressOverlay;
    this.rVCollectionSummary = rVCollectionSummary;
    this.spinner = spinner;
    this.tVTodayDate = tVTodayDate;
    this.toolbar = toolbar;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind needs the root. The parent is still passed so the root's layout
    // params are built for that container type.
    View root = inflater.inflate(R.layout.activity_dashboard_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if apLHeader and lLDate are found but lLMonth is not, id is left at lLMonth's
    // value and the exception names that resource.
    missingId: {
      id = R.id.apLHeader;
      // findViewById searches rootView and all of its descendants, so views nested inside child
      // layouts are found too.
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = R.id.lLDate;
      LinearLayout lLDate = rootView.findViewById(id);
      if (lLDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLMonth;
      LinearLayout lLMonth = rootView.findViewById(id);
      if (lLMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.monthSpinner;
      Spinner monthSpinner = rootView.findViewById(id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVCollectionSummary;
      RecyclerView rVCollectionSummary = rootView.findViewById(id);
      if (rVCollectionSummary == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTodayDate;
      TextView tVTodayDate = rootView.findViewById(id);
      if (tVTodayDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.yearSpinner;
      Spinner yearSpinner = rootView.findViewById(id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityDashboardDetailsBinding((RelativeLayout) rootView, apLHeader, lLDate,
          lLMonth, lLNoData, monthSpinner, progressOverlay, rVCollectionSummary, spinner,
          tVTodayDate, toolbar, yearSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
