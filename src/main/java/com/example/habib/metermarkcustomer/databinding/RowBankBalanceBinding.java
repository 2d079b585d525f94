/*
 * Binds a row whose root LinearLayout shows two text views. The inflate overloads inflate the row
 * layout and pass the root to bind. bind reuses the root as the data container and finds both text
 * views by id before calling the private constructor.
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

public final class RowBankBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVBankName;

  @NonNull
  public final TextView tVClosingBalance;

  private RowBankBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVBankName, @NonNull TextView tVClosingBalance) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVBankName = tVBankName;
    this.tVClosingBalance = tVClosingBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so the row root is returned; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.row_bank_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException for a root that is not a LinearLayout, so this path
      // never reaches the missing-id exception.
      LinearLayout lLData = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVBankName;
      TextView tVBankName = rootView.findViewById(id);
      if (tVBankName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVClosingBalance;
      TextView tVClosingBalance = rootView.findViewById(id);
      if (tVClosingBalance == null) {
        break missingId;
      }

      return new RowBankBalanceBinding((LinearLayout) rootView, lLData, tVBankName,
          tVClosingBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the two text views can reach here; the message names whichever of them was looked up
    // first and found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
