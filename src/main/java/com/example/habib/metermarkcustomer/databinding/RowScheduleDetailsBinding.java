/*
 * Holds typed references to the row_schedule_details card's nested RecyclerView and two text
 * views. inflate creates the layout, optionally adds it to a parent and delegates to bind, which
 * looks up the three children in order and either builds the binding or throws naming the first
 * missing ID.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowScheduleDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind only finds this list; no adapter or layout manager is set here, so the caller has to
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final TextView tvDayPart;

  @NonNull
  public final TextView tvSource;

  private RowScheduleDetailsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvScheduleList, @NonNull TextView tvDayPart,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.rvScheduleList = rvScheduleList;
    this.tvDayPart = tvDayPart;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachment false, the root gets layout params from parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_schedule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheduleDetailsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvScheduleList;
      RecyclerView rvScheduleList = rootView.findViewById(id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.tvDayPart;
      TextView tvDayPart = rootView.findViewById(id);
      if (tvDayPart == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // The CardView cast happens after the lookups, so a root of another type throws
      // ClassCastException.
      return new RowScheduleDetailsBinding((CardView) rootView, rvScheduleList, tvDayPart,
          tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
