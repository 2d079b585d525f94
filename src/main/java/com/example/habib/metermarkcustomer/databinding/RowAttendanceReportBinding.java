/*
 * Binds a row whose root LinearLayout holds seven text views, exposing them as final fields. An
 * inflate overload inflates the row layout and passes the root to bind. bind takes the root itself
 * as the data container, then finds the text views by id in fixed order, and calls the private
 * constructor only when all are found.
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

public final class RowAttendanceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field rather than looking it up, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVEmployeeId;

  @NonNull
  public final TextView tVEmployeeName;

  @NonNull
  public final TextView tVInTime;

  @NonNull
  public final TextView tVOutTime;

  @NonNull
  public final TextView tVRemarks;

  @NonNull
  public final TextView tVSN;

  @NonNull
  public final TextView tVWorkTime;

  private RowAttendanceReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVEmployeeId, @NonNull TextView tVEmployeeName, @NonNull TextView tVInTime,
      @NonNull TextView tVOutTime, @NonNull TextView tVRemarks, @NonNull TextView tVSN,
      @NonNull TextView tVWorkTime) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVEmployeeId = tVEmployeeId;
    this.tVEmployeeName = tVEmployeeName;
    this.tVInTime = tVInTime;
    this.tVOutTime = tVOutTime;
    this.tVRemarks = tVRemarks;
    this.tVSN = tVSN;
    this.tVWorkTime = tVWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the row root; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_attendance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttendanceReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup or null check is done for this field; the cast throws ClassCastException if the
      // root is not a LinearLayout, before any id is assigned.
      LinearLayout lLData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVEmployeeId;
      TextView tVEmployeeId = rootView.findViewById(id);
      if (tVEmployeeId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEmployeeName;
      TextView tVEmployeeName = rootView.findViewById(id);
      if (tVEmployeeName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVInTime;
      TextView tVInTime = rootView.findViewById(id);
      if (tVInTime == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOutTime;
      TextView tVOutTime = rootView.findViewById(id);
      if (tVOutTime == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVRemarks;
      TextView tVRemarks = rootView.findViewById(id);
      if (tVRemarks == null) {
        break missingId;
      }

      // Lookups stop at the first missing view and id still holds its id, so a tree lacking both
      // tVSN and tVWorkTime reports only tVSN.
      id = com.velvilix.pathari.R.id.tVSN;
      TextView tVSN = rootView.findViewById(id);
      if (tVSN == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVWorkTime;
      TextView tVWorkTime = rootView.findViewById(id);
      if (tVWorkTime == null) {
        break missingId;
      }

      return new RowAttendanceReportBinding((LinearLayout) rootView, lLData, tVEmployeeId,
          tVEmployeeName, tVInTime, tVOutTime, tVRemarks, tVSN, tVWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
