/*
 * Holds typed references to the seventeen child views of a report screen under a RelativeLayout
 * root. These are two TextInputEditTexts with two TextInputLayouts, five LinearLayouts, a
 * FrameLayout overlay, two RecyclerViews and five TextViews. inflate inflates the layout resource
 * and passes the root to bind. bind finds every child by ID in field order and breaks out at the
 * first missing one to throw with its resource name. Only when all seventeen are found does it
 * construct the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentConsumptionNrwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own ID, independently of tilFiscalYear; the binding does not check how the two
   * are nested.
   */
  @NonNull
  public final TextInputEditText etFiscalYear;

  /**
   * Like etFiscalYear, this is resolved separately from its TextInputLayout, tilMonth.
   */
  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final LinearLayout lLFYDateSelection;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLHeader2;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final LinearLayout lLReports;

  /**
   * A FrameLayout here, while the contact dialog binding types a field of the same name as a
   * ProgressBar.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it or on
   * rVProductionReport.
   */
  @NonNull
  public final RecyclerView rVConsumptionReport;

  @NonNull
  public final RecyclerView rVProductionReport;

  @NonNull
  public final TextView tVConsumptionReport;

  @NonNull
  public final TextView tVProductionReport;

  /**
   * This class only holds the view and sets no text on it or on the other total fields.
   */
  @NonNull
  public final TextView tVTotalConsumption;

  @NonNull
  public final TextView tVTotalLoss;

  @NonNull
  public final TextView tVTotalProduction;

  @NonNull
  public final TextInputLayout tilFiscalYear;

  @NonNull
  public final TextInputLayout tilMonth;

  /**
   * Private, so instances come only from bind, which passes all seventeen arguments only after
   * each lookup returned non-null.
   */
  private FragmentConsumptionNrwBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etFiscalYear, @NonNull TextInputEditText etMonth,
      @NonNull LinearLayout lLFYDateSelection, @NonNull LinearLayout lLHeader,
      @NonNull LinearLayout lLHeader2, @NonNull LinearLayout lLNoData,
      @NonNull LinearLayout lLReports, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVConsumptionReport, @NonNull RecyclerView rVProductionReport,
      @NonNull TextView tVConsumptionReport, @NonNull TextView tVProductionReport,
      @NonNull TextView tVTotalConsumption, @NonNull TextView tVTotalLoss,
      @NonNull TextView tVTotalProduction, @NonNull TextInputLayout tilFiscalYear,
      @NonNull TextInputLayout tilMonth) {
    this.rootView = rootView;
    this.etFiscalYear = etFiscalYear;
    this.etMonth = etMonth;
    this.lLFYDateSelection = lLFYDateSelection;
    this.lLHeader = lLHeader;
    this.lLHeader2 = lLHeader2;
    this.lLNoData = lLNoData;
    this.lLReports = lLReports;
    this.progressOverlay = progressOverlay;
    this.rVConsumptionReport = rVConsumptionReport;
    this.rVProductionReport = rVProductionReport;
    this.tVConsumptionReport = tVConsumptionReport;
    this.tVProductionReport = tVProductionReport;
    this.tVTotalConsumption = tVTotalConsumption;
    this.tVTotalLoss = tVTotalLoss;
    this.tVTotalProduction = tVTotalProduction;
    this.tilFiscalYear = tilFiscalYear;
    this.tilMonth = tilMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionNrwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionNrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the attachToParent check below does it
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption_nrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionNrwBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the exact view that was
    // absent.
    missingId: {
      id = com.velvilix.pathari.R.id.etFiscalYear;
      TextInputEditText etFiscalYear = rootView.findViewById(id);
      if (etFiscalYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etMonth;
      TextInputEditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.lLFYDateSelection;
      LinearLayout lLFYDateSelection = rootView.findViewById(id);
      if (lLFYDateSelection == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader2;
      LinearLayout lLHeader2 = rootView.findViewById(id);
      if (lLHeader2 == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLReports;
      LinearLayout lLReports = rootView.findViewById(id);
      if (lLReports == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVConsumptionReport;
      RecyclerView rVConsumptionReport = rootView.findViewById(id);
      if (rVConsumptionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVProductionReport;
      RecyclerView rVProductionReport = rootView.findViewById(id);
      if (rVProductionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVConsumptionReport;
      TextView tVConsumptionReport = rootView.findViewById(id);
      if (tVConsumptionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVProductionReport;
      TextView tVProductionReport = rootView.findViewById(id);
      if (tVProductionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalConsumption;
      TextView tVTotalConsumption = rootView.findViewById(id);
      if (tVTotalConsumption == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalLoss;
      TextView tVTotalLoss = rootView.findViewById(id);
      if (tVTotalLoss == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalProduction;
      TextView tVTotalProduction = rootView.findViewById(id);
      if (tVTotalProduction == null) {
        break missingId;
      }

      // The two TextInputLayouts are checked last. A layout lacking one of them and also lLNoData
      // reports lLNoData, because that lookup fails first.
      id = R.id.tilFiscalYear;
      TextInputLayout tilFiscalYear = rootView.findViewById(id);
      if (tilFiscalYear == null) {
        break missingId;
      }

      id = R.id.tilMonth;
      TextInputLayout tilMonth = rootView.findViewById(id);
      if (tilMonth == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a RelativeLayout
      // fails with ClassCastException at this point rather than earlier.
      return new FragmentConsumptionNrwBinding((RelativeLayout) rootView, etFiscalYear, etMonth,
          lLFYDateSelection, lLHeader, lLHeader2, lLNoData, lLReports, progressOverlay,
          rVConsumptionReport, rVProductionReport, tVConsumptionReport, tVProductionReport,
          tVTotalConsumption, tVTotalLoss, tVTotalProduction, tilFiscalYear, tilMonth);
    }
    // Example: for a missing tVTotalLoss, the message is the fixed prefix followed by the package
    // name and :id/tVTotalLoss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
