/*
 * Binds the activity_admin_meter_reading layout to typed fields under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind, which finds the app bar, date and month
 * rows, no-data panel, month and year spinners, progress overlay, recycler view, date text and
 * toolbar one at a time. bind stops at the first lookup that returns null and throws with that
 * view's resource name. A binding is only built when all ten children are found, so callers can
 * use every field without null checks. Apart from these fixed references, the object holds no
 * state.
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

public final class ActivityAdminMeterReadingBinding implements ViewBinding {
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
  public final TextView tVTodayDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner yearSpinner;

  private ActivityAdminMeterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLDate, @NonNull LinearLayout lLMonth,
      @NonNull LinearLayout lLNoData, @NonNull Spinner monthSpinner,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVCollectionSummary,
      @NonNull TextView tVTodayDate, @NonNull Toolbar toolbar, @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLDate = lLDate;
    this.lLMonth = lLMonth;
    this.lLNoData = lLNoData;
    this.monthSpinner = monthSpinner;
    this.progressOverlay = progressOverlay;
    this.rVCollectionSummary = rVCollectionSummary;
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
  public static ActivityAdminMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the explicit addView does it
    // instead. For that reason, parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_admin_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMeterReadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id holds the id of the most recent lookup. A break skips the return with that value: if
      // lLMonth is absent, the message names lLMonth even though apLHeader and lLDate were found.
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(R.id.apLHeader);
      if (apLHeader == null) {
        break missingId;
      }

      id = R.id.lLDate;
      LinearLayout lLDate = rootView.findViewById(R.id.lLDate);
      if (lLDate == null) {
        break missingId;
      }

      // The remaining ids are read from com.velvilix.pathari.R rather than the R imported above.
      // Both kinds are plain ints handed to findViewById, which searches the root and its
      // descendants.
      id = com.velvilix.pathari.R.id.lLMonth;
      LinearLayout lLMonth = rootView.findViewById(com.velvilix.pathari.R.id.lLMonth);
      if (lLMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(com.velvilix.pathari.R.id.lLNoData);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.monthSpinner;
      Spinner monthSpinner = rootView.findViewById(com.velvilix.pathari.R.id.monthSpinner);
      if (monthSpinner == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(com.velvilix.pathari.R.id.progressOverlay);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVCollectionSummary;
      RecyclerView rVCollectionSummary = rootView.findViewById(com.velvilix.pathari.R.id.rVCollectionSummary);
      if (rVCollectionSummary == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTodayDate;
      TextView tVTodayDate = rootView.findViewById(com.velvilix.pathari.R.id.tVTodayDate);
      if (tVTodayDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.yearSpinner;
      Spinner yearSpinner = rootView.findViewById(com.velvilix.pathari.R.id.yearSpinner);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found. A root of another type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityAdminMeterReadingBinding((RelativeLayout) rootView, apLHeader, lLDate,
          lLMonth, lLNoData, monthSpinner, progressOverlay, rVCollectionSummary, tVTodayDate,
          toolbar, yearSpinner);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that lacks a required view. Its message ends with
    // the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
