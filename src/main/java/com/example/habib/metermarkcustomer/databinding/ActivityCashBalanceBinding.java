/*
 * Gives typed, non-null access to the views of the cash balance screen layout: an app bar,
 * containers for data and for the empty state, a progress overlay, a list and a toolbar, under a
 * CoordinatorLayout root. inflate inflates R.layout.activity_cash_balance and delegates to bind,
 * which can also be called directly on a root that is already inflated. bind searches the six
 * children in a fixed order and either builds the binding or throws for the first one it cannot
 * find. The private constructor assigns each final field once.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCashBalanceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot only; it is the same view passed to bind, not a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLBank;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVCashBalance;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCashBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLBank, @NonNull LinearLayout lLData,
      @NonNull LinearLayout lLNoData, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVCashBalance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLBank = apLBank;
    this.lLData = lLData;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVCashBalance = rVCashBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent contributes only layout params; the addView
    // below attaches the view and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break carries the id of the view that failed;
    // for example, a missing rVCashBalance means the toolbar is never searched and the exception
    // names rVCashBalance.
    missingId: {
      id = R.id.apLBank;
      AppBarLayout apLBank = rootView.findViewById(id);
      if (apLBank == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLData;
      LinearLayout lLData = rootView.findViewById(id);
      if (lLData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVCashBalance;
      RecyclerView rVCashBalance = rootView.findViewById(id);
      if (rVCashBalance == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all six lookups return non-null; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityCashBalanceBinding((CoordinatorLayout) rootView, apLBank, lLData,
          lLNoData, progressOverlay, rVCashBalance, toolbar);
    }
    // getResourceName resolves the failing id to its full resource name for the message, and
    // throws Resources.NotFoundException if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
