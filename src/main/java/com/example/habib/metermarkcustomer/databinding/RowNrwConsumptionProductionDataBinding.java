/*
 * Binds row_nrw_consumption_production_data, a LinearLayout root with a production-unit TextView
 * and a source TextView. inflate creates the tree and delegates to bind, which takes the root as
 * lLData and then looks up the production unit before the source. bind throws a
 * NullPointerException naming the first id absent from the tree.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowNrwConsumptionProductionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVProductionUnit;

  @NonNull
  public final TextView tVSource;

  private RowNrwConsumptionProductionDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLData, @NonNull TextView tVProductionUnit,
      @NonNull TextView tVSource) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVProductionUnit = tVProductionUnit;
    this.tVSource = tVSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNrwConsumptionProductionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNrwConsumptionProductionDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_nrw_consumption_production_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNrwConsumptionProductionDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as lLData, so both fields refer to one view; the cast fails with
      // ClassCastException for a non-LinearLayout root.
      LinearLayout lLData = (LinearLayout) rootView;

      // Child ids come from com.velvilix.pathari.R; findViewById searches the root and its
      // descendants.
      id = com.velvilix.pathari.R.id.tVProductionUnit;
      TextView tVProductionUnit = (TextView) rootView.findViewById(id);
      if (tVProductionUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSource;
      TextView tVSource = (TextView) rootView.findViewById(id);
      if (tVSource == null) {
        break missingId;
      }

      return new RowNrwConsumptionProductionDataBinding((LinearLayout) rootView, lLData,
          tVProductionUnit, tVSource);
    }
    // Only reached by break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
