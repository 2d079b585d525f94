/*
 * Binds the row_customer_break_down layout, a CardView with one button and four text views, to
 * typed fields. inflate builds the layout and hands its root to bind. bind finds each child by id
 * and returns a binding only when all five exist. Otherwise it throws, naming the first view that
 * is missing.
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

public final class RowCustomerBreakDownBinding implements ViewBinding {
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

  @NonNull
  public final TextView tVMobileNumber;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private RowCustomerBreakDownBinding(@NonNull CardView rootView, @NonNull Button btnViewDetails,
      @NonNull TextView tVAmount, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVMobileNumber) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tVAmount = tVAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVMobileNumber = tVMobileNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so the row root is returned rather than the parent.
    View root = inflater.inflate(R.layout.row_customer_break_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerBreakDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first, then amount, name, customer number and mobile number. A break
    // leaves id set to the one that failed.
    missingId: {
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

      id = com.velvilix.pathari.R.id.tVMobileNumber;
      TextView tVMobileNumber = rootView.findViewById(id);
      if (tVMobileNumber == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowCustomerBreakDownBinding((CardView) rootView, btnViewDetails, tVAmount,
          tVCustomerName, tVCustomerNumber, tVMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
