/*
 * Binds the row_statement layout, a LinearLayout root holding five TextViews, to final fields so
 * callers can fill a row without repeated id lookups. The inflate overloads produce the view tree
 * and pass it to bind. bind searches the tree in a fixed order and builds the object only when all
 * five views are present; otherwise it throws a NullPointerException for the first one not found.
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

public final class RowStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tVBalance;

  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tVDrCrAmt;

  @NonNull
  public final TextView tVParticulars;

  @NonNull
  public final TextView tVRemarks;

  private RowStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView tVBalance,
      @NonNull TextView tVDate, @NonNull TextView tVDrCrAmt, @NonNull TextView tVParticulars,
      @NonNull TextView tVRemarks) {
    this.rootView = rootView;
    this.tVBalance = tVBalance;
    this.tVDate = tVDate;
    this.tVDrCrAmt = tVDrCrAmt;
    this.tVParticulars = tVParticulars;
    this.tVRemarks = tVRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order tVBalance, tVDate, tVDrCrAmt, tVParticulars, tVRemarks. If both
      // tVDate and tVRemarks were absent, only tVDate would be reported.
      id = com.velvilix.pathari.R.id.tVBalance;
      TextView tVBalance = rootView.findViewById(id);
      if (tVBalance == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDate;
      TextView tVDate = rootView.findViewById(id);
      if (tVDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDrCrAmt;
      TextView tVDrCrAmt = rootView.findViewById(id);
      if (tVDrCrAmt == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParticulars;
      TextView tVParticulars = rootView.findViewById(id);
      if (tVParticulars == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVRemarks;
      TextView tVRemarks = rootView.findViewById(id);
      if (tVRemarks == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new RowStatementBinding((LinearLayout) rootView, tVBalance, tVDate, tVDrCrAmt,
          tVParticulars, tVRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
