/*
 * Binds the MaterialCardView row of row_lab_breakdown: one ImageView, ivHighLow, and nine
 * TextViews, three of them under the plain names textView, textView1 and textView2. Both inflate
 * overloads create the view tree and delegate to bind; bind can also wrap a view that came from
 * elsewhere. bind looks up the ten children one at a time in declaration order, each through this
 * app's R, and stops at the first id that has no view. It then throws a NullPointerException
 * carrying that id's resource name, so callers get either a fully populated binding or an
 * exception.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class RowLabBreakdownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivHighLow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind is the only caller and passes ten views it has already checked for null, so no
   * public field is ever null.
   */
  private RowLabBreakdownBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivHighLow,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvObservation,
      @NonNull TextView tvParamName, @NonNull TextView tvRemarks, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivHighLow = ivHighLow;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvObservation = tvObservation;
    this.tvParamName = tvParamName;
    this.tvRemarks = tvRemarks;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, which is the view a caller adds to a parent or returns
    // as the row.
    return rootView;
  }

  @NonNull
  public static RowLabBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLabBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without the inflater returning parent; the
    // card is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_lab_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before the search, so a break carries the failed id out to the throw.
    // For example, if the first nine views are present and tvUnit is absent, id equals R.id.tvUnit
    // and the message names it; views later in the order are never looked up.
    missingId: {
      id = R.id.ivHighLow;
      ImageView ivHighLow = rootView.findViewById(id);
      if (ivHighLow == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      TextView tvObservation = rootView.findViewById(id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = rootView.findViewById(id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even when all
      // ten children were found.
      return new RowLabBreakdownBinding((MaterialCardView) rootView, ivHighLow, textView, textView1,
          textView2, tvHigh, tvLow, tvObservation, tvParamName, tvRemarks, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
