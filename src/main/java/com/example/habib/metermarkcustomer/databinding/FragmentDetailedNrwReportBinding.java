/*
 * Gathers the NRW report layout's ScrollView root and nine children into one holder of final
 * fields: two LinearLayout containers, three RecyclerViews and four TextViews. inflate builds the
 * tree from R.layout.fragment_detailed_nrw_report and hands it to bind. bind finds each child by
 * id in declaration order and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentDetailedNrwReportBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView, so callers get the concrete root type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final RecyclerView rVConsumption;

  @NonNull
  public final RecyclerView rVProduction;

  @NonNull
  public final RecyclerView rVUnbilledConsumption;

  @NonNull
  public final TextView tVTotalConsumption;

  @NonNull
  public final TextView tVTotalNRW;

  @NonNull
  public final TextView tVTotalProduction;

  @NonNull
  public final TextView tVTotalUnbilled;

  /**
   * Private; only bind calls it, after confirming that each reference is non-null, and the fields
   * stay fixed afterward.
   */
  private FragmentDetailedNrwReportBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lLDetails, @NonNull LinearLayout lLNoData,
      @NonNull RecyclerView rVConsumption, @NonNull RecyclerView rVProduction,
      @NonNull RecyclerView rVUnbilledConsumption, @NonNull TextView tVTotalConsumption,
      @NonNull TextView tVTotalNRW, @NonNull TextView tVTotalProduction,
      @NonNull TextView tVTotalUnbilled) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.lLNoData = lLNoData;
    this.rVConsumption = rVConsumption;
    this.rVProduction = rVProduction;
    this.rVUnbilledConsumption = rVUnbilledConsumption;
    this.tVTotalConsumption = tVTotalConsumption;
    this.tVTotalNRW = tVTotalNRW;
    this.tVTotalProduction = tVTotalProduction;
    this.tVTotalUnbilled = tVTotalUnbilled;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedNrwReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is not attached, and adding it to the
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedNrwReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the parent, if given, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_detailed_nrw_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is
      // attached before bind looks up its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedNrwReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves the labeled block at the first null lookup, with id still holding the failed
    // id. Example: if rVProduction is absent, the block exits after lLDetails, lLNoData and
    // rVConsumption were found, and no later lookup runs.
    missingId: {
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVConsumption;
      // The result is cast to RecyclerView on assignment; a view with this id but of another class
      // throws ClassCastException instead of reaching the missing-view path.
      RecyclerView rVConsumption = rootView.findViewById(id);
      if (rVConsumption == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVProduction;
      RecyclerView rVProduction = rootView.findViewById(id);
      if (rVProduction == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVUnbilledConsumption;
      RecyclerView rVUnbilledConsumption = rootView.findViewById(id);
      if (rVUnbilledConsumption == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalConsumption;
      TextView tVTotalConsumption = rootView.findViewById(id);
      if (tVTotalConsumption == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalNRW;
      TextView tVTotalNRW = rootView.findViewById(id);
      if (tVTotalNRW == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalProduction;
      TextView tVTotalProduction = rootView.findViewById(id);
      if (tVTotalProduction == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalUnbilled;
      TextView tVTotalUnbilled = rootView.findViewById(id);
      if (tVTotalUnbilled == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the cast requires the view given to bind to be
      // a ScrollView.
      return new FragmentDetailedNrwReportBinding((ScrollView) rootView, lLDetails, lLNoData,
          rVConsumption, rVProduction, rVUnbilledConsumption, tVTotalConsumption, tVTotalNRW,
          tVTotalProduction, tVTotalUnbilled);
    }
    // getResourceName yields the id's package:id/name string, which goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example id/tVTotalNRW if that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
