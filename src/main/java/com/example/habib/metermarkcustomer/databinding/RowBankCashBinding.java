/*
 * Binds a row of two text views inside a LinearLayout root. Each inflate overload builds the tree
 * from the row layout and calls bind. bind treats the root itself as the details container and
 * finds the two text views by id before constructing the binding.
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

public final class RowBankCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, assigned in bind from the cast root.
   */
  @NonNull
  public final LinearLayout lLBankCashDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVDetail;

  private RowBankCashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLBankCashDetails, @NonNull TextView tVAmount,
      @NonNull TextView tVDetail) {
    this.rootView = rootView;
    this.lLBankCashDetails = lLBankCashDetails;
    this.tVAmount = tVAmount;
    this.tVDetail = tVDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row itself needs attach false; attaching is left to the check below.
    View root = inflater.inflate(R.layout.row_bank_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout lLBankCashDetails = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      // If tVAmount was found but this lookup fails, id already holds the tVDetail id, so the
      // exception names tVDetail.
      id = com.velvilix.pathari.R.id.tVDetail;
      TextView tVDetail = rootView.findViewById(id);
      if (tVDetail == null) {
        break missingId;
      }

      return new RowBankCashBinding((LinearLayout) rootView, lLBankCashDetails, tVAmount,
          tVDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
