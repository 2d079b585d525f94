/*
 * Binds the row_lab_report_customer layout to typed fields for its root LinearLayout and four text
 * views. The inflate methods inflate the layout and end in bind, which also works on a view
 * inflated elsewhere. bind assigns lLData from the root itself, then finds the four children in
 * order. The object is built only when all are present; otherwise a NullPointerException names the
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

public final class RowLabReportCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVLimit;

  @NonNull
  public final TextView tVParameter;

  @NonNull
  public final TextView tVUnit;

  @NonNull
  public final TextView tVValue;

  private RowLabReportCustomerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVLimit, @NonNull TextView tVParameter, @NonNull TextView tVUnit,
      @NonNull TextView tVValue) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVLimit = tVLimit;
    this.tVParameter = tVParameter;
    this.tVUnit = tVUnit;
    this.tVValue = tVValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabReportCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and the root joins parent only through the addView
   * below. That call requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowLabReportCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lab_report_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabReportCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    LinearLayout lLData = (LinearLayout) rootView;

    // The root cast just before this happens ahead of every lookup, so a root that is not a
    // LinearLayout throws ClassCastException first.
    int id;
    missingId: {
      // Every id here comes from com.velvilix.pathari.R, and lookups stop at the first that
      // finds nothing.
      id = com.velvilix.pathari.R.id.tVLimit;
      TextView tVLimit = rootView.findViewById(id);
      if (tVLimit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParameter;
      TextView tVParameter = rootView.findViewById(id);
      if (tVParameter == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnit;
      TextView tVUnit = rootView.findViewById(id);
      if (tVUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVValue;
      TextView tVValue = rootView.findViewById(id);
      if (tVValue == null) {
        break missingId;
      }

      return new RowLabReportCustomerBinding((LinearLayout) rootView, lLData, tVLimit, tVParameter,
          tVUnit, tVValue);
    }
    // Only a break reaches here. If all four views are missing, the first check breaks and the
    // message names tVLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
