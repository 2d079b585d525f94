/*
 * Binds row_nrw_report_data, a LinearLayout root holding a name TextView and a value TextView. The
 * inflate overloads build the tree and call bind, which finds the name first and the value second.
 * If a view is missing, bind throws a NullPointerException with that view's resource name;
 * otherwise it returns a binding whose fields are all non-null.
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

public final class RowNrwReportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tVItemName;

  @NonNull
  public final TextView tVValue;

  private RowNrwReportDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tVItemName,
      @NonNull TextView tVValue) {
    this.rootView = rootView;
    this.tVItemName = tVItemName;
    this.tVValue = tVValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNrwReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNrwReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_nrw_report_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNrwReportDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.tVItemName;
      TextView tVItemName = (TextView) rootView.findViewById(id);
      if (tVItemName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVValue;
      TextView tVValue = (TextView) rootView.findViewById(id);
      if (tVValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowNrwReportDataBinding((LinearLayout) rootView, tVItemName, tVValue);
    }
    // id holds tVValue here only when tVItemName was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
