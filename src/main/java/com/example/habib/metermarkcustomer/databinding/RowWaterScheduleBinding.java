/*
 * Binds the row_water_schedule layout, a ConstraintLayout root with two TextViews, so callers can
 * set the row's text without their own lookups. inflate produces the tree and hands it to bind.
 * bind looks up tvTime and then tvWeekDay and builds the binding, or throws a NullPointerException
 * naming whichever is missing first.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowWaterScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekDay;

  private RowWaterScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_water_schedule, parent, false);
    if (attachToParent) {
      // The row is added to the parent before bind runs, so if bind then throws, the incomplete
      // row stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The cast happens last, so a root of a different class raises ClassCastException instead of
      // the missing-view message.
      return new RowWaterScheduleBinding((ConstraintLayout) rootView, tvTime, tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
