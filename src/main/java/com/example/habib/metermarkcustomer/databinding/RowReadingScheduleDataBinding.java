/*
 * Binds a schedule summary card: a CardView root holding the LinearLayout lLData and two
 * TextViews. The inflate overloads create the views and hand the root to bind, which resolves the
 * three children in order and returns a binding or throws a NullPointerException with the missing
 * id's name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowReadingScheduleDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVSchedule;

  @NonNull
  public final TextView tVZoneCount;

  /**
   * Reached only from bind, with all three children non-null.
   */
  private RowReadingScheduleDataBinding(@NonNull CardView rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVSchedule, @NonNull TextView tVZoneCount) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVSchedule = tVSchedule;
    this.tVZoneCount = tVZoneCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadingScheduleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadingScheduleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps it unattached and the return
    // value the card root.
    View root = inflater.inflate(R.layout.row_reading_schedule_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadingScheduleDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // lLData is searched for by id here, so it can sit anywhere below the root, or be the root
      // itself.
      id = com.velvilix.pathari.R.id.lLData;
      LinearLayout lLData = rootView.findViewById(com.velvilix.pathari.R.id.lLData);
      if (lLData == null) {
        break missingId;
      }

      id = R.id.tVSchedule;
      TextView tVSchedule = rootView.findViewById(R.id.tVSchedule);
      if (tVSchedule == null) {
        break missingId;
      }

      id = R.id.tVZoneCount;
      TextView tVZoneCount = rootView.findViewById(R.id.tVZoneCount);
      if (tVZoneCount == null) {
        break missingId;
      }

      return new RowReadingScheduleDataBinding((CardView) rootView, lLData, tVSchedule,
          tVZoneCount);
    }
    // Example: a layout lacking tVZoneCount gets past the first two lookups and throws here naming
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
