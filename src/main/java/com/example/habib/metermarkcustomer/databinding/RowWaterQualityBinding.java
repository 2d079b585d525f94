/*
 * Holds typed references to the row_water_quality layout: a MaterialCardView root, an ImageView
 * and three TextViews. Both inflate overloads inflate the layout and call bind. bind resolves each
 * child against this package's R ids, returns a new binding when all four are found and throws a
 * NullPointerException naming the first one missing.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class RowWaterQualityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, the type that bind casts the inflated root to.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like the other fields, assigned once in the constructor and not null once bind has returned.
   */
  @NonNull
  public final ImageView ivHighLow;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvUnit;

  private RowWaterQualityBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivHighLow,
      @NonNull TextView tvObservation, @NonNull TextView tvParamName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivHighLow = ivHighLow;
    this.tvObservation = tvObservation;
    this.tvParamName = tvParamName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the card. With attach set to true,
    // LayoutInflater would return the parent instead of the card.
    View root = inflater.inflate(R.layout.row_water_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivHighLow;
      ImageView ivHighLow = rootView.findViewById(id);
      if (ivHighLow == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      TextView tvObservation = rootView.findViewById(id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = rootView.findViewById(id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new RowWaterQualityBinding((MaterialCardView) rootView, ivHighLow, tvObservation,
          tvParamName, tvUnit);
    }
    // Example: with tvObservation absent, id holds R.id.tvObservation when the break runs, so the
    // message ends in id/tvObservation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
