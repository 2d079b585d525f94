/*
 * Holds one inflated card row with a details container and three text views, exposed as final
 * fields beside the CardView root. Both inflate overloads build the view tree from the row layout
 * and pass it to bind. bind is the only caller of the private constructor, so every instance has
 * all four child views found.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowAdminDashboardDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVAmount;

  @NonNull
  public final TextView tVCount;

  @NonNull
  public final TextView tVMode;

  private RowAdminDashboardDetailsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lLDetails, @NonNull TextView tVAmount, @NonNull TextView tVCount,
      @NonNull TextView tVMode) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVAmount = tVAmount;
    this.tVCount = tVCount;
    this.tVMode = tVMode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminDashboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the row root rather than the parent, which
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_admin_dashboard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminDashboardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order and the first null breaks out of this block, skipping the constructor
    // with id still set to the failed lookup, so only that view is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAmount;
      TextView tVAmount = rootView.findViewById(id);
      if (tVAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCount;
      TextView tVCount = rootView.findViewById(id);
      if (tVCount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMode;
      TextView tVMode = rootView.findViewById(id);
      if (tVMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new RowAdminDashboardDetailsBinding((CardView) rootView, lLDetails, tVAmount, tVCount,
          tVMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
