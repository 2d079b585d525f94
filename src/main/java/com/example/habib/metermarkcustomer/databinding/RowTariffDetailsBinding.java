/*
 * Binds the row_tariff_details layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to final fields. inflate builds the tree, and bind finds both children by id and constructs the
 * binding, or throws a NullPointerException naming the first id it could not find.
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

public final class RowTariffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomerAndTapType;

  @NonNull
  public final TextView tvTariffDate;

  private RowTariffDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomerAndTapType, @NonNull TextView tvTariffDate) {
    this.rootView = rootView;
    this.rvCustomerAndTapType = rvCustomerAndTapType;
    this.tvTariffDate = tvTariffDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tariff_details, parent, false);
    // Passing true with a null parent throws NullPointerException here, since parent is
    // dereferenced only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTariffDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.rvCustomerAndTapType;
      RecyclerView rvCustomerAndTapType = rootView.findViewById(id);
      if (rvCustomerAndTapType == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvTariffDate;
      TextView tvTariffDate = rootView.findViewById(id);
      if (tvTariffDate == null) {
        break missingId;
      }

      return new RowTariffDetailsBinding((LinearLayout) rootView, rvCustomerAndTapType,
          tvTariffDate);
    }
    // If rvCustomerAndTapType is found but tvTariffDate is not, id still holds tvTariffDate's
    // value, so that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
