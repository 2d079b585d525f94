/*
 * Binds the customer breakdown dialog layout to typed fields: one cancel ImageView and eight
 * TextViews under a ScrollView root. Both inflate methods funnel into bind, which checks the nine
 * child ids in order and either returns a fully populated instance or throws for the first id it
 * cannot find. Callers that already hold an inflated root can call bind directly.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutCustomerBreakdownDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a ScrollView, the type bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iVCancel;

  @NonNull
  public final TextView tVChargeAmount;

  @NonNull
  public final TextView tVContactNumber;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVCustomerType;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  /**
   * Reached only from bind, after every one of the nine views has been found, so no public field
   * is ever null.
   */
  private LayoutCustomerBreakdownDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iVCancel, @NonNull TextView tVChargeAmount,
      @NonNull TextView tVContactNumber, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVCustomerType,
      @NonNull TextView tVOldSystemId, @NonNull TextView tVWard, @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.tVChargeAmount = tVChargeAmount;
    this.tVContactNumber = tVContactNumber;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVCustomerType = tVCustomerType;
    this.tVOldSystemId = tVOldSystemId;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the returned root must be added to a window
   * or container by the caller.
   */
  @NonNull
  public static LayoutCustomerBreakdownDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerBreakdownDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. Attaching is left to the explicit addView
    // below, so the returned root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_customer_breakdown_dialog, parent, false);
    // A true flag with a null parent fails on addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding fails unless every listed id resolves under rootView and the root is a ScrollView.
   */
  @NonNull
  public static LayoutCustomerBreakdownDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label gives a single exit for every failed lookup. The id variable doubles as the record
    // of which lookup broke out.
    missingId: {
      id = com.velvilix.pathari.R.id.iVCancel;
      ImageView iVCancel = rootView.findViewById(id);
      if (iVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVChargeAmount;
      TextView tVChargeAmount = rootView.findViewById(id);
      if (tVChargeAmount == null) {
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

      id = com.velvilix.pathari.R.id.tVCustomerType;
      TextView tVCustomerType = rootView.findViewById(id);
      if (tVCustomerType == null) {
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

      // The cast succeeds only for a ScrollView root; another root type throws ClassCastException
      // here.
      return new LayoutCustomerBreakdownDialogBinding((ScrollView) rootView, iVCancel,
          tVChargeAmount, tVContactNumber, tVCustomerName, tVCustomerNumber, tVCustomerType,
          tVOldSystemId, tVWard, tVZone);
    }
    // For example, if lookups up to tVCustomerType pass but tVOldSystemId fails, this resolves
    // that id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
