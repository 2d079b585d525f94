/*
 * Binds the fragment_supply_nrw layout: a RelativeLayout root with seventeen child views held as
 * typed public fields. These are two TextInputEditTexts with their two TextInputLayouts, five
 * LinearLayouts, a FrameLayout, two RecyclerViews and five TextViews. bind fetches each view by id
 * in a fixed order inside a labelled block. A null result breaks to one error path that reports
 * the id last tried. Both inflate overloads route through bind, so the checks apply however the
 * view was created.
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

public final class FragmentSupplyNrwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The edit texts and their TextInputLayouts are separate fields bound by separate ids, so the
   * layout must give each of the four its own id.
   */
  @NonNull
  public final TextInputEditText etFiscalYear;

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

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVConsumptionReport;

  @NonNull
  public final RecyclerView rVSupplyReport;

  @NonNull
  public final TextView tVConsumptionReport;

  @NonNull
  public final TextView tVSupplyReport;

  @NonNull
  public final TextView tVTotalConsumption;

  @NonNull
  public final TextView tVTotalLoss;

  @NonNull
  public final TextView tVTotalSupply;

  @NonNull
  public final TextInputLayout tilFiscalYear;

  @NonNull
  public final TextInputLayout tilMonth;

  private FragmentSupplyNrwBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etFiscalYear, @NonNull TextInputEditText etMonth,
      @NonNull LinearLayout lLFYDateSelection, @NonNull LinearLayout lLHeader,
      @NonNull LinearLayout lLHeader2, @NonNull LinearLayout lLNoData,
      @NonNull LinearLayout lLReports, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVConsumptionReport, @NonNull RecyclerView rVSupplyReport,
      @NonNull TextView tVConsumptionReport, @NonNull TextView tVSupplyReport,
      @NonNull TextView tVTotalConsumption, @NonNull TextView tVTotalLoss,
      @NonNull TextView tVTotalSupply, @NonNull TextInputLayout tilFiscalYear,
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
    this.rVSupplyReport = rVSupplyReport;
    this.tVConsumptionReport = tVConsumptionReport;
    this.tVSupplyReport = tVSupplyReport;
    this.tVTotalConsumption = tVTotalConsumption;
    this.tVTotalLoss = tVTotalLoss;
    this.tVTotalSupply = tVTotalSupply;
    this.tilFiscalYear = tilFiscalYear;
    this.tilMonth = tilMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyNrwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyNrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the flag below does the attaching, and
    // it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_supply_nrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyNrwBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the error path can read whichever id was being looked
    // up when a break happened.
    int id;
    // A null lookup breaks out of this block past the return. For example, if etFiscalYear,
    // etMonth and lLFYDateSelection resolve but lLHeader does not, id is lLHeader's id at the
    // throw, and the remaining thirteen lookups are skipped.
    missingId: {
      // Ids here are drawn from two R classes: this module's and one in another package. Whichever
      // class supplies an id, that id has to be present in this layout for findViewById to find
      // the view.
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

      // The two RecyclerViews are returned unconfigured; setting their adapters and layout
      // managers is left to whoever holds the binding.
      id = com.velvilix.pathari.R.id.rVConsumptionReport;
      RecyclerView rVConsumptionReport = rootView.findViewById(id);
      if (rVConsumptionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVSupplyReport;
      RecyclerView rVSupplyReport = rootView.findViewById(id);
      if (rVSupplyReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVConsumptionReport;
      TextView tVConsumptionReport = rootView.findViewById(id);
      if (tVConsumptionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSupplyReport;
      TextView tVSupplyReport = rootView.findViewById(id);
      if (tVSupplyReport == null) {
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

      id = com.velvilix.pathari.R.id.tVTotalSupply;
      TextView tVTotalSupply = rootView.findViewById(id);
      if (tVTotalSupply == null) {
        break missingId;
      }

      // The TextInputLayouts are checked last, so a layout that has the edit texts but lacks their
      // wrappers fails only after every other view was found.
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

      // Reached only when all seventeen views were found. The root has to be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentSupplyNrwBinding((RelativeLayout) rootView, etFiscalYear, etMonth,
          lLFYDateSelection, lLHeader, lLHeader2, lLNoData, lLReports, progressOverlay,
          rVConsumptionReport, rVSupplyReport, tVConsumptionReport, tVSupplyReport,
          tVTotalConsumption, tVTotalLoss, tVTotalSupply, tilFiscalYear, tilMonth);
    }
    // The message turns the numeric id into its resource name. If several views are missing, only
    // the earliest one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
