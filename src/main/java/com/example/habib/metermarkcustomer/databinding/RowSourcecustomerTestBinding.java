/*
 * Holds typed references to the five text views of the row_sourcecustomer_test card, whose root is
 * a MaterialCardView. inflate creates the layout without attaching, adds it to the parent when
 * attachToParent is true and delegates to bind. bind finds the children in order, with tvDate
 * first, and either builds the binding or throws naming the first missing ID.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class RowSourcecustomerTestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled from com.velvilix.pathari.R's tvDate ID in bind, unlike the other four fields.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSampleNo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceLabel;

  @NonNull
  public final TextView tvStatus;

  private RowSourcecustomerTestBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSampleNo, @NonNull TextView tvSource, @NonNull TextView tvSourceLabel,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSampleNo = tvSampleNo;
    this.tvSource = tvSource;
    this.tvSourceLabel = tvSourceLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSourcecustomerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSourcecustomerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment false gives the root the parent's layout params;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sourcecustomer_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSourcecustomerTestBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Because tvDate is checked first, a layout missing it reports tvDate even if later views are
    // also absent.
    missingId: {
      // This ID comes from com.velvilix.pathari.R, while the rest use this module's R; the
      // layout must carry it.
      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSampleNo;
      TextView tvSampleNo = rootView.findViewById(id);
      if (tvSampleNo == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceLabel;
      TextView tvSourceLabel = rootView.findViewById(id);
      if (tvSourceLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Cast to MaterialCardView only after all five views were found; another root type throws
      // ClassCastException here.
      return new RowSourcecustomerTestBinding((MaterialCardView) rootView, tvDate, tvSampleNo,
          tvSource, tvSourceLabel, tvStatus);
    }
    // id holds the ID of the lookup that returned null, turned into its qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
