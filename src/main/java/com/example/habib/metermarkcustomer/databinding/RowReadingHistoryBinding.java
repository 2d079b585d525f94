/*
 * Binds the reading history card: a CardView root with seven TextViews, all looked up by id.
 * inflate turns the layout into views and passes the root to bind, and bind walks the seven
 * lookups top to bottom, assigning id before each so that a failed one can be reported. Only after
 * all seven succeed is the constructor called; the first null ends the labeled block and leads to
 * the throw.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowReadingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVConsumedUnit;

  @NonNull
  public final TextView tVCurrentUnit;

  @NonNull
  public final TextView tVPaymentStatus;

  @NonNull
  public final TextView tVPrevUnit;

  @NonNull
  public final TextView tVReadingOf;

  @NonNull
  public final TextView tVReadingOn;

  @NonNull
  public final TextView tVTariffAmount;

  /**
   * Private; its only caller passes the seven views already checked non-null, in the same order as
   * the fields.
   */
  private RowReadingHistoryBinding(@NonNull CardView rootView, @NonNull TextView tVConsumedUnit,
      @NonNull TextView tVCurrentUnit, @NonNull TextView tVPaymentStatus,
      @NonNull TextView tVPrevUnit, @NonNull TextView tVReadingOf, @NonNull TextView tVReadingOn,
      @NonNull TextView tVTariffAmount) {
    this.rootView = rootView;
    this.tVConsumedUnit = tVConsumedUnit;
    this.tVCurrentUnit = tVCurrentUnit;
    this.tVPaymentStatus = tVPaymentStatus;
    this.tVPrevUnit = tVPrevUnit;
    this.tVReadingOf = tVReadingOf;
    this.tVReadingOn = tVReadingOn;
    this.tVTariffAmount = tVTariffAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the card itself; attaching, if asked,
    // follows via addView.
    View root = inflater.inflate(R.layout.row_reading_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadingHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; moving a
      // lookup without its assignment would make the message name the wrong one.
      id = com.velvilix.pathari.R.id.tVConsumedUnit;
      TextView tVConsumedUnit = rootView.findViewById(com.velvilix.pathari.R.id.tVConsumedUnit);
      if (tVConsumedUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCurrentUnit;
      TextView tVCurrentUnit = rootView.findViewById(com.velvilix.pathari.R.id.tVCurrentUnit);
      if (tVCurrentUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPaymentStatus;
      TextView tVPaymentStatus = rootView.findViewById(com.velvilix.pathari.R.id.tVPaymentStatus);
      if (tVPaymentStatus == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPrevUnit;
      TextView tVPrevUnit = rootView.findViewById(com.velvilix.pathari.R.id.tVPrevUnit);
      if (tVPrevUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingOf;
      TextView tVReadingOf = rootView.findViewById(com.velvilix.pathari.R.id.tVReadingOf);
      if (tVReadingOf == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingOn;
      TextView tVReadingOn = rootView.findViewById(com.velvilix.pathari.R.id.tVReadingOn);
      if (tVReadingOn == null) {
        break missingId;
      }

      // Last of seven: if only tVTariffAmount is absent, the six earlier lookups all succeed
      // before the break.
      id = com.velvilix.pathari.R.id.tVTariffAmount;
      TextView tVTariffAmount = rootView.findViewById(com.velvilix.pathari.R.id.tVTariffAmount);
      if (tVTariffAmount == null) {
        break missingId;
      }

      // Every lookup passed; the cast requires a CardView root.
      return new RowReadingHistoryBinding((CardView) rootView, tVConsumedUnit, tVCurrentUnit,
          tVPaymentStatus, tVPrevUnit, tVReadingOf, tVReadingOn, tVTariffAmount);
    }
    // id here is the failed lookup's, converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
