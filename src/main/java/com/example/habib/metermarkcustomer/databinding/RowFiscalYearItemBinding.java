/*
 * Binds the LinearLayout row of row_fiscal_year_item, exposing an ImageView and a TextView.
 * inflate delegates to bind, which looks up ivChecked and then tvLabel, and throws a
 * NullPointerException naming the first id that has no view.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowFiscalYearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind once both lookups succeed.
   */
  private RowFiscalYearItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiscalYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFiscalYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned root as the row; it is attached to parent below only on
    // request.
    View root = inflater.inflate(R.layout.row_fiscal_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiscalYearItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here come from the com.velvilix.pathari R class. row_fiscal_year_item must use
      // those same values, or bind throws.
      id = com.velvilix.pathari.R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowFiscalYearItemBinding((LinearLayout) rootView, ivChecked, tvLabel);
    }
    // id still holds the lookup that failed; if ivChecked was found but tvLabel was not, this
    // resolves the tvLabel id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
