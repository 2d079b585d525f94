/*
 * Gives typed access to the main content layout: a profile image, six LinearLayouts, a details
 * RelativeLayout, a SwipeRefreshLayout, nine text views and a toolbar. Either inflate overload
 * produces an unattached root, adds it to a parent if asked, and hands it to bind. bind performs
 * 19 id lookups in declaration order and builds the binding only when all succeed. The first null
 * lookup breaks out, and the method throws a NullPointerException carrying that view's resource
 * name. getRoot returns the CoordinatorLayout root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private root; only getRoot exposes it, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iVProfile;

  @NonNull
  public final LinearLayout lLAmtStmt;

  @NonNull
  public final LinearLayout lLEsewa;

  @NonNull
  public final LinearLayout lLMainButtons;

  @NonNull
  public final LinearLayout lLReadingHistory;

  @NonNull
  public final LinearLayout lLSelfReading;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlDetails;

  /**
   * Typed as SwipeRefreshLayout so callers can set a refresh listener and toggle its indicator
   * without casting.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tVAddress;

  @NonNull
  public final TextView tVCN;

  @NonNull
  public final TextView tVDuesCleared;

  @NonNull
  public final TextView tVMeterNum;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVOldCN;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  @NonNull
  public final TextView textViewDueAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ContentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView iVProfile,
      @NonNull LinearLayout lLAmtStmt, @NonNull LinearLayout lLEsewa,
      @NonNull LinearLayout lLMainButtons, @NonNull LinearLayout lLReadingHistory,
      @NonNull LinearLayout lLSelfReading, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlDetails, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tVAddress, @NonNull TextView tVCN, @NonNull TextView tVDuesCleared,
      @NonNull TextView tVMeterNum, @NonNull TextView tVName, @NonNull TextView tVOldCN,
      @NonNull TextView tVWard, @NonNull TextView tVZone, @NonNull TextView textViewDueAmount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iVProfile = iVProfile;
    this.lLAmtStmt = lLAmtStmt;
    this.lLEsewa = lLEsewa;
    this.lLMainButtons = lLMainButtons;
    this.lLReadingHistory = lLReadingHistory;
    this.lLSelfReading = lLSelfReading;
    this.linearLayout = linearLayout;
    this.rlDetails = rlDetails;
    this.swipeToRefresh = swipeToRefresh;
    this.tVAddress = tVAddress;
    this.tVCN = tVCN;
    this.tVDuesCleared = tVDuesCleared;
    this.tVMeterNum = tVMeterNum;
    this.tVName = tVName;
    this.tVOldCN = tVOldCN;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
    this.textViewDueAmount = textViewDueAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root rather than the
    // parent, and bind then casts that root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // All 19 lookups follow one pattern: record the id, search the tree, break on null. Each
      // findViewById call walks the hierarchy again, so the cost grows with both the number of
      // views and the size of the tree.
      id = com.velvilix.pathari.R.id.iVProfile;
      ImageView iVProfile = rootView.findViewById(com.velvilix.pathari.R.id.iVProfile);
      if (iVProfile == null) {
        break missingId;
      }

      // The generic findViewById casts to the type of the variable, so a view of another class
      // under this id throws ClassCastException at the assignment instead of reaching the null
      // check.
      id = R.id.lLAmtStmt;
      LinearLayout lLAmtStmt = rootView.findViewById(R.id.lLAmtStmt);
      if (lLAmtStmt == null) {
        break missingId;
      }

      id = R.id.lLEsewa;
      LinearLayout lLEsewa = rootView.findViewById(R.id.lLEsewa);
      if (lLEsewa == null) {
        break missingId;
      }

      id = R.id.lLMainButtons;
      LinearLayout lLMainButtons = rootView.findViewById(R.id.lLMainButtons);
      if (lLMainButtons == null) {
        break missingId;
      }

      id = R.id.lLReadingHistory;
      LinearLayout lLReadingHistory = rootView.findViewById(R.id.lLReadingHistory);
      if (lLReadingHistory == null) {
        break missingId;
      }

      id = R.id.lLSelfReading;
      LinearLayout lLSelfReading = rootView.findViewById(R.id.lLSelfReading);
      if (lLSelfReading == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = rootView.findViewById(R.id.rlDetails);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(R.id.swipeToRefresh);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddress;
      TextView tVAddress = rootView.findViewById(com.velvilix.pathari.R.id.tVAddress);
      if (tVAddress == null) {
        break missingId;
      }

      // tVCN is searched before tVOldCN, so if both are missing the exception names tVCN.
      id = R.id.tVCN;
      TextView tVCN = rootView.findViewById(R.id.tVCN);
      if (tVCN == null) {
        break missingId;
      }

      id = R.id.tVDuesCleared;
      TextView tVDuesCleared = rootView.findViewById(R.id.tVDuesCleared);
      if (tVDuesCleared == null) {
        break missingId;
      }

      id = R.id.tVMeterNum;
      TextView tVMeterNum = rootView.findViewById(R.id.tVMeterNum);
      if (tVMeterNum == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(com.velvilix.pathari.R.id.tVName);
      if (tVName == null) {
        break missingId;
      }

      id = R.id.tVOldCN;
      TextView tVOldCN = rootView.findViewById(R.id.tVOldCN);
      if (tVOldCN == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVWard;
      TextView tVWard = rootView.findViewById(com.velvilix.pathari.R.id.tVWard);
      if (tVWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(com.velvilix.pathari.R.id.tVZone);
      if (tVZone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.textViewDueAmount;
      TextView textViewDueAmount = rootView.findViewById(com.velvilix.pathari.R.id.textViewDueAmount);
      if (textViewDueAmount == null) {
        break missingId;
      }

      // The toolbar is the last lookup; reaching the return below means all 19 views were found.
      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here rather than earlier.
      return new ContentMainBinding((CoordinatorLayout) rootView, iVProfile, lLAmtStmt, lLEsewa,
          lLMainButtons, lLReadingHistory, lLSelfReading, linearLayout, rlDetails, swipeToRefresh,
          tVAddress, tVCN, tVDuesCleared, tVMeterNum, tVName, tVOldCN, tVWard, tVZone,
          textViewDueAmount, toolbar);
    }
    // id holds the value assigned just before the failing lookup; for example, a missing
    // swipeToRefresh leaves its id here, so the message names swipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
