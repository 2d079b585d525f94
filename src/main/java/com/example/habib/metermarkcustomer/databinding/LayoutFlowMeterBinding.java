/*
 * Gives typed access to the views of the flow-meter layout: a LinearLayout root holding four
 * ImageViews and eight TextViews. The inflate overloads build the tree from
 * R.layout.layout_flow_meter and pass its root to bind. bind finds all twelve required views in a
 * fixed order and stores them through the private constructor. Any failed lookup stops bind with a
 * NullPointerException that names the missing view's resource, so callers either get every field
 * set or get no binding at all.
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

public final class LayoutFlowMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVCurrent;

  @NonNull
  public final ImageView iVFlowMeter;

  @NonNull
  public final ImageView ivLPS;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final TextView tVFlowMeterName;

  @NonNull
  public final TextView tVFlowUnit;

  @NonNull
  public final TextView tvCurrentUnit;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLps;

  @NonNull
  public final TextView tvTodayUnit;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind supplies all twelve views already checked for null, and each field is assigned
   * exactly once.
   */
  private LayoutFlowMeterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVCurrent,
      @NonNull ImageView iVFlowMeter, @NonNull ImageView ivLPS, @NonNull ImageView ivUnit,
      @NonNull TextView tVFlowMeterName, @NonNull TextView tVFlowUnit,
      @NonNull TextView tvCurrentUnit, @NonNull TextView tvCurrentValue, @NonNull TextView tvLabel,
      @NonNull TextView tvLps, @NonNull TextView tvTodayUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.iVCurrent = iVCurrent;
    this.iVFlowMeter = iVFlowMeter;
    this.ivLPS = ivLPS;
    this.ivUnit = ivUnit;
    this.tVFlowMeterName = tVFlowMeterName;
    this.tVFlowUnit = tVFlowUnit;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvCurrentValue = tvCurrentValue;
    this.tvLabel = tvLabel;
    this.tvLps = tvLps;
    this.tvTodayUnit = tvTodayUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the layout's own root view for bind, and the parent
    // is used only for layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_flow_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowMeterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every null result breaks from this labelled block to the throw after it. Because id is
    // reassigned before each lookup, it always ends up holding the id that failed.
    missingId: {
      id = R.id.iVCurrent;
      ImageView iVCurrent = rootView.findViewById(id);
      if (iVCurrent == null) {
        break missingId;
      }

      id = R.id.iVFlowMeter;
      ImageView iVFlowMeter = rootView.findViewById(id);
      if (iVFlowMeter == null) {
        break missingId;
      }

      id = R.id.ivLPS;
      ImageView ivLPS = rootView.findViewById(id);
      if (ivLPS == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      ImageView ivUnit = rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.tVFlowMeterName;
      TextView tVFlowMeterName = rootView.findViewById(id);
      if (tVFlowMeterName == null) {
        break missingId;
      }

      // This id and tvLabel's are read from com.velvilix.pathari.R, while the others come from the
      // app's R; getResourceName below resolves whichever value id holds.
      id = com.velvilix.pathari.R.id.tVFlowUnit;
      TextView tVFlowUnit = rootView.findViewById(id);
      if (tVFlowUnit == null) {
        break missingId;
      }

      id = R.id.tvCurrentUnit;
      TextView tvCurrentUnit = rootView.findViewById(id);
      if (tvCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLps;
      TextView tvLps = rootView.findViewById(id);
      if (tvLps == null) {
        break missingId;
      }

      id = R.id.tvTodayUnit;
      TextView tvTodayUnit = rootView.findViewById(id);
      if (tvTodayUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new LayoutFlowMeterBinding((LinearLayout) rootView, iVCurrent, iVFlowMeter, ivLPS,
          ivUnit, tVFlowMeterName, tVFlowUnit, tvCurrentUnit, tvCurrentValue, tvLabel, tvLps,
          tvTodayUnit, tvUnit);
    }
    // Example: if the four ImageViews and tVFlowMeterName are found but tVFlowUnit is not, the
    // message ends with id/tVFlowUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
