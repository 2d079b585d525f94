/*
 * Binds the views of the bank cash screen layout to final typed fields under a CoordinatorLayout
 * root: an app bar, an empty-state container, a progress overlay, a list and a toolbar. inflate
 * inflates R.layout.activity_bank_cash and hands the root to bind. bind either finds all five
 * children or throws, naming the first one that is missing.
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

public final class ActivityBankCashBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to its layout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLBank;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVBankCash;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBankCashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLBank, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVBankCash,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLBank = apLBank;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVBankCash = rVBankCash;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; the explicit addView then attaches the
    // view, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCashBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the error path with id still holding the id that failed; for
    // example, if rVBankCash is absent, the toolbar is never searched and the message names
    // rVBankCash.
    missingId: {
      id = R.id.apLBank;
      AppBarLayout apLBank = rootView.findViewById(id);
      if (apLBank == null) {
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

      id = com.velvilix.pathari.R.id.rVBankCash;
      RecyclerView rVBankCash = rootView.findViewById(id);
      if (rVBankCash == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException for a
      // root of another type.
      return new ActivityBankCashBinding((CoordinatorLayout) rootView, apLBank, lLNoData,
          progressOverlay, rVBankCash, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
