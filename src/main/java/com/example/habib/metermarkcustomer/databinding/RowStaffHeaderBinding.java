/*
 * Holds typed references to the row_staff_header layout, a LinearLayout with a header text and a
 * nested RecyclerView. inflate creates the layout, adds it to the parent only when asked and calls
 * bind, which finds both children by ID and builds the binding or throws naming the missing one.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowStaffHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final TextView tvHeader;

  private RowStaffHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStaff,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvStaff = rvStaff;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.row_staff_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffHeaderBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Both IDs here come from com.velvilix.pathari.R; the layout's views must carry those IDs.
      id = com.velvilix.pathari.R.id.rvStaff;
      RecyclerView rvStaff = rootView.findViewById(id);
      if (rvStaff == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // rvStaff is checked first, so a layout lacking both views reports rvStaff; the LinearLayout
      // cast follows the lookups.
      return new RowStaffHeaderBinding((LinearLayout) rootView, rvStaff, tvHeader);
    }
    // Resolved from the ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
