/*
 * Binds the meter status picker, which has a select-all checkbox, a RecyclerView list and an OK
 * button. The inflate overloads inflate the layout and pass it to bind. Bind resolves the three
 * views by id and returns them, with the root, in one unchangeable object. It throws if any view
 * is absent.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSelectMeterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CheckBox cBSelectAll;

  /**
   * The list is bound but not configured. An adapter and layout manager come from elsewhere.
   */
  @NonNull
  public final RecyclerView rVMeterStatus;

  private LayoutSelectMeterStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull CheckBox cBSelectAll,
      @NonNull RecyclerView rVMeterStatus) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cBSelectAll = cBSelectAll;
    this.rVMeterStatus = rVMeterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMeterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMeterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound. addView below attaches it only when
    // asked, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_select_meter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMeterStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The button is checked first, then the checkbox, then the list. A break leaves id on the
    // first one not found.
    missingId: {
      id = com.velvilix.pathari.R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cBSelectAll;
      CheckBox cBSelectAll = rootView.findViewById(id);
      if (cBSelectAll == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVMeterStatus;
      RecyclerView rVMeterStatus = rootView.findViewById(id);
      if (rVMeterStatus == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the root to be a LinearLayout.
      return new LayoutSelectMeterStatusBinding((LinearLayout) rootView, btnOk, cBSelectAll,
          rVMeterStatus);
    }
    // Reports the missing view by resource name. Whatever called bind, including either inflate
    // method, receives the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
