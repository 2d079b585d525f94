/*
 * Binds row_nrw_production_data, which has the same shape as the consumption-production row: a
 * LinearLayout root reused as lLData and two TextViews for production unit and source. inflate
 * builds the tree and passes its root to bind, which fails with a NullPointerException on the
 * first missing id.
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

public final class RowNrwProductionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVProductionUnit;

  @NonNull
  public final TextView tVSource;

  private RowNrwProductionDataBinding(@NonNull LinearLayout rootView,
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
  public static RowNrwProductionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNrwProductionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; a true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.row_nrw_production_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNrwProductionDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lLData is the root itself rather than a child, so no lookup can fail for it; only the cast
      // can.
      LinearLayout lLData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVProductionUnit;
      TextView tVProductionUnit = (TextView) rootView.findViewById(id);
      if (tVProductionUnit == null) {
        break missingId;
      }

      // Checked after tVProductionUnit, so when both are absent the error names tVProductionUnit.
      id = com.velvilix.pathari.R.id.tVSource;
      TextView tVSource = (TextView) rootView.findViewById(id);
      if (tVSource == null) {
        break missingId;
      }

      return new RowNrwProductionDataBinding((LinearLayout) rootView, lLData, tVProductionUnit,
          tVSource);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
