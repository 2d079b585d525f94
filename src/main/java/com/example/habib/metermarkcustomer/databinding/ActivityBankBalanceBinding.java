/*
 * Holds typed references to the views of the bank balance screen layout, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates
 * R.layout.activity_bank_balance and passes its root to bind, or they call bind themselves on a
 * root that is already inflated. bind looks up all six child views in a fixed order and either
 * returns a binding with every field set or throws, so no public field of an existing instance is
 * null. All fields are final and are assigned once by the private constructor.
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

public final class ActivityBankBalanceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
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
  public final RecyclerView rVBankBalance;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBankBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLBank, @NonNull LinearLayout lLData,
      @NonNull LinearLayout lLNoData, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVBankBalance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLBank = apLBank;
    this.lLData = lLData;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVBankBalance = rVBankBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found; for example, a missing lLNoData skips the last
    // three lookups and the message below names lLNoData.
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

      id = com.velvilix.pathari.R.id.rVBankBalance;
      RecyclerView rVBankBalance = rootView.findViewById(id);
      if (rVBankBalance == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityBankBalanceBinding((CoordinatorLayout) rootView, apLBank, lLData,
          lLNoData, progressOverlay, rVBankBalance, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
