/*
 * Binds the activity_lab_report layout to typed, final fields, so callers reach its ten views
 * without lookups of their own. inflate creates the tree and hands it to bind, and bind can also
 * be called on an existing tree. bind checks each id in turn and either builds the holder or
 * throws an exception naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLabReportBinding implements ViewBinding {
  /**
   * The root in its concrete RelativeLayout type; bind supplies it by casting, and getRoot hands
   * it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView HSVMainView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLDate;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  /**
   * Typed as FrameLayout, so the layout element with this id must be a FrameLayout or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLData;

  @NonNull
  public final RecyclerView rVLabReport;

  @NonNull
  public final TextView tVTodayDate;

  /**
   * This is the androidx.appcompat Toolbar, not the Material one, so the layout element under this
   * id must be of this type for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityLabReportBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView HSVMainView, @NonNull AppBarLayout apLHeader,
      @NonNull LinearLayout lLDate, @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RelativeLayout rLData,
      @NonNull RecyclerView rVLabReport, @NonNull TextView tVTodayDate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.HSVMainView = HSVMainView;
    this.apLHeader = apLHeader;
    this.lLDate = lLDate;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rLData = rLData;
    this.rVLabReport = rVLabReport;
    this.tVTodayDate = tVTodayDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach below happens at most once; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_lab_report, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabReportBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Ids are tried in field order; when several are absent, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.HSVMainView;
      HorizontalScrollView HSVMainView = rootView.findViewById(id);
      if (HSVMainView == null) {
        break missingId;
      }

      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = R.id.lLDate;
      LinearLayout lLDate = rootView.findViewById(id);
      if (lLDate == null) {
        break missingId;
      }

      // Five of these ids (lLHeader, lLNoData, progressOverlay, tVTodayDate, toolbar) come from
      // com.velvilix.pathari.R and the rest from the imported R; each lookup needs the layout to
      // use the matching id.
      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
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

      id = R.id.rLData;
      RelativeLayout rLData = rootView.findViewById(id);
      if (rLData == null) {
        break missingId;
      }

      id = R.id.rVLabReport;
      RecyclerView rVLabReport = rootView.findViewById(id);
      if (rVLabReport == null) {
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

      // The root cast happens only after all ten views were found, so a root that is not a
      // RelativeLayout shows up as ClassCastException rather than as a missing id.
      return new ActivityLabReportBinding((RelativeLayout) rootView, HSVMainView, apLHeader, lLDate,
          lLHeader, lLNoData, progressOverlay, rLData, rVLabReport, tVTodayDate, toolbar);
    }
    // Converts the id left in place by the block exit to its resource name; e.g. an absent
    // rVLabReport produces a message ending in id/rVLabReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
