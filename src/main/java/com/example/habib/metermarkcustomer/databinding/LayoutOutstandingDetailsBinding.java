/*
 * Gives typed access to the views of the outstanding-details layout: one ImageView and 21
 * TextViews under a ScrollView root. Callers either inflate the layout through inflate, which then
 * delegates to bind, or pass an existing root view to bind. bind resolves all 22 children in a
 * fixed order, and the private constructor runs only after each lookup has returned a view. As a
 * result every public field of an instance is non-null and points into the tree under getRoot. A
 * layout that lacks any required id fails with a NullPointerException naming the first missing id,
 * not with a partly filled binding.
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
 * Instances keep no state beyond these view references. Each field points into the same view tree,
 * so changing a view through a field is visible in the hierarchy under getRoot.
 */
public final class LayoutOutstandingDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iVCancel;

  @NonNull
  public final TextView tVAddress;

  @NonNull
  public final TextView tVAdvanceAmount;

  @NonNull
  public final TextView tVCustomerId;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVDiscPenal;

  @NonNull
  public final TextView tVDuration;

  @NonNull
  public final TextView tVEmiAmount;

  @NonNull
  public final TextView tVEmiDiscPenal;

  @NonNull
  public final TextView tVEventCharge;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVNoOfMonth;

  @NonNull
  public final TextView tVOldSystemId;

  @NonNull
  public final TextView tVPhone;

  @NonNull
  public final TextView tVReadingOrder;

  @NonNull
  public final TextView tVSchemeDiscount;

  @NonNull
  public final TextView tVSpecialDiscount;

  @NonNull
  public final TextView tVToPay;

  @NonNull
  public final TextView tVTotalOutstanding;

  @NonNull
  public final TextView tVUnit;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  /**
   * Takes the root plus 22 children in the same order bind finds them. Adding a view to the layout
   * means adding a field, a parameter, an assignment here and a lookup in bind, all in matching
   * order.
   */
  private LayoutOutstandingDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView iVCancel,
      @NonNull TextView tVAddress, @NonNull TextView tVAdvanceAmount, @NonNull TextView tVCustomerId,
      @NonNull TextView tVCustomerNumber, @NonNull TextView tVDiscPenal,
      @NonNull TextView tVDuration, @NonNull TextView tVEmiAmount, @NonNull TextView tVEmiDiscPenal,
      @NonNull TextView tVEventCharge, @NonNull TextView tVName, @NonNull TextView tVNoOfMonth,
      @NonNull TextView tVOldSystemId, @NonNull TextView tVPhone,
      @NonNull TextView tVReadingOrder, @NonNull TextView tVSchemeDiscount,
      @NonNull TextView tVSpecialDiscount, @NonNull TextView tVToPay,
      @NonNull TextView tVTotalOutstanding, @NonNull TextView tVUnit, @NonNull TextView tVWard,
      @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.tVAddress = tVAddress;
    this.tVAdvanceAmount = tVAdvanceAmount;
    this.tVCustomerId = tVCustomerId;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVDiscPenal = tVDiscPenal;
    this.tVDuration = tVDuration;
    this.tVEmiAmount = tVEmiAmount;
    this.tVEmiDiscPenal = tVEmiDiscPenal;
    this.tVEventCharge = tVEventCharge;
    this.tVName = tVName;
    this.tVNoOfMonth = tVNoOfMonth;
    this.tVOldSystemId = tVOldSystemId;
    this.tVPhone = tVPhone;
    this.tVReadingOrder = tVReadingOrder;
    this.tVSchemeDiscount = tVSchemeDiscount;
    this.tVSpecialDiscount = tVSpecialDiscount;
    this.tVToPay = tVToPay;
    this.tVTotalOutstanding = tVTotalOutstanding;
    this.tVUnit = tVUnit;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutstandingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutstandingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, even when attachToParent is true, so that the inflater
    // returns the layout's own root and not the parent. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_outstanding_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOutstandingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching, so a break leaves the failing id
    // behind for the message. For example, if tVPhone is absent but every earlier view is present,
    // the block exits at the tVPhone check with id set to tVPhone's id. tVReadingOrder and the
    // views after it are never searched.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // under the root is found.
      id = com.velvilix.pathari.R.id.iVCancel;
      ImageView iVCancel = rootView.findViewById(id);
      if (iVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddress;
      TextView tVAddress = rootView.findViewById(id);
      if (tVAddress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAdvanceAmount;
      TextView tVAdvanceAmount = rootView.findViewById(id);
      if (tVAdvanceAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerId;
      TextView tVCustomerId = rootView.findViewById(id);
      if (tVCustomerId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDiscPenal;
      TextView tVDiscPenal = rootView.findViewById(id);
      if (tVDiscPenal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDuration;
      TextView tVDuration = rootView.findViewById(id);
      if (tVDuration == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEmiAmount;
      TextView tVEmiAmount = rootView.findViewById(id);
      if (tVEmiAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEmiDiscPenal;
      TextView tVEmiDiscPenal = rootView.findViewById(id);
      if (tVEmiDiscPenal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEventCharge;
      TextView tVEventCharge = rootView.findViewById(id);
      if (tVEventCharge == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNoOfMonth;
      TextView tVNoOfMonth = rootView.findViewById(id);
      if (tVNoOfMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOldSystemId;
      TextView tVOldSystemId = rootView.findViewById(id);
      if (tVOldSystemId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPhone;
      TextView tVPhone = rootView.findViewById(id);
      if (tVPhone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingOrder;
      TextView tVReadingOrder = rootView.findViewById(id);
      if (tVReadingOrder == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSchemeDiscount;
      TextView tVSchemeDiscount = rootView.findViewById(id);
      if (tVSchemeDiscount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSpecialDiscount;
      TextView tVSpecialDiscount = rootView.findViewById(id);
      if (tVSpecialDiscount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVToPay;
      TextView tVToPay = rootView.findViewById(id);
      if (tVToPay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalOutstanding;
      TextView tVTotalOutstanding = rootView.findViewById(id);
      if (tVTotalOutstanding == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnit;
      TextView tVUnit = rootView.findViewById(id);
      if (tVUnit == null) {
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

      // Reached only when all 22 lookups returned a view. The cast requires the layout root to be
      // a ScrollView and throws ClassCastException for any other type.
      return new LayoutOutstandingDetailsBinding((ScrollView) rootView, iVCancel, tVAddress,
          tVAdvanceAmount, tVCustomerId, tVCustomerNumber, tVDiscPenal, tVDuration, tVEmiAmount,
          tVEmiDiscPenal, tVEventCharge, tVName, tVNoOfMonth, tVOldSystemId, tVPhone,
          tVReadingOrder, tVSchemeDiscount, tVSpecialDiscount, tVToPay, tVTotalOutstanding, tVUnit,
          tVWard, tVZone);
    }
    // getResourceName gives the full package:type/entry form of the id, which is clearer in a
    // crash report than the raw integer. It throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers that
    // catch failures from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
