/*
 * Binds the row_lab_count layout to typed fields: a root ConstraintLayout and two text views. Both
 * inflate methods end in bind, and bind is the only place the views are looked up. So every
 * instance holds all three views, and a layout lacking an id fails with a NullPointerException
 * that names it.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowLabCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvlabel;

  private RowLabCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvlabel) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvlabel = tvlabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLabCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and always with attach false, then
   * adds the root itself. Calling this with attachToParent true and a null parent makes addView
   * throw.
   */
  @NonNull
  public static RowLabCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lab_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabCountBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvlabel;
      TextView tvlabel = rootView.findViewById(id);
      if (tvlabel == null) {
        break missingId;
      }

      return new RowLabCountBinding((ConstraintLayout) rootView, tvCount, tvlabel);
    }
    // Only a break reaches here, so id holds the lookup that failed. For example, if tvCount is
    // found but tvlabel is not, the message names tvlabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
