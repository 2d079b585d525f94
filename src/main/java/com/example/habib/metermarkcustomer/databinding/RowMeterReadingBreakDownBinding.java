/*
 * Binds the row_meter_reading_break_down layout to typed fields: a root CardView, a details button
 * and four text views. Rows are obtained through either inflate method, both ending in bind, or by
 * calling bind on a view inflated elsewhere. bind looks up the five children in order and builds
 * the object only when all are present, so every field is non-null. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowMeterReadingBreakDownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVContactNumber;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument.
   */
  private RowMeterReadingBreakDownBinding(@NonNull CardView rootView,
      @NonNull Button btnViewDetails, @NonNull TextView tVAmount,
      @NonNull TextView tVContactNumber, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tVAmount = tVAmount;
    this.tVContactNumber = tVContactNumber;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterReadingBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and parent only supplies layout parameters. The root is added
   * through addView when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static RowMeterReadingBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_meter_reading_break_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterReadingBreakDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // All five ids come from com.velvilix.pathari.R. They are checked in constructor order,
      // and the button is first.
      id = com.velvilix.pathari.R.id.btnViewDetails;
      Button btnViewDetails = rootView.findViewById(id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVContactNumber;
      TextView tVContactNumber = rootView.findViewById(id);
      if (tVContactNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerName;
      TextView tVCustomerName = rootView.findViewById(id);
      if (tVCustomerName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, but the CardView cast still throws
      // ClassCastException if the root has another type.
      return new RowMeterReadingBreakDownBinding((CardView) rootView, btnViewDetails, tVAmount,
          tVContactNumber, tVCustomerName, tVCustomerNumber);
    }
    // id keeps the value set before the failed lookup. For example, if only tVCustomerName is
    // missing, four assignments happen and the message names tVCustomerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
