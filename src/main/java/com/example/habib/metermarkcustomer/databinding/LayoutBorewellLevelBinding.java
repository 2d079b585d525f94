/*
 * Binds layout_borewell_level to typed references for its root LinearLayout, four ImageViews and
 * seven TextViews. Callers either inflate the layout or pass an existing root to bind. bind finds
 * all eleven children by id before the private constructor stores them in final fields. If any one
 * is missing, no binding is returned and a NullPointerException names that id.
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

public final class LayoutBorewellLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVDepth;

  @NonNull
  public final ImageView iVFlowMeter;

  /**
   * ivLevel and tvlevel use different capitalisation from tvBorewellLevel and from each other;
   * each is bound from its own id, spelled exactly as the field.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSensorPos;

  @NonNull
  public final TextView tVBorewellName;

  @NonNull
  public final TextView tvBorewellDepth;

  @NonNull
  public final TextView tvBorewellLevel;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvSensor;

  @NonNull
  public final TextView tvSensorPos;

  @NonNull
  public final TextView tvlevel;

  private LayoutBorewellLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVDepth,
      @NonNull ImageView iVFlowMeter, @NonNull ImageView ivLevel, @NonNull ImageView ivSensorPos,
      @NonNull TextView tVBorewellName, @NonNull TextView tvBorewellDepth,
      @NonNull TextView tvBorewellLevel, @NonNull TextView tvDepth, @NonNull TextView tvSensor,
      @NonNull TextView tvSensorPos, @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.iVDepth = iVDepth;
    this.iVFlowMeter = iVFlowMeter;
    this.ivLevel = ivLevel;
    this.ivSensorPos = ivSensorPos;
    this.tVBorewellName = tVBorewellName;
    this.tvBorewellDepth = tvBorewellDepth;
    this.tvBorewellLevel = tvBorewellLevel;
    this.tvDepth = tvDepth;
    this.tvSensor = tvSensor;
    this.tvSensorPos = tvSensorPos;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBorewellLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBorewellLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent shape the layout
    // parameters. addView then attaches the view, which requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_borewell_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBorewellLevelBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, ImageViews first and then TextViews, and stop at the first null.
    // For example, if all four images exist but tVBorewellName is absent, id is
    // R.id.tVBorewellName when the throw is reached, and no later TextView is searched.
    missingId: {
      id = R.id.iVDepth;
      ImageView iVDepth = (ImageView) rootView.findViewById(id);
      if (iVDepth == null) {
        break missingId;
      }

      id = R.id.iVFlowMeter;
      ImageView iVFlowMeter = (ImageView) rootView.findViewById(id);
      if (iVFlowMeter == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivSensorPos;
      ImageView ivSensorPos = (ImageView) rootView.findViewById(id);
      if (ivSensorPos == null) {
        break missingId;
      }

      id = R.id.tVBorewellName;
      TextView tVBorewellName = (TextView) rootView.findViewById(id);
      if (tVBorewellName == null) {
        break missingId;
      }

      id = R.id.tvBorewellDepth;
      TextView tvBorewellDepth = (TextView) rootView.findViewById(id);
      if (tvBorewellDepth == null) {
        break missingId;
      }

      id = R.id.tvBorewellLevel;
      TextView tvBorewellLevel = (TextView) rootView.findViewById(id);
      if (tvBorewellLevel == null) {
        break missingId;
      }

      id = R.id.tvDepth;
      TextView tvDepth = (TextView) rootView.findViewById(id);
      if (tvDepth == null) {
        break missingId;
      }

      id = R.id.tvSensor;
      TextView tvSensor = (TextView) rootView.findViewById(id);
      if (tvSensor == null) {
        break missingId;
      }

      id = R.id.tvSensorPos;
      TextView tvSensorPos = (TextView) rootView.findViewById(id);
      if (tvSensorPos == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eleven ids resolved.
      id = R.id.tvlevel;
      TextView tvlevel = (TextView) rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutBorewellLevelBinding((LinearLayout) rootView, iVDepth, iVFlowMeter, ivLevel,
          ivSensorPos, tVBorewellName, tvBorewellDepth, tvBorewellLevel, tvDepth, tvSensor,
          tvSensorPos, tvlevel);
    }
    // getResourceName turns the failing numeric id back into its resource name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
