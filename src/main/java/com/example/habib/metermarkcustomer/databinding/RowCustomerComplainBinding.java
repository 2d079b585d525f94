/*
 * Holds direct references to the six TextViews of the row_customer_complain layout, so callers
 * need not repeat findViewById lookups. Both inflate overloads build the view tree and pass it to
 * bind; bind can also wrap a view that was inflated elsewhere. bind looks up each child by id in a
 * fixed order and creates the instance through the private constructor. The first id with no
 * matching view stops the lookups, and bind throws a NullPointerException that names that id's
 * resource, so an instance exists only when all six views were found.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowCustomerComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNo;

  /**
   * Private, so the only caller is bind, which passes only views it has already checked for null;
   * every public field is therefore non-null.
   */
  private RowCustomerComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssignedTo, @NonNull TextView tvComplaintType,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTicketNo) {
    this.rootView = rootView;
    this.tvAssignedTo = tvAssignedTo;
    this.tvComplaintType = tvComplaintType;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTicketNo = tvTicketNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without becoming the returned view; the root
    // is added by hand below, so bind always receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.row_customer_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerComplainBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and falls through to the throw, with id still holding the
    // id that failed. For example, if tvAssignedTo is found but tvComplaintType is not, id equals
    // R.id.tvComplaintType and the message names that resource.
    missingId: {
      id = R.id.tvAssignedTo;
      TextView tvAssignedTo = rootView.findViewById(id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvComplaintType;
      TextView tvComplaintType = rootView.findViewById(id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // This id comes from the com.velvilix.pathari R class, so the inflated layout must contain
      // a view with that same id value.
      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = rootView.findViewById(id);
      if (tvTicketNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new RowCustomerComplainBinding((ConstraintLayout) rootView, tvAssignedTo,
          tvComplaintType, tvCustomerName, tvDate, tvStatus, tvTicketNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
