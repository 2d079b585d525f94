/*
 * Binds the ConstraintLayout row of row_iot_misc_params, exposing an icon ImageView and label and
 * value TextViews. The inflate overloads build the view tree and delegate to bind. bind finds
 * ivIcon, tvLabel and tvValue in that order, and throws a NullPointerException naming the first
 * missing id, so a returned binding always holds all three views.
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

public final class RowIotMiscParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind calls it only after all three views are non-null.
   */
  private RowIotMiscParamsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIotMiscParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIotMiscParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while bind still
    // receives the row itself.
    View root = inflater.inflate(R.layout.row_iot_misc_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIotMiscParamsBinding bind(@NonNull View rootView) {
    int id;
    // A break inside the block jumps to the throw with id left at the failed lookup. If tvValue is
    // the only missing view, id equals R.id.tvValue when the exception is built.
    missingId: {
      // ivIcon and tvLabel use ids from the com.velvilix.pathari R class, while tvValue below
      // uses this app's R. The layout must match both.
      id = com.velvilix.pathari.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RowIotMiscParamsBinding((ConstraintLayout) rootView, ivIcon, tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
