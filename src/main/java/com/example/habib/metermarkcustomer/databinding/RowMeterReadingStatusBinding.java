/*
 * Binds the row_meter_reading_status layout to typed fields: a root CardView, a details button and
 * three text views. Both inflate methods end in bind, which can also wrap a view inflated
 * elsewhere. bind finds the four children in order and builds the object only when all exist, so
 * no field is ever null. A missing id ends in a NullPointerException that names it.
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

public final class RowMeterReadingStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  /**
   * The constructor is private, so bind is the only route to an instance and its arguments are
   * already checked.
   */
  private RowMeterReadingStatusBinding(@NonNull CardView rootView,
      @NonNull Button btnViewDetails, @NonNull TextView tVAmount,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tVAmount = tVAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach false whatever the argument, and attaching happens through
   * the addView below. That call requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowMeterReadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_meter_reading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterReadingStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Every id here comes from com.velvilix.pathari.R. Lookups run in constructor order and
      // stop at the first missing view.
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

      return new RowMeterReadingStatusBinding((CardView) rootView, btnViewDetails, tVAmount,
          tVCustomerName, tVCustomerNumber);
    }
    // id still holds the lookup that broke out. For example, a tree without btnViewDetails fails
    // on the first check, and the message names btnViewDetails without any other lookups running.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
