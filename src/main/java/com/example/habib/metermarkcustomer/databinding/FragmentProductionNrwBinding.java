/*
 * Binds the fragment_production_nrw layout, exposing its RelativeLayout root and sixteen named
 * child views as final fields. The views are two TextInputEditText with their TextInputLayout
 * fields, four LinearLayout, two RecyclerView, five TextView and one FrameLayout. inflate builds
 * the tree and delegates to bind, which checks each child in declaration order and calls the
 * private constructor only when all sixteen are found. The first missing view aborts the whole
 * binding with a NullPointerException, so no partially filled instance exists.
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

public final class FragmentProductionNrwBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind means the inflated root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etFiscalYear;

  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final LinearLayout lLReports;

  /**
   * Typed as FrameLayout, and bind's lookup casts to that type, so the layout's view with this id
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVProductionReport;

  @NonNull
  public final RecyclerView rVSupplyReport;

  @NonNull
  public final LinearLayout selection;

  @NonNull
  public final TextView tVConsumptionReport;

  @NonNull
  public final TextView tVProductionReport;

  @NonNull
  public final TextView tVTotalLoss;

  @NonNull
  public final TextView tVTotalProduction;

  @NonNull
  public final TextView tVTotalSupply;

  @NonNull
  public final TextInputLayout tilFiscalYear;

  @NonNull
  public final TextInputLayout tilMonth;

  /**
   * The argument order matches the lookup order in bind, and each value is stored unchanged in its
   * field. Since only bind calls this, every argument has already passed a null check.
   */
  private FragmentProductionNrwBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etFiscalYear, @NonNull TextInputEditText etMonth,
      @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull LinearLayout lLReports, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVProductionReport, @NonNull RecyclerView rVSupplyReport,
      @NonNull LinearLayout selection, @NonNull TextView tVConsumptionReport,
      @NonNull TextView tVProductionReport, @NonNull TextView tVTotalLoss,
      @NonNull TextView tVTotalProduction, @NonNull TextView tVTotalSupply,
      @NonNull TextInputLayout tilFiscalYear, @NonNull TextInputLayout tilMonth) {
    this.rootView = rootView;
    this.etFiscalYear = etFiscalYear;
    this.etMonth = etMonth;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.lLReports = lLReports;
    this.progressOverlay = progressOverlay;
    this.rVProductionReport = rVProductionReport;
    this.rVSupplyReport = rVSupplyReport;
    this.selection = selection;
    this.tVConsumptionReport = tVConsumptionReport;
    this.tVProductionReport = tVProductionReport;
    this.tVTotalLoss = tVTotalLoss;
    this.tVTotalProduction = tVTotalProduction;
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
  public static FragmentProductionNrwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params; the overload below
    // does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductionNrwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below. That
    // call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_production_nrw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run one after another. findViewById searches rootView and its descendants and
   * casts the match to the variable's type, so a view with a matching id but a different class
   * throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public static FragmentProductionNrwBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still holding the view that was not found.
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

      id = com.velvilix.pathari.R.id.rVProductionReport;
      RecyclerView rVProductionReport = rootView.findViewById(id);
      if (rVProductionReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVSupplyReport;
      RecyclerView rVSupplyReport = rootView.findViewById(id);
      if (rVSupplyReport == null) {
        break missingId;
      }

      id = R.id.selection;
      LinearLayout selection = rootView.findViewById(id);
      if (selection == null) {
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

      id = com.velvilix.pathari.R.id.tVTotalSupply;
      TextView tVTotalSupply = rootView.findViewById(id);
      if (tVTotalSupply == null) {
        break missingId;
      }

      // tilFiscalYear is typed as TextInputLayout, separate from etFiscalYear. Both must be
      // present in the layout for bind to succeed.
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

      // Reached only when all sixteen lookups returned a view. The cast to RelativeLayout is the
      // last point where bind can fail.
      return new FragmentProductionNrwBinding((RelativeLayout) rootView, etFiscalYear, etMonth,
          lLHeader, lLNoData, lLReports, progressOverlay, rVProductionReport, rVSupplyReport,
          selection, tVConsumptionReport, tVProductionReport, tVTotalLoss, tVTotalProduction,
          tVTotalSupply, tilFiscalYear, tilMonth);
    }
    // Example: if the first nine lookups succeed and tVConsumptionReport is missing, id holds
    // tVConsumptionReport's id. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
