/*
 * Gives typed access to the views of the father-details edit layout: two buttons, two
 * TextInputEditText fields, a close ImageView, two TextViews and two TextInputLayouts under a
 * LinearLayout root. Both inflate overloads inflate R.layout.layout_edit_father_details and pass
 * the root to bind. bind looks up every required view and hands them all to the private
 * constructor. If any lookup fails, bind throws a NullPointerException, so a caller never receives
 * a binding with a null field, and getRoot returns the very view bind was given.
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

public final class LayoutEditFatherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText eTNewFatherEng;

  @NonNull
  public final TextInputEditText eTNewFatherNep;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final TextView tVFatherEng;

  @NonNull
  public final TextView tVFatherNep;

  @NonNull
  public final TextInputLayout tilNewAddressEng;

  @NonNull
  public final TextInputLayout tilNewAddressNep;

  /**
   * Reached only through bind, which has already checked every argument for null, so each public
   * field is set once here and stays non-null for the object's life.
   */
  private LayoutEditFatherDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextInputEditText eTNewFatherEng,
      @NonNull TextInputEditText eTNewFatherNep, @NonNull ImageView iVClose,
      @NonNull TextView tVFatherEng, @NonNull TextView tVFatherNep,
      @NonNull TextInputLayout tilNewAddressEng, @NonNull TextInputLayout tilNewAddressNep) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.eTNewFatherEng = eTNewFatherEng;
    this.eTNewFatherNep = eTNewFatherNep;
    this.iVClose = iVClose;
    this.tVFatherEng = tVFatherEng;
    this.tVFatherNep = tVFatherNep;
    this.tilNewAddressEng = tilNewAddressEng;
    this.tilNewAddressNep = tilNewAddressNep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditFatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false: the returned root is detached, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the return
    // value is the inflated root itself. Attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_father_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFatherDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break jumps out of the labelled block, past the constructor call, to the throw. id
    // keeps the last value assigned, which is the id of the lookup that failed.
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

      id = com.velvilix.pathari.R.id.eTNewFatherEng;
      TextInputEditText eTNewFatherEng = rootView.findViewById(id);
      if (eTNewFatherEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewFatherNep;
      TextInputEditText eTNewFatherNep = rootView.findViewById(id);
      if (eTNewFatherNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVClose;
      ImageView iVClose = rootView.findViewById(id);
      if (iVClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVFatherEng;
      TextView tVFatherEng = rootView.findViewById(id);
      if (tVFatherEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVFatherNep;
      TextView tVFatherNep = rootView.findViewById(id);
      if (tVFatherNep == null) {
        break missingId;
      }

      id = R.id.tilNewAddressEng;
      TextInputLayout tilNewAddressEng = rootView.findViewById(id);
      if (tilNewAddressEng == null) {
        break missingId;
      }

      id = R.id.tilNewAddressNep;
      TextInputLayout tilNewAddressNep = rootView.findViewById(id);
      if (tilNewAddressNep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this cast throws ClassCastException for any other
      // root type.
      return new LayoutEditFatherDetailsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          eTNewFatherEng, eTNewFatherNep, iVClose, tVFatherEng, tVFatherNep, tilNewAddressEng,
          tilNewAddressNep);
    }
    // Example: if btnCancel and btnSubmit are found but eTNewFatherEng is not, id still holds
    // eTNewFatherEng's id and the message ends with id/eTNewFatherEng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
