/*
 * Binds the row_lab_frequency_count layout to typed fields: a root ConstraintLayout, two image
 * views and three text views. The inflate methods inflate the layout and hand the root to bind,
 * and bind may also be called on a view inflated elsewhere. bind finds all five children before
 * building the object, so no instance has a missing reference. The first id not found is reported
 * in a NullPointerException.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowLabFrequencyCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvlabel;

  private RowLabFrequencyCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivPending, @NonNull TextView tvPendingCount,
      @NonNull TextView tvTestCount, @NonNull TextView tvlabel) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivPending = ivPending;
    this.tvPendingCount = tvPendingCount;
    this.tvTestCount = tvTestCount;
    this.tvlabel = tvlabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabFrequencyCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and added to parent afterwards only when
   * attachToParent is true. With a null parent that branch throws from addView, while the false
   * branch accepts null.
   */
  @NonNull
  public static RowLabFrequencyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lab_frequency_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabFrequencyCountBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This id is taken from com.velvilix.pathari.R, while the other four use this package's R.
      // The view must carry that exact id or bind stops here.
      id = com.velvilix.pathari.R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivPending;
      ImageView ivPending = rootView.findViewById(id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = rootView.findViewById(id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvlabel;
      TextView tvlabel = rootView.findViewById(id);
      if (tvlabel == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new RowLabFrequencyCountBinding((ConstraintLayout) rootView, ivChecked, ivPending,
          tvPendingCount, tvTestCount, tvlabel);
    }
    // getResourceName turns the id saved before the break into its full resource name for the
    // message. For example, a tree lacking ivPending stops at the second lookup and reports
    // ivPending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
