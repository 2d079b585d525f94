/*
 * Binds a reading breakdown card: a CardView root holding a Button and three TextViews. inflate
 * builds the view tree and bind finds btnViewDetails, tVAmount, tVCustomerName and
 * tVCustomerNumber in that order; the binding is created only when all four are present, otherwise
 * bind throws naming the first missing one.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowReadingsBreakDownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  /**
   * Private, so every instance comes from bind and holds four non-null views.
   */
  private RowReadingsBreakDownBinding(@NonNull CardView rootView, @NonNull Button btnViewDetails,
      @NonNull TextView tVAmount, @NonNull TextView tVCustomerName,
      @NonNull TextView tVCustomerNumber) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.tVAmount = tVAmount;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadingsBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadingsBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_readings_break_down, parent, false);
    if (attachToParent) {
      // Because inflate was told not to attach, this addView is the only attach; a null parent
      // here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadingsBreakDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // btnViewDetails comes first, so its absence is reported even if later views are also
      // missing.
      id = com.velvilix.pathari.R.id.btnViewDetails;
      Button btnViewDetails = rootView.findViewById(com.velvilix.pathari.R.id.btnViewDetails);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(com.velvilix.pathari.R.id.tVAmount);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerName;
      TextView tVCustomerName = rootView.findViewById(com.velvilix.pathari.R.id.tVCustomerName);
      if (tVCustomerName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      // Final check; passing it means every required child was found.
      TextView tVCustomerNumber = rootView.findViewById(com.velvilix.pathari.R.id.tVCustomerNumber);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new RowReadingsBreakDownBinding((CardView) rootView, btnViewDetails, tVAmount,
          tVCustomerName, tVCustomerNumber);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
