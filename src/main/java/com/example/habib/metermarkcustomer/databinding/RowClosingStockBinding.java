/*
 * Binds the row_closing_stock layout, a CardView with seven text views, to typed fields. Callers
 * obtain it through inflate, which builds the layout and delegates to bind, or through bind on an
 * existing view. bind fetches each text view by id in a fixed order and builds the binding only
 * when all seven exist. Otherwise it throws, naming the first view that is absent.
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

public final class RowClosingStockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVCategory;

  @NonNull
  public final TextView tVCode;

  @NonNull
  public final TextView tVItemName;

  @NonNull
  public final TextView tVQty;

  @NonNull
  public final TextView tVRate;

  @NonNull
  public final TextView tVSubCategory;

  /**
   * The constructor is private, so every instance passes through bind's checks. The fields are
   * final and do not change afterwards.
   */
  private RowClosingStockBinding(@NonNull CardView rootView, @NonNull TextView tVAmount,
      @NonNull TextView tVCategory, @NonNull TextView tVCode, @NonNull TextView tVItemName,
      @NonNull TextView tVQty, @NonNull TextView tVRate, @NonNull TextView tVSubCategory) {
    this.rootView = rootView;
    this.tVAmount = tVAmount;
    this.tVCategory = tVCategory;
    this.tVCode = tVCode;
    this.tVItemName = tVItemName;
    this.tVQty = tVQty;
    this.tVRate = tVRate;
    this.tVSubCategory = tVSubCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClosingStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClosingStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_closing_stock, parent, false);
    // With attachToParent true the parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClosingStockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. A null lookup jumps past the return, leaving id as
    // the missing view's id for the error below.
    missingId: {
      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCategory;
      TextView tVCategory = rootView.findViewById(id);
      if (tVCategory == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCode;
      TextView tVCode = rootView.findViewById(id);
      if (tVCode == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVItemName;
      TextView tVItemName = rootView.findViewById(id);
      if (tVItemName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVQty;
      TextView tVQty = rootView.findViewById(id);
      if (tVQty == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVRate;
      TextView tVRate = rootView.findViewById(id);
      if (tVRate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSubCategory;
      TextView tVSubCategory = rootView.findViewById(id);
      if (tVSubCategory == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type fails this cast with ClassCastException.
      return new RowClosingStockBinding((CardView) rootView, tVAmount, tVCategory, tVCode,
          tVItemName, tVQty, tVRate, tVSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers see that type rather than a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
