/*
 * Binds the fragment_summary_nrw_report layout: bind looks up sixteen child views by id under a
 * RelativeLayout root and stores them as typed public fields. These are seven LinearLayouts, one
 * FrameLayout, four TextViews and four plain Views. Lookups run one at a time inside a labelled
 * block. The first one to come back null jumps out to a single error path, so the id variable
 * always names the view that was not found. Both inflate overloads end in bind.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentSummaryNrwReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lLConsumption;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLLeakage;

  @NonNull
  public final LinearLayout lLNRW;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final LinearLayout lLProduction;

  @NonNull
  public final LinearLayout lLSummary;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView tVNrwPercent;

  @NonNull
  public final TextView tVTotalConsumption;

  @NonNull
  public final TextView tVTotalLeakage;

  @NonNull
  public final TextView tVTotalProduction;

  /**
   * The view1 to view4 fields are typed only as View, so callers get just the View methods on
   * them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private FragmentSummaryNrwReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lLConsumption, @NonNull LinearLayout lLHeader,
      @NonNull LinearLayout lLLeakage, @NonNull LinearLayout lLNRW, @NonNull LinearLayout lLNoData,
      @NonNull LinearLayout lLProduction, @NonNull LinearLayout lLSummary,
      @NonNull FrameLayout progressOverlay, @NonNull TextView tVNrwPercent,
      @NonNull TextView tVTotalConsumption, @NonNull TextView tVTotalLeakage,
      @NonNull TextView tVTotalProduction, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.lLConsumption = lLConsumption;
    this.lLHeader = lLHeader;
    this.lLLeakage = lLLeakage;
    this.lLNRW = lLNRW;
    this.lLNoData = lLNoData;
    this.lLProduction = lLProduction;
    this.lLSummary = lLSummary;
    this.progressOverlay = progressOverlay;
    this.tVNrwPercent = tVNrwPercent;
    this.tVTotalConsumption = tVTotalConsumption;
    this.tVTotalLeakage = tVTotalLeakage;
    this.tVTotalProduction = tVTotalProduction;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryNrwReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryNrwReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater size the root from the parent's
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_summary_nrw_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryNrwReportBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, the error path can still
    // read the id of the lookup that failed.
    int id;
    // Each break leaves this block and skips the return, landing on the exception below. For
    // example, if lLConsumption and lLLeakage are found but lLNRW is not, id holds R.id.lLNRW when
    // control reaches the message, and later views are never looked up.
    missingId: {
      id = R.id.lLConsumption;
      LinearLayout lLConsumption = rootView.findViewById(id);
      if (lLConsumption == null) {
        break missingId;
      }

      // Some ids in this method come from this module's R class and others from a second R class
      // in another package. Each one still has to match a view inside this layout, or the lookup
      // returns null.
      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
        break missingId;
      }

      id = R.id.lLLeakage;
      LinearLayout lLLeakage = rootView.findViewById(id);
      if (lLLeakage == null) {
        break missingId;
      }

      id = R.id.lLNRW;
      LinearLayout lLNRW = rootView.findViewById(id);
      if (lLNRW == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = R.id.lLProduction;
      LinearLayout lLProduction = rootView.findViewById(id);
      if (lLProduction == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSummary;
      LinearLayout lLSummary = rootView.findViewById(id);
      if (lLSummary == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNrwPercent;
      TextView tVNrwPercent = rootView.findViewById(id);
      if (tVNrwPercent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalConsumption;
      TextView tVTotalConsumption = rootView.findViewById(id);
      if (tVTotalConsumption == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalLeakage;
      TextView tVTotalLeakage = rootView.findViewById(id);
      if (tVTotalLeakage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalProduction;
      TextView tVTotalProduction = rootView.findViewById(id);
      if (tVTotalProduction == null) {
        break missingId;
      }

      // The four plain View fields are checked like the typed ones, so the layout must carry all
      // four ids for binding to succeed.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new FragmentSummaryNrwReportBinding((RelativeLayout) rootView, lLConsumption, lLHeader,
          lLLeakage, lLNRW, lLNoData, lLProduction, lLSummary, progressOverlay, tVNrwPercent,
          tVTotalConsumption, tVTotalLeakage, tVTotalProduction, view1, view2, view3, view4);
    }
    // Only the first missing view is reported; if several ids are absent, the error names the
    // earliest one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
