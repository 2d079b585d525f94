/*
 * Binds a card row of four text views under a CardView root. Inflating goes through the row layout
 * and then bind, which resolves each text view by id. bind is the sole path to the private
 * constructor, so every instance has all four.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowAverageDataIotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tVParamAverage;

  @NonNull
  public final TextView tVParamMaxValue;

  @NonNull
  public final TextView tVParamMinValue;

  private RowAverageDataIotBinding(@NonNull CardView rootView, @NonNull TextView tVDate,
      @NonNull TextView tVParamAverage, @NonNull TextView tVParamMaxValue,
      @NonNull TextView tVParamMinValue) {
    this.rootView = rootView;
    this.tVDate = tVDate;
    this.tVParamAverage = tVParamAverage;
    this.tVParamMaxValue = tVParamMaxValue;
    this.tVParamMinValue = tVParamMinValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAverageDataIotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; equivalent to calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAverageDataIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the card itself because attach is false; addView below attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.row_average_data_iot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAverageDataIotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: the first of the four lookups to return null ends the
    // block and is the one named.
    missingId: {
      id = com.velvilix.pathari.R.id.tVDate;
      TextView tVDate = rootView.findViewById(id);
      if (tVDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParamAverage;
      TextView tVParamAverage = rootView.findViewById(id);
      if (tVParamAverage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParamMaxValue;
      TextView tVParamMaxValue = rootView.findViewById(id);
      if (tVParamMaxValue == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParamMinValue;
      TextView tVParamMinValue = rootView.findViewById(id);
      if (tVParamMinValue == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is handed a tree whose root is another
      // view type.
      return new RowAverageDataIotBinding((CardView) rootView, tVDate, tVParamAverage,
          tVParamMaxValue, tVParamMinValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
