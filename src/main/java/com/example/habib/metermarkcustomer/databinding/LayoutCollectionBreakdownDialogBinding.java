/*
 * Holds typed references to the views of the collection breakdown dialog layout, so callers can
 * fill them in without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up the fifteen child views by id in a fixed order and builds the object only
 * when every lookup succeeds. Otherwise it throws, naming the first missing id. All fields are
 * final and set once, so each instance stays tied to a single view tree.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the static factories are the only way to get an instance.
 */
public final class LayoutCollectionBreakdownDialogBinding implements ViewBinding {
  /**
   * The dialog's top-level ScrollView. It is exposed only through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iVCancel;

  @NonNull
  public final TextView tVConsumedUnit;

  @NonNull
  public final TextView tVCreatedBy;

  @NonNull
  public final TextView tVCreatedDate;

  @NonNull
  public final TextView tVCustomerContact;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVDiscountAmount;

  @NonNull
  public final TextView tVEventAmount;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVPaidAmount;

  @NonNull
  public final TextView tVReceiptIndex;

  @NonNull
  public final TextView tVSource;

  @NonNull
  public final TextView tVSpecialDiscAmount;

  @NonNull
  public final TextView tVTariffAmount;

  private LayoutCollectionBreakdownDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView iVCancel, @NonNull TextView tVConsumedUnit,
      @NonNull TextView tVCreatedBy, @NonNull TextView tVCreatedDate,
      @NonNull TextView tVCustomerContact, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVDiscountAmount, @NonNull TextView tVEventAmount, @NonNull TextView tVName,
      @NonNull TextView tVOldSystemId, @NonNull TextView tVPaidAmount,
      @NonNull TextView tVReceiptIndex, @NonNull TextView tVSource,
      @NonNull TextView tVSpecialDiscAmount, @NonNull TextView tVTariffAmount) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.tVConsumedUnit = tVConsumedUnit;
    this.tVCreatedBy = tVCreatedBy;
    this.tVCreatedDate = tVCreatedDate;
    this.tVCustomerContact = tVCustomerContact;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVDiscountAmount = tVDiscountAmount;
    this.tVEventAmount = tVEventAmount;
    this.tVName = tVName;
    this.tVOldSystemId = tVOldSystemId;
    this.tVPaidAmount = tVPaidAmount;
    this.tVReceiptIndex = tVReceiptIndex;
    this.tVSource = tVSource;
    this.tVSpecialDiscAmount = tVSpecialDiscAmount;
    this.tVTariffAmount = tVTariffAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without a parent. The caller must place it somewhere
   * itself, for example as a dialog's content.
   */
  @NonNull
  public static LayoutCollectionBreakdownDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionBreakdownDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params matching
    // the parent's type without adding the view. The add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.layout_collection_breakdown_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is a ScrollView and contains views with all fifteen ids. findViewById
   * searches the root itself and its descendants.
   */
  @NonNull
  public static LayoutCollectionBreakdownDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Reaching the end of the block means all fifteen lookups succeeded.
    missingId: {
      id = com.velvilix.pathari.R.id.iVCancel;
      ImageView iVCancel = rootView.findViewById(id);
      if (iVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVConsumedUnit;
      TextView tVConsumedUnit = rootView.findViewById(id);
      if (tVConsumedUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCreatedBy;
      TextView tVCreatedBy = rootView.findViewById(id);
      if (tVCreatedBy == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCreatedDate;
      TextView tVCreatedDate = rootView.findViewById(id);
      if (tVCreatedDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerContact;
      TextView tVCustomerContact = rootView.findViewById(id);
      if (tVCustomerContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDiscountAmount;
      TextView tVDiscountAmount = rootView.findViewById(id);
      if (tVDiscountAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEventAmount;
      TextView tVEventAmount = rootView.findViewById(id);
      if (tVEventAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOldSystemId;
      TextView tVOldSystemId = rootView.findViewById(id);
      if (tVOldSystemId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPaidAmount;
      TextView tVPaidAmount = rootView.findViewById(id);
      if (tVPaidAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReceiptIndex;
      TextView tVReceiptIndex = rootView.findViewById(id);
      if (tVReceiptIndex == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSource;
      TextView tVSource = rootView.findViewById(id);
      if (tVSource == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSpecialDiscAmount;
      TextView tVSpecialDiscAmount = rootView.findViewById(id);
      if (tVSpecialDiscAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTariffAmount;
      TextView tVTariffAmount = rootView.findViewById(id);
      if (tVTariffAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. Any other root type fails here with a
      // ClassCastException, even after all lookups pass.
      return new LayoutCollectionBreakdownDialogBinding((ScrollView) rootView, iVCancel,
          tVConsumedUnit, tVCreatedBy, tVCreatedDate, tVCustomerContact, tVCustomerNumber,
          tVDiscountAmount, tVEventAmount, tVName, tVOldSystemId, tVPaidAmount, tVReceiptIndex,
          tVSource, tVSpecialDiscAmount, tVTariffAmount);
    }
    // For example, if iVCancel and tVConsumedUnit are found but tVCreatedBy is not, id holds
    // tVCreatedBy's id here, and the message ends with its full name in package:type/entry form.
    // Only the first missing view is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
