/*
 * Holds typed references to the views of the grandfather-details edit layout, whose LinearLayout
 * root contains two buttons, two TextInputEditText fields, a close ImageView, two TextViews and
 * two TextInputLayouts. Creation runs inflate, then bind, then the private constructor. inflate
 * builds the view tree from R.layout.layout_edit_grand_father_details, bind searches that tree for
 * all nine required views, and the constructor stores them. A failed search ends in a
 * NullPointerException naming the view, so no partly filled binding is returned.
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

public final class LayoutEditGrandFatherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText eTNewGrandFatherEng;

  @NonNull
  public final TextInputEditText eTNewGrandFatherNep;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final TextView tVGrandFatherEng;

  @NonNull
  public final TextView tVGrandFatherNep;

  @NonNull
  public final TextInputLayout tilNewAddressEng;

  @NonNull
  public final TextInputLayout tilNewAddressNep;

  /**
   * Private so that bind is the sole way in; it stores the root and views without checks because
   * bind has already rejected nulls.
   */
  private LayoutEditGrandFatherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull TextInputEditText eTNewGrandFatherEng,
      @NonNull TextInputEditText eTNewGrandFatherNep, @NonNull ImageView iVClose,
      @NonNull TextView tVGrandFatherEng, @NonNull TextView tVGrandFatherNep,
      @NonNull TextInputLayout tilNewAddressEng, @NonNull TextInputLayout tilNewAddressNep) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.eTNewGrandFatherEng = eTNewGrandFatherEng;
    this.eTNewGrandFatherNep = eTNewGrandFatherNep;
    this.iVClose = iVClose;
    this.tVGrandFatherEng = tVGrandFatherEng;
    this.tVGrandFatherNep = tVGrandFatherNep;
    this.tilNewAddressEng = tilNewAddressEng;
    this.tilNewAddressNep = tilNewAddressNep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view originally passed to bind, cast to LinearLayout, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutEditGrandFatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout is inflated without parent
    // layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditGrandFatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps root equal to the
    // layout's own root view, which bind needs. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_edit_grand_father_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditGrandFatherDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A lookup that returns null breaks out of this block and skips the return, so control falls
    // to the throw with id still set to the failing view's id.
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

      id = com.velvilix.pathari.R.id.eTNewGrandFatherEng;
      TextInputEditText eTNewGrandFatherEng = rootView.findViewById(id);
      if (eTNewGrandFatherEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewGrandFatherNep;
      TextInputEditText eTNewGrandFatherNep = rootView.findViewById(id);
      if (eTNewGrandFatherNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVClose;
      ImageView iVClose = rootView.findViewById(id);
      if (iVClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVGrandFatherEng;
      TextView tVGrandFatherEng = rootView.findViewById(id);
      if (tVGrandFatherEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVGrandFatherNep;
      TextView tVGrandFatherNep = rootView.findViewById(id);
      if (tVGrandFatherNep == null) {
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

      // The cast assumes the layout root is a LinearLayout; calling bind on a view of another type
      // throws ClassCastException at this point.
      return new LayoutEditGrandFatherDetailsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          eTNewGrandFatherEng, eTNewGrandFatherNep, iVClose, tVGrandFatherEng, tVGrandFatherNep,
          tilNewAddressEng, tilNewAddressNep);
    }
    // Example: if every view up to iVClose is found but tVGrandFatherEng is absent, the exception
    // message ends with id/tVGrandFatherEng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
