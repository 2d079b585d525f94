/*
 * Binds the edit-mobile-number form layout. Its LinearLayout root holds cancel and submit buttons,
 * a close icon, a TextView, and two text inputs for the new number and its confirmation, each with
 * a TextInputLayout. inflate creates the tree and hands it to bind. bind resolves eight children
 * by id in order and throws on the first absent one, so returned instances never carry null
 * fields.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutEditCustomerNumberBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText eTConfirmNewNumber;

  @NonNull
  public final TextInputEditText eTNewMobileNumber;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final TextView tVMobileNumber;

  @NonNull
  public final TextInputLayout tilConfirmPhoneNum;

  @NonNull
  public final TextInputLayout tilNewPhoneNum;

  private LayoutEditCustomerNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull TextInputEditText eTConfirmNewNumber, @NonNull TextInputEditText eTNewMobileNumber,
      @NonNull ImageView iVClose, @NonNull TextView tVMobileNumber,
      @NonNull TextInputLayout tilConfirmPhoneNum, @NonNull TextInputLayout tilNewPhoneNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.eTConfirmNewNumber = eTConfirmNewNumber;
    this.eTNewMobileNumber = eTNewMobileNumber;
    this.iVClose = iVClose;
    this.tVMobileNumber = tVMobileNumber;
    this.tilConfirmPhoneNum = tilConfirmPhoneNum;
    this.tilNewPhoneNum = tilNewPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; placing the root is up to the caller.
   */
  @NonNull
  public static LayoutEditCustomerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params. Attaching happens explicitly
    // below, so the returned root is always the form itself.
    View root = inflater.inflate(R.layout.layout_edit_customer_number, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any LinearLayout root that holds all eight ids. Lookups stop at the first id that
   * does not resolve.
   */
  @NonNull
  public static LayoutEditCustomerNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from here skips construction and falls through to the throw, with id holding the
    // failed lookup's id.
    missingId: {
      id = com.velvilix.pathari.R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTConfirmNewNumber;
      TextInputEditText eTConfirmNewNumber = rootView.findViewById(id);
      if (eTConfirmNewNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewMobileNumber;
      TextInputEditText eTNewMobileNumber = rootView.findViewById(id);
      if (eTNewMobileNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVClose;
      ImageView iVClose = rootView.findViewById(id);
      if (iVClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMobileNumber;
      TextView tVMobileNumber = rootView.findViewById(id);
      if (tVMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilConfirmPhoneNum;
      TextInputLayout tilConfirmPhoneNum = rootView.findViewById(id);
      if (tilConfirmPhoneNum == null) {
        break missingId;
      }

      id = R.id.tilNewPhoneNum;
      TextInputLayout tilNewPhoneNum = rootView.findViewById(id);
      if (tilNewPhoneNum == null) {
        break missingId;
      }

      // Any non-LinearLayout root throws ClassCastException at this cast, even when all eight
      // lookups pass.
      return new LayoutEditCustomerNumberBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          eTConfirmNewNumber, eTNewMobileNumber, iVClose, tVMobileNumber, tilConfirmPhoneNum,
          tilNewPhoneNum);
    }
    // For example, if btnCancel and btnSubmit resolve but eTConfirmNewNumber does not, the message
    // names eTConfirmNewNumber. Any later gaps stay unreported until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
