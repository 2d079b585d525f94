/*
 * Binds a reading schedule row whose LinearLayout root is also exposed as lLReadingData, with
 * three TextViews found beneath it. inflate creates the tree and calls bind; bind casts the root,
 * looks up tVDay, tVReader and tVZone in that order and either returns the binding or throws for
 * the first one missing.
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

public final class RowReadingScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLReadingData;

  @NonNull
  public final TextView tVDay;

  @NonNull
  public final TextView tVReader;

  @NonNull
  public final TextView tVZone;

  /**
   * rootView and lLReadingData receive the same object when built by bind.
   */
  private RowReadingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLReadingData, @NonNull TextView tVDay, @NonNull TextView tVReader,
      @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.lLReadingData = lLReadingData;
    this.tVDay = tVDay;
    this.tVReader = tVReader;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reading_schedule, parent, false);
    // Manual attach; parent cannot be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadingScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // The root is not searched for here; it is cast, so a non-LinearLayout root throws
      // ClassCastException before any id is checked.
      LinearLayout lLReadingData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVDay;
      TextView tVDay = rootView.findViewById(com.velvilix.pathari.R.id.tVDay);
      if (tVDay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReader;
      TextView tVReader = rootView.findViewById(com.velvilix.pathari.R.id.tVReader);
      if (tVReader == null) {
        break missingId;
      }

      // Last lookup; if tVDay and tVZone are both missing, the break at tVDay means only tVDay is
      // reported.
      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(com.velvilix.pathari.R.id.tVZone);
      if (tVZone == null) {
        break missingId;
      }

      return new RowReadingScheduleBinding((LinearLayout) rootView, lLReadingData, tVDay, tVReader,
          tVZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
