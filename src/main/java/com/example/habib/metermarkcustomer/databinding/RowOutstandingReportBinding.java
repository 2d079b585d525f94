/*
 * Binds row_outstanding_report, a CardView root with eight TextViews: contact, customer number,
 * month, name, old system id, amount to pay, a view-details label and zone. inflate builds the
 * tree and hands its root to bind, which finds the eight views in a fixed order. bind stops at the
 * first missing view with a NullPointerException naming its id, so a returned binding holds all
 * eight views non-null.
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

public final class RowOutstandingReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVContact;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVMonth;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVToPay;

  @NonNull
  public final TextView tVViewDetails;

  @NonNull
  public final TextView tVZone;

  private RowOutstandingReportBinding(@NonNull CardView rootView, @NonNull TextView tVContact,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVMonth, @NonNull TextView tVName,
      @NonNull TextView tVOldSystemId, @NonNull TextView tVToPay, @NonNull TextView tVViewDetails,
      @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.tVContact = tVContact;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVMonth = tVMonth;
    this.tVName = tVName;
    this.tVOldSystemId = tVOldSystemId;
    this.tVToPay = tVToPay;
    this.tVViewDetails = tVViewDetails;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutstandingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutstandingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the CardView root comes back; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_outstanding_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutstandingReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each break leaves id at the view that failed, so when
    // several views are absent only the earliest in this order is reported, e.g. tVContact before
    // tVZone.
    missingId: {
      // All eight ids come from com.velvilix.pathari.R, and each findViewById searches the tree
      // below rootView.
      id = com.velvilix.pathari.R.id.tVContact;
      TextView tVContact = (TextView) rootView.findViewById(id);
      if (tVContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = (TextView) rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMonth;
      TextView tVMonth = (TextView) rootView.findViewById(id);
      if (tVMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = (TextView) rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOldSystemId;
      TextView tVOldSystemId = (TextView) rootView.findViewById(id);
      if (tVOldSystemId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVToPay;
      TextView tVToPay = (TextView) rootView.findViewById(id);
      if (tVToPay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVViewDetails;
      TextView tVViewDetails = (TextView) rootView.findViewById(id);
      if (tVViewDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = (TextView) rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      // Each child was already cast to TextView at lookup, so a view with a matching id but
      // another type fails there; only the root is cast to CardView here.
      return new RowOutstandingReportBinding((CardView) rootView, tVContact, tVCustomerNumber,
          tVMonth, tVName, tVOldSystemId, tVToPay, tVViewDetails, tVZone);
    }
    // Reached only via break; the resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
