/*
 * Wraps the content_stock_detail_summary layout, handing callers its root LinearLayout and sixteen
 * child views: a load button, date-from and date-to rows with their text views, a horizontal
 * scroll container, a RecyclerView and the text views for the stock figures. Both inflate
 * overloads end in bind, which looks up every child in a fixed order and stops at the first one
 * that is absent. Only a complete set reaches the private constructor, so every public field of a
 * live binding is non-null and fixed for the binding's life.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ContentStockDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final LinearLayout lLDashboardFragment;

  @NonNull
  public final LinearLayout lLDateFrom;

  @NonNull
  public final LinearLayout lLDateTo;

  @NonNull
  public final RecyclerView rVStockDetails;

  @NonNull
  public final HorizontalScrollView scrollMain;

  @NonNull
  public final TextView tVAvailable;

  @NonNull
  public final TextView tVConsumeBetween;

  @NonNull
  public final TextView tVDateFrom;

  @NonNull
  public final TextView tVDateTo;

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

  /**
   * Private, and called only from bind after all sixteen lookups have succeeded; the arguments
   * must come in the same order as the field declarations, because adjacent parameters share a
   * type and a swap would still compile.
   */
  private ContentStockDetailSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoad,
      @NonNull LinearLayout lLDashboardFragment, @NonNull LinearLayout lLDateFrom,
      @NonNull LinearLayout lLDateTo, @NonNull RecyclerView rVStockDetails,
      @NonNull HorizontalScrollView scrollMain, @NonNull TextView tVAvailable,
      @NonNull TextView tVConsumeBetween, @NonNull TextView tVDateFrom, @NonNull TextView tVDateTo,
      @NonNull TextView tVItemName, @NonNull TextView tVOpeningStock,
      @NonNull TextView tVPurchaseBetween, @NonNull TextView tVPurchaseReturnBetween,
      @NonNull TextView tVSalesBetween, @NonNull TextView tVSalesReturnBetween) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.lLDashboardFragment = lLDashboardFragment;
    this.lLDateFrom = lLDateFrom;
    this.lLDateTo = lLDateTo;
    this.rVStockDetails = rVStockDetails;
    this.scrollMain = scrollMain;
    this.tVAvailable = tVAvailable;
    this.tVConsumeBetween = tVConsumeBetween;
    this.tVDateFrom = tVDateFrom;
    this.tVDateTo = tVDateTo;
    this.tVItemName = tVItemName;
    this.tVOpeningStock = tVOpeningStock;
    this.tVPurchaseBetween = tVPurchaseBetween;
    this.tVPurchaseReturnBetween = tVPurchaseReturnBetween;
    this.tVSalesBetween = tVSalesBetween;
    this.tVSalesReturnBetween = tVSalesReturnBetween;
  }

  /**
   * Returns the root that bind received, so the binding and getRoot always refer to the same
   * inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static ContentStockDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStockDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, which is
    // what bind needs to search and cast. When attachToParent is true, parent must be non-null,
    // since it is used directly to add the view.
    View root = inflater.inflate(R.layout.content_stock_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStockDetailSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below follows the same pattern: set id, search the tree, break on null. Because
    // id is overwritten before each search, after a break it names exactly the view that was
    // missing.
    missingId: {
      id = com.velvilix.pathari.R.id.btnLoad;
      Button btnLoad = rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDashboardFragment;
      LinearLayout lLDashboardFragment = rootView.findViewById(id);
      if (lLDashboardFragment == null) {
        break missingId;
      }

      // lLDateFrom and lLDateTo are the rows that hold tVDateFrom and tVDateTo; the binding
      // exposes both the rows and the text views so callers can attach listeners to the rows and
      // set text on the views.
      id = com.velvilix.pathari.R.id.lLDateFrom;
      LinearLayout lLDateFrom = rootView.findViewById(id);
      if (lLDateFrom == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDateTo;
      LinearLayout lLDateTo = rootView.findViewById(id);
      if (lLDateTo == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVStockDetails;
      RecyclerView rVStockDetails = rootView.findViewById(id);
      if (rVStockDetails == null) {
        break missingId;
      }

      // scrollMain is found by id from the root like the other children; findViewById searches the
      // whole subtree, so views nested inside the scroll container are found the same way.
      id = com.velvilix.pathari.R.id.scrollMain;
      HorizontalScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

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

      id = com.velvilix.pathari.R.id.tVDateFrom;
      TextView tVDateFrom = rootView.findViewById(id);
      if (tVDateFrom == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDateTo;
      TextView tVDateTo = rootView.findViewById(id);
      if (tVDateTo == null) {
        break missingId;
      }

      // The remaining text views are looked up in declaration order. Reordering these blocks
      // changes which id gets reported when several views are missing, but not the result when all
      // are present.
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

      // The root is cast to LinearLayout without a check; a tree with a different root type throws
      // ClassCastException here after all lookups have passed.
      return new ContentStockDetailSummaryBinding((LinearLayout) rootView, btnLoad,
          lLDashboardFragment, lLDateFrom, lLDateTo, rVStockDetails, scrollMain, tVAvailable,
          tVConsumeBetween, tVDateFrom, tVDateTo, tVItemName, tVOpeningStock, tVPurchaseBetween,
          tVPurchaseReturnBetween, tVSalesBetween, tVSalesReturnBetween);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable
    // package:id/name string, so the exception message shows, for example,
    // package:id/tVSalesBetween rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
