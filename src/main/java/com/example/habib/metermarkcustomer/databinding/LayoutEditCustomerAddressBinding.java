/*
 * Binds the edit-address form layout to typed fields. It has cancel and submit buttons, a close
 * icon, two TextViews, and two pairs of text input fields, each field with its own
 * TextInputLayout. Both inflate methods pass the new view tree to bind. bind finds all nine
 * children by id in a fixed order and throws naming the first one that is absent, so a returned
 * instance always has every field set.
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

public final class LayoutEditCustomerAddressBinding implements ViewBinding {
  /**
   * The form's LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText eTNewAddressEng;

  @NonNull
  public final TextInputEditText eTNewAddressNep;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final TextView tVAddressEng;

  @NonNull
  public final TextView tVAddressNep;

  @NonNull
  public final TextInputLayout tilNewAddressEng;

  @NonNull
  public final TextInputLayout tilNewAddressNep;

  /**
   * Used only by bind after all nine views resolved. Callers cannot build a binding with missing
   * views.
   */
  private LayoutEditCustomerAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull TextInputEditText eTNewAddressEng, @NonNull TextInputEditText eTNewAddressNep,
      @NonNull ImageView iVClose, @NonNull TextView tVAddressEng, @NonNull TextView tVAddressNep,
      @NonNull TextInputLayout tilNewAddressEng, @NonNull TextInputLayout tilNewAddressNep) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.eTNewAddressEng = eTNewAddressEng;
    this.eTNewAddressNep = eTNewAddressNep;
    this.iVClose = iVClose;
    this.tVAddressEng = tVAddressEng;
    this.tVAddressNep = tVAddressNep;
    this.tilNewAddressEng = tilNewAddressEng;
    this.tilNewAddressNep = tilNewAddressNep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller gets a free-standing root to place itself.
   */
  @NonNull
  public static LayoutEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params only. Attaching is done separately below so the
    // returned root is always the inflated form.
    View root = inflater.inflate(R.layout.layout_edit_customer_address, parent, false);
    // A null parent combined with attachToParent true fails at addView, so a parent is needed when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all nine ids. The edit texts and their
   * TextInputLayouts are looked up separately, each by its own id.
   */
  @NonNull
  public static LayoutEditCustomerAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw, leaving id set to the view that was
    // not found.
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

      id = com.velvilix.pathari.R.id.eTNewAddressEng;
      TextInputEditText eTNewAddressEng = rootView.findViewById(id);
      if (eTNewAddressEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewAddressNep;
      TextInputEditText eTNewAddressNep = rootView.findViewById(id);
      if (eTNewAddressNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVClose;
      ImageView iVClose = rootView.findViewById(id);
      if (iVClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddressEng;
      TextView tVAddressEng = rootView.findViewById(id);
      if (tVAddressEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddressNep;
      TextView tVAddressNep = rootView.findViewById(id);
      if (tVAddressNep == null) {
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

      // Casting to LinearLayout throws ClassCastException for any other root type, even when all
      // nine lookups succeed.
      return new LayoutEditCustomerAddressBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          eTNewAddressEng, eTNewAddressNep, iVClose, tVAddressEng, tVAddressNep, tilNewAddressEng,
          tilNewAddressNep);
    }
    // For example, if the seven lookups before tilNewAddressEng pass and it fails, id holds its
    // value and the message names that resource. Later missing views such as tilNewAddressNep are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
