/*
 * Binds a card row with six text views, held as final fields next to the CardView root. Callers
 * get an instance from an inflate overload, which inflates the row layout and delegates to bind,
 * or by calling bind on an existing tree. bind checks each required child and only then calls the
 * private constructor.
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

public final class RowAdvanceAmountBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a list or container should hold, while the public fields
   * are its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVAdvanceAmount;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  private RowAdvanceAmountBinding(@NonNull CardView rootView, @NonNull TextView tVAdvanceAmount,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVOldSystemId, @NonNull TextView tVWard, @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.tVAdvanceAmount = tVAdvanceAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVOldSystemId = tVOldSystemId;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdvanceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvanceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row layout is inflated unattached so the returned view is the card itself, then attached
    // manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_advance_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvanceAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every child here is found by lookup and none is the root; the root-to-CardView cast happens
    // only after all six lookups succeed.
    missingId: {
      id = com.velvilix.pathari.R.id.tVAdvanceAmount;
      TextView tVAdvanceAmount = rootView.findViewById(id);
      if (tVAdvanceAmount == null) {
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

      id = com.velvilix.pathari.R.id.tVWard;
      TextView tVWard = rootView.findViewById(id);
      if (tVWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a CardView, even
      // when all six children are present.
      return new RowAdvanceAmountBinding((CardView) rootView, tVAdvanceAmount, tVCustomerName,
          tVCustomerNumber, tVOldSystemId, tVWard, tVZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed integer id into a readable package:type/name string for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
