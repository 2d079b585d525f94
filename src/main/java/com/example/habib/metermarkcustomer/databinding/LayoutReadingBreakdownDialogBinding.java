/*
 * Gives typed access to the eleven views of the reading breakdown dialog: a cancel image and ten
 * text views. The inflate overloads create the tree from the dialog layout and delegate to bind.
 * Bind finds every view by id beneath the root and builds one instance. If any lookup fails, bind
 * throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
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

public final class LayoutReadingBreakdownDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iVCancel;

  @NonNull
  public final TextView tVBaseAmount;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVMeterStatus;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVReadingMonth;

  @NonNull
  public final TextView tVReadingYear;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  private LayoutReadingBreakdownDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iVCancel, @NonNull TextView tVBaseAmount, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVMeterStatus,
      @NonNull TextView tVMobileNumber, @NonNull TextView tVOldSystemId,
      @NonNull TextView tVReadingMonth, @NonNull TextView tVReadingYear, @NonNull TextView tVWard,
      @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.tVBaseAmount = tVBaseAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVMeterStatus = tVMeterStatus;
    this.tVMobileNumber = tVMobileNumber;
    this.tVOldSystemId = tVOldSystemId;
    this.tVReadingMonth = tVReadingMonth;
    this.tVReadingYear = tVReadingYear;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is
    // detached, and the caller places it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. This way the root can
    // be added with addView below and still be returned as the root, rather than being returned as
    // the parent.
    View root = inflater.inflate(R.layout.layout_reading_breakdown_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. It assumes parent is non-null, since a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingBreakdownDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any break jumps past the return to the error path below, with id still set to
    // the view that was not found.
    missingId: {
      id = com.velvilix.pathari.R.id.iVCancel;
      // iVCancel is checked first. If it and tVZone were both absent, the error would name the
      // cancel image, not the zone text.
      ImageView iVCancel = rootView.findViewById(id);
      if (iVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVBaseAmount;
      TextView tVBaseAmount = rootView.findViewById(id);
      if (tVBaseAmount == null) {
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

      id = com.velvilix.pathari.R.id.tVMobileNumber;
      TextView tVMobileNumber = rootView.findViewById(id);
      if (tVMobileNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOldSystemId;
      TextView tVOldSystemId = rootView.findViewById(id);
      if (tVOldSystemId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingMonth;
      TextView tVReadingMonth = rootView.findViewById(id);
      if (tVReadingMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingYear;
      TextView tVReadingYear = rootView.findViewById(id);
      if (tVReadingYear == null) {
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

      // This is the only successful exit. The cast to ScrollView happens after all eleven lookups
      // succeed, so a missing view is reported before a wrong root type would be.
      return new LayoutReadingBreakdownDialogBinding((ScrollView) rootView, iVCancel, tVBaseAmount,
          tVCustomerName, tVCustomerNumber, tVMeterStatus, tVMobileNumber, tVOldSystemId,
          tVReadingMonth, tVReadingYear, tVWard, tVZone);
    }
    // The id is resolved back to its resource name so the message shows a readable name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
