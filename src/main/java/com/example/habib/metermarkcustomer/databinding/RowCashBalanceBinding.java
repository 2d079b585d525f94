/*
 * Binds the row_cash_balance layout, a LinearLayout root with two text views, to typed fields.
 * inflate builds the layout and passes its root to bind, which finds the two text views by id and
 * throws if either is absent. The root is also exposed as lLData, so getRoot and that field give
 * the same LinearLayout.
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

public final class RowCashBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVCashName;

  @NonNull
  public final TextView tVClosingBalance;

  private RowCashBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVCashName, @NonNull TextView tVClosingBalance) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVCashName = tVCashName;
    this.tVClosingBalance = tVClosingBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root, not the parent, is returned. Attaching, if the
    // caller asks for it, is done by hand below.
    View root = inflater.inflate(R.layout.row_cash_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as lLData, so no lookup is made for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lLData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVCashName;
      TextView tVCashName = rootView.findViewById(id);
      if (tVCashName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVClosingBalance;
      TextView tVClosingBalance = rootView.findViewById(id);
      if (tVClosingBalance == null) {
        break missingId;
      }

      return new RowCashBalanceBinding((LinearLayout) rootView, lLData, tVCashName,
          tVClosingBalance);
    }
    // id holds whichever lookup failed first, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
