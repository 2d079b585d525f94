/*
 * Binds the row_collection_summary_breakdown layout, a CardView with one button and four text
 * views, to typed fields. inflate builds the layout and passes the root to bind. bind finds each
 * child by id and stops at the first one that is absent. Otherwise it returns a binding whose
 * public fields and getRoot give direct access to those views.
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

public final class RowCollectionSummaryBreakdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field is declared as a Button, so the view with this id must be a Button or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView tVCustomerContactNumber;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVOldSystemId;

  private RowCollectionSummaryBreakdownBinding(@NonNull CardView rootView,
      @NonNull Button btnViewDetails, @NonNull TextView tVCustomerContactNumber,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVOldSystemId) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tVCustomerContactNumber = tVCustomerContactNumber;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVOldSystemId = tVOldSystemId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectionSummaryBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectionSummaryBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. Whether to attach is
    // decided by the caller's flag below.
    View root = inflater.inflate(R.layout.row_collection_summary_breakdown, parent, false);
    // Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectionSummaryBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, contact number, name, number, old system id. A break
    // leaves id set to the one that failed, so the exception reports that view.
    missingId: {
      id = com.velvilix.pathari.R.id.btnViewDetails;
      Button btnViewDetails = rootView.findViewById(id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerContactNumber;
      TextView tVCustomerContactNumber = rootView.findViewById(id);
      if (tVCustomerContactNumber == null) {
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

      id = com.velvilix.pathari.R.id.tVOldSystemId;
      TextView tVOldSystemId = rootView.findViewById(id);
      if (tVOldSystemId == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowCollectionSummaryBreakdownBinding((CardView) rootView, btnViewDetails,
          tVCustomerContactNumber, tVCustomerName, tVCustomerNumber, tVOldSystemId);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
