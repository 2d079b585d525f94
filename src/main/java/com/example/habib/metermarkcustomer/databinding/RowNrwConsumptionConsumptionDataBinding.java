/*
 * Binds row_nrw_consumption_consumption_data, a LinearLayout root with a consumed-unit TextView
 * and a reading-month TextView. Either inflate overload builds the tree and calls bind, which
 * reuses the root as lLData and then finds the two text views. bind throws a NullPointerException
 * that names the first id it cannot find.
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

public final class RowNrwConsumptionConsumptionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVConsumedUnit;

  @NonNull
  public final TextView tVReadingMonth;

  private RowNrwConsumptionConsumptionDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLData, @NonNull TextView tVConsumedUnit,
      @NonNull TextView tVReadingMonth) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVConsumedUnit = tVConsumedUnit;
    this.tVReadingMonth = tVReadingMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNrwConsumptionConsumptionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNrwConsumptionConsumptionDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.row_nrw_consumption_consumption_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNrwConsumptionConsumptionDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lLData is not looked up: it is the root view, so lLData and getRoot() return the same
      // object, and a root of another type fails here with ClassCastException.
      LinearLayout lLData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVConsumedUnit;
      TextView tVConsumedUnit = (TextView) rootView.findViewById(id);
      if (tVConsumedUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingMonth;
      TextView tVReadingMonth = (TextView) rootView.findViewById(id);
      if (tVReadingMonth == null) {
        break missingId;
      }

      return new RowNrwConsumptionConsumptionDataBinding((LinearLayout) rootView, lLData,
          tVConsumedUnit, tVReadingMonth);
    }
    // id holds whichever lookup failed, e.g. tVReadingMonth when only the consumed-unit view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
