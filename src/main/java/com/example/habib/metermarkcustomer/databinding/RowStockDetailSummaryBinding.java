/*
 * Wraps the row_stock_detail_summary layout, whose LinearLayout root carries eight TextViews, in
 * one object with a final field per view. Inflation goes through inflate, which passes the new
 * tree to bind. bind treats the root itself as lLDetails, then looks up the eight TextViews in
 * order and calls the private constructor only when none is null. The first absent view ends the
 * search and is reported by its resource name in a NullPointerException.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowStockDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through either
   * field affect the same layout.
   */
  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVAvailable;

  @NonNull
  public final TextView tVConsumeBetween;

  @NonNull
  public final TextView tVItemName;

  @NonNull
  public final TextView tVOpeningStock;

  @NonNull
  public final TextView tVPurchaseBetween;

  @NonNull
  public final TextView tVPurchaseReturnBetween;

  @NonNull
  public final TextView tVSalesBetween;

  @NonNull
  public final TextView tVSalesReturnBetween;

  private RowStockDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLDetails, @NonNull TextView tVAvailable,
      @NonNull TextView tVConsumeBetween, @NonNull TextView tVItemName,
      @NonNull TextView tVOpeningStock, @NonNull TextView tVPurchaseBetween,
      @NonNull TextView tVPurchaseReturnBetween, @NonNull TextView tVSalesBetween,
      @NonNull TextView tVSalesReturnBetween) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVAvailable = tVAvailable;
    this.tVConsumeBetween = tVConsumeBetween;
    this.tVItemName = tVItemName;
    this.tVOpeningStock = tVOpeningStock;
    this.tVPurchaseBetween = tVPurchaseBetween;
    this.tVPurchaseReturnBetween = tVPurchaseReturnBetween;
    this.tVSalesBetween = tVSalesBetween;
    this.tVSalesReturnBetween = tVSalesReturnBetween;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStockDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStockDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_stock_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockDetailSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once and no missing-id message is produced.
      LinearLayout lLDetails = (LinearLayout) rootView;

      // findViewById also matches the root itself and returns the first view in the tree carrying
      // the id, so a duplicate id elsewhere in the row resolves to whichever is found first.
      id = com.velvilix.pathari.R.id.tVAvailable;
      TextView tVAvailable = rootView.findViewById(id);
      if (tVAvailable == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVConsumeBetween;
      TextView tVConsumeBetween = rootView.findViewById(id);
      if (tVConsumeBetween == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVItemName;
      TextView tVItemName = rootView.findViewById(id);
      if (tVItemName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOpeningStock;
      TextView tVOpeningStock = rootView.findViewById(id);
      if (tVOpeningStock == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPurchaseBetween;
      TextView tVPurchaseBetween = rootView.findViewById(id);
      if (tVPurchaseBetween == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPurchaseReturnBetween;
      TextView tVPurchaseReturnBetween = rootView.findViewById(id);
      if (tVPurchaseReturnBetween == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSalesBetween;
      TextView tVSalesBetween = rootView.findViewById(id);
      if (tVSalesBetween == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSalesReturnBetween;
      TextView tVSalesReturnBetween = rootView.findViewById(id);
      if (tVSalesReturnBetween == null) {
        break missingId;
      }

      return new RowStockDetailSummaryBinding((LinearLayout) rootView, lLDetails, tVAvailable,
          tVConsumeBetween, tVItemName, tVOpeningStock, tVPurchaseBetween,
          tVPurchaseReturnBetween, tVSalesBetween, tVSalesReturnBetween);
    }
    // getResourceName gives the package:type/entry form, so a missing tVSalesBetween yields a
    // message ending in id/tVSalesBetween after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
