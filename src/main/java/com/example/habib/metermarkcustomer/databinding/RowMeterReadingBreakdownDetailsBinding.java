/*
 * Binds the row_meter_reading_breakdown_details layout to typed fields: the root CardView, a
 * LinearLayout and six text views. The inflate methods inflate the layout and end in bind, which
 * can also take a view inflated elsewhere. bind sets cVReadingDetails from the root itself, then
 * finds the seven children in order, building the object only when every one is present. Each
 * instance therefore has nine non-null references, and two of them, rootView and cVReadingDetails,
 * point at the same CardView.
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

public final class RowMeterReadingBreakdownDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cVReadingDetails;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVConsumedUnit;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVMeterStatus;

  @NonNull
  public final TextView tVPaidStatus;

  @NonNull
  public final TextView tVReadingUnit;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private RowMeterReadingBreakdownDetailsBinding(@NonNull CardView rootView,
      @NonNull CardView cVReadingDetails, @NonNull LinearLayout lLDetails,
      @NonNull TextView tVConsumedUnit, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVMeterStatus,
      @NonNull TextView tVPaidStatus, @NonNull TextView tVReadingUnit) {
    this.rootView = rootView;
    this.cVReadingDetails = cVReadingDetails;
    this.lLDetails = lLDetails;
    this.tVConsumedUnit = tVConsumedUnit;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVMeterStatus = tVMeterStatus;
    this.tVPaidStatus = tVPaidStatus;
    this.tVReadingUnit = tVReadingUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterReadingBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters, with attach always false. When
   * attachToParent is true the root is added here, and parent must not be null.
   */
  @NonNull
  public static RowMeterReadingBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_meter_reading_breakdown_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterReadingBreakdownDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    CardView cVReadingDetails = (CardView) rootView;

    // The root was cast to CardView just before this, ahead of all lookups, so a root of another
    // type throws ClassCastException before any id is checked.
    int id;
    missingId: {
      // All seven ids come from com.velvilix.pathari.R. The first lookup that returns null
      // leaves the block, and the later ones are skipped.
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVConsumedUnit;
      TextView tVConsumedUnit = rootView.findViewById(id);
      if (tVConsumedUnit == null) {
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

      id = com.velvilix.pathari.R.id.tVMeterStatus;
      TextView tVMeterStatus = rootView.findViewById(id);
      if (tVMeterStatus == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPaidStatus;
      TextView tVPaidStatus = rootView.findViewById(id);
      if (tVPaidStatus == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingUnit;
      TextView tVReadingUnit = rootView.findViewById(id);
      if (tVReadingUnit == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same view, so the first two constructor
      // arguments are the same object.
      return new RowMeterReadingBreakdownDetailsBinding((CardView) rootView, cVReadingDetails,
          lLDetails, tVConsumedUnit, tVCustomerName, tVCustomerNumber, tVMeterStatus, tVPaidStatus,
          tVReadingUnit);
    }
    // Only a break leads here, and id holds the failed lookup. For example, with lLDetails through
    // tVMeterStatus present and tVPaidStatus absent, the sixth check breaks and the message names
    // tVPaidStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
