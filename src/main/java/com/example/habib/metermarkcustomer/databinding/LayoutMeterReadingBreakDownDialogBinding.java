/*
 * Holds typed references to the views of the meter-reading breakdown dialog layout, so callers
 * never look them up by id themselves. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on a view that is already
 * inflated. bind finds each required child first and only then calls the private constructor, so
 * once an instance exists every public field is set and non-null. getRoot returns the ScrollView
 * that holds the rest of the views.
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

public final class LayoutMeterReadingBreakDownDialogBinding implements ViewBinding {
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
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVReadingMonth;

  @NonNull
  public final TextView tVReadingYear;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  /**
   * Private, so the only way in is bind, which passes views it has already found and checked for
   * null; the constructor itself checks nothing.
   */
  private LayoutMeterReadingBreakDownDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iVCancel, @NonNull TextView tVBaseAmount,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVMeterStatus, @NonNull TextView tVOldSystemId,
      @NonNull TextView tVReadingMonth, @NonNull TextView tVReadingYear, @NonNull TextView tVWard,
      @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.tVBaseAmount = tVBaseAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVMeterStatus = tVMeterStatus;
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
  public static LayoutMeterReadingBreakDownDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent, so the
    // caller must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeterReadingBreakDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true the inflater returns the
    // parent rather than the inflated view, and bind needs the inflated view. The parent is still
    // given so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.layout_meter_reading_break_down_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeterReadingBreakDownDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so only the first missing view, in this order, is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.iVCancel;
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

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // ScrollView, and any other root type throws ClassCastException here.
      return new LayoutMeterReadingBreakDownDialogBinding((ScrollView) rootView, iVCancel,
          tVBaseAmount, tVCustomerName, tVCustomerNumber, tVMeterStatus, tVOldSystemId,
          tVReadingMonth, tVReadingYear, tVWard, tVZone);
    }
    // Turns the numeric id into its full resource name for the message. Resources.getResourceName
    // throws NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
