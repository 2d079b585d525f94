/*
 * Gives typed access to the row_tariff_customer_tap_size layout: a CardView root holding a
 * RecyclerView and five TextViews. Callers inflate through either inflate overload or pass an
 * existing view to bind. Both paths end in bind, which fetches each child by id, stops at the
 * first null and otherwise builds the binding. The RecyclerView reference is only stored here; no
 * adapter or layout manager is set on it.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowTariffCustomerTapSizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rVTariffDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVUnitFrom;

  @NonNull
  public final TextView tVUnitTo;

  @NonNull
  public final TextView tvCustomerAndTapType;

  @NonNull
  public final TextView tvTariffDetails;

  /**
   * Private, so every instance comes from bind, which ensures that no argument is null.
   */
  private RowTariffCustomerTapSizeBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rVTariffDetails, @NonNull TextView tVAmount,
      @NonNull TextView tVUnitFrom, @NonNull TextView tVUnitTo,
      @NonNull TextView tvCustomerAndTapType, @NonNull TextView tvTariffDetails) {
    this.rootView = rootView;
    this.rVTariffDetails = rVTariffDetails;
    this.tVAmount = tVAmount;
    this.tVUnitFrom = tVUnitFrom;
    this.tVUnitTo = tVUnitTo;
    this.tvCustomerAndTapType = tvCustomerAndTapType;
    this.tvTariffDetails = tvTariffDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTariffCustomerTapSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTariffCustomerTapSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row itself rather than the
    // parent. Attaching afterwards keeps that so.
    View root = inflater.inflate(R.layout.row_tariff_customer_tap_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTariffCustomerTapSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if it and any TextView were both missing, the
      // message names rVTariffDetails.
      id = com.velvilix.pathari.R.id.rVTariffDetails;
      RecyclerView rVTariffDetails = rootView.findViewById(id);
      if (rVTariffDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnitFrom;
      TextView tVUnitFrom = rootView.findViewById(id);
      if (tVUnitFrom == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnitTo;
      TextView tVUnitTo = rootView.findViewById(id);
      if (tVUnitTo == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvCustomerAndTapType;
      TextView tvCustomerAndTapType = rootView.findViewById(id);
      if (tvCustomerAndTapType == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvTariffDetails;
      TextView tvTariffDetails = rootView.findViewById(id);
      if (tvTariffDetails == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null. The root is cast to CardView
      // here, which throws ClassCastException if the layout's top view is another type.
      return new RowTariffCustomerTapSizeBinding((CardView) rootView, rVTariffDetails, tVAmount,
          tVUnitFrom, tVUnitTo, tvCustomerAndTapType, tvTariffDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
