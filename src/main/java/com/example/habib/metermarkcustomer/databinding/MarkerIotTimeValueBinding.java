/*
 * Binds the two text views of the marker_iot_time_value layout, one for a date-time and one for a
 * value, under a LinearLayout root. inflate produces the tree and passes it to bind. bind checks
 * tvDateTime, then tvValue, and throws a NullPointerException naming the first missing ID; only a
 * complete tree reaches the private constructor.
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

public final class MarkerIotTimeValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvValue;

  private MarkerIotTimeValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerIotTimeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the parent supply layout params while the
   * method still returns the layout's own root.
   */
  @NonNull
  public static MarkerIotTimeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_iot_time_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerIotTimeValueBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If tvDateTime is missing, tvValue is never looked up, so the message names tvDateTime
      // alone.
      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MarkerIotTimeValueBinding((LinearLayout) rootView, tvDateTime, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
