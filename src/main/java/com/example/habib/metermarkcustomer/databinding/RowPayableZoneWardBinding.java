/*
 * Binds a row layout whose root LinearLayout doubles as lLDetails and holds two TextViews. Both
 * inflate overloads build the tree and pass its root to bind, which finds the children in a fixed
 * order and returns a binding holding them, or throws naming the first id not found.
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

public final class RowPayableZoneWardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVDisplayName;

  @NonNull
  public final TextView tVTotalAdvance;

  private RowPayableZoneWardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLDetails,
      @NonNull TextView tVDisplayName, @NonNull TextView tVTotalAdvance) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVDisplayName = tVDisplayName;
    this.tVTotalAdvance = tVTotalAdvance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPayableZoneWardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPayableZoneWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind expects; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_payable_zone_ward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayableZoneWardBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // No lookup: the root is cast, so lLDetails and getRoot() are the same object.
      LinearLayout lLDetails = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.tVDisplayName;
      TextView tVDisplayName = rootView.findViewById(com.velvilix.pathari.R.id.tVDisplayName);
      if (tVDisplayName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalAdvance;
      TextView tVTotalAdvance = rootView.findViewById(com.velvilix.pathari.R.id.tVTotalAdvance);
      if (tVTotalAdvance == null) {
        break missingId;
      }

      return new RowPayableZoneWardBinding((LinearLayout) rootView, lLDetails, tVDisplayName,
          tVTotalAdvance);
    }
    // Reached only through a break; e.g. if tVDisplayName is found but tVTotalAdvance is not, id
    // names tVTotalAdvance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
