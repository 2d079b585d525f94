/*
 * Provides final references to the row_traiff_breakdown layout: its LinearLayout root, also
 * exposed as lLItemView, and three TextViews. The inflate overloads create the tree and delegate
 * to bind. bind checks the three TextViews in order and builds the binding through the private
 * constructor only when all exist; otherwise it throws a NullPointerException with the missing
 * id's resource name.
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

public final class RowTraiffBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both, so no lookup is done
   * for it.
   */
  @NonNull
  public final LinearLayout lLItemView;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVUnitFrom;

  @NonNull
  public final TextView tVUnitTo;

  private RowTraiffBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLItemView, @NonNull TextView tVAmount, @NonNull TextView tVUnitFrom,
      @NonNull TextView tVUnitTo) {
    this.rootView = rootView;
    this.lLItemView = lLItemView;
    this.tVAmount = tVAmount;
    this.tVUnitFrom = tVUnitFrom;
    this.tVUnitTo = tVUnitTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTraiffBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTraiffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_traiff_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks one of the TextViews fails at
    // inflation time rather than later.
    return bind(root);
  }

  @NonNull
  public static RowTraiffBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // No findViewById is done for lLItemView: the root is taken as it is, and a root that is not
      // a LinearLayout fails here with ClassCastException before any TextView is checked.
      LinearLayout lLItemView = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnitFrom;
      TextView tVUnitFrom = rootView.findViewById(id);
      if (tVUnitFrom == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnitTo;
      TextView tVUnitTo = rootView.findViewById(id);
      if (tVUnitTo == null) {
        break missingId;
      }

      return new RowTraiffBreakdownBinding((LinearLayout) rootView, lLItemView, tVAmount,
          tVUnitFrom, tVUnitTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
