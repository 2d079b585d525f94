/*
 * Binds the row_lab_report layout to typed fields for its root LinearLayout and five text views.
 * inflate builds the view tree and passes its root to bind, which casts the root, looks up the
 * children in order and builds the object only when all are found. lLData is not a child lookup:
 * it is the root itself, so lLData and getRoot() return the same view.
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

public final class RowLabReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVDevice;

  @NonNull
  public final TextView tVLimit;

  @NonNull
  public final TextView tVParameter;

  @NonNull
  public final TextView tVUnit;

  @NonNull
  public final TextView tVValue;

  private RowLabReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVDevice, @NonNull TextView tVLimit, @NonNull TextView tVParameter,
      @NonNull TextView tVUnit, @NonNull TextView tVValue) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVDevice = tVDevice;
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
  public static RowLabReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach false is always passed to the inflater, and parent only supplies layout parameters. The
   * root is added to parent by hand when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static RowLabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lab_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    LinearLayout lLData = (LinearLayout) rootView;

    // The root was cast just before this, so a root of another type has already failed with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      // All five ids here come from com.velvilix.pathari.R. The first one missing from the
      // inflated tree ends the block.
      id = com.velvilix.pathari.R.id.tVDevice;
      TextView tVDevice = rootView.findViewById(id);
      if (tVDevice == null) {
        break missingId;
      }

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

      return new RowLabReportBinding((LinearLayout) rootView, lLData, tVDevice, tVLimit, tVParameter,
          tVUnit, tVValue);
    }
    // id still holds the failed lookup. For example, with tVDevice and tVLimit present but
    // tVParameter absent, the third check breaks and the message names tVParameter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
