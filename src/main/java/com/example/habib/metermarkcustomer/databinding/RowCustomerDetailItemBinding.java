/*
 * Binds the four TextViews of row_customer_detail_item to public fields, either from a fresh
 * inflation or from a view passed to bind. inflate builds the tree and delegates to bind. bind
 * checks the views in the order amount, title, unit, unit title, and throws a NullPointerException
 * that names the first id with no matching view.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowCustomerDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final TextView textViewUnitTitle;

  /**
   * Reached only from bind, so each field is non-null once the object exists.
   */
  private RowCustomerDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewAmount, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnit, @NonNull TextView textViewUnitTitle) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewTitle = textViewTitle;
    this.textViewUnit = textViewUnit;
    this.textViewUnitTitle = textViewUnitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends its layout params and the returned root stays
    // the row; the add below attaches the row only when the caller asks for it.
    View root = inflater.inflate(R.layout.row_customer_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. If textViewTitle is absent, id is
    // R.id.textViewTitle, and getResourceName turns it into the name shown in the exception
    // message.
    missingId: {
      // This id is taken from the com.velvilix.pathari R class. The layout must carry that exact
      // id value, or bind throws.
      id = com.velvilix.pathari.R.id.textViewAmount;
      TextView textViewAmount = rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      TextView textViewUnit = rootView.findViewById(id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.textViewUnitTitle;
      TextView textViewUnitTitle = rootView.findViewById(id);
      if (textViewUnitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new RowCustomerDetailItemBinding((RelativeLayout) rootView, textViewAmount,
          textViewTitle, textViewUnit, textViewUnitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
