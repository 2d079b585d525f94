/*
 * Holds typed references to the views of the tank layout, so callers don't have to look them up
 * repeatedly. A binding comes either from inflate, which builds layout_tank_view and hands the new
 * tree to bind, or from calling bind on a tree that is already inflated. bind finds eleven child
 * views by ID and throws a NullPointerException naming the first one that is absent. Every field
 * is final and set once in the private constructor, so a binding always refers to the one tree it
 * was built from.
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
import com.example.habib.metermarkcustomer.admin.activities.iot.customviews.WaterTankView;

public final class LayoutTankViewBinding implements ViewBinding {
  /**
   * The root LinearLayout that getRoot returns; it is the same object bind received, cast to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVCap;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelPercent;

  /**
   * A custom view type, so the element with this ID in the layout must be a WaterTankView or a
   * subclass, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final WaterTankView tankView;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvLevelPer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentLevel;

  @NonNull
  public final TextView tvTankLevel;

  @NonNull
  public final TextView tvlevel;

  /**
   * Private so that instances come only from bind, which passes a reference here only after
   * finding it in the same tree.
   */
  private LayoutTankViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVCap,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLevelPercent,
      @NonNull WaterTankView tankView, @NonNull TextView tvCap, @NonNull TextView tvCapacity,
      @NonNull TextView tvLevelPer, @NonNull TextView tvName, @NonNull TextView tvPercentLevel,
      @NonNull TextView tvTankLevel, @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.iVCap = iVCap;
    this.ivLevel = ivLevel;
    this.ivLevelPercent = ivLevelPercent;
    this.tankView = tankView;
    this.tvCap = tvCap;
    this.tvCapacity = tvCapacity;
    this.tvLevelPer = tvLevelPer;
    this.tvName = tvName;
    this.tvPercentLevel = tvPercentLevel;
    this.tvTankLevel = tvTankLevel;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_tank_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // IDs are tried in field order, and id always holds the ID being tried, so after a break it
      // names the missing view. Example: if iVCap and ivLevel are found but ivLevelPercent is not,
      // the break leaves id equal to R.id.ivLevelPercent and the later views are never looked up.
      id = R.id.iVCap;
      ImageView iVCap = rootView.findViewById(id);
      if (iVCap == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelPercent;
      ImageView ivLevelPercent = rootView.findViewById(id);
      if (ivLevelPercent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tankView;
      WaterTankView tankView = rootView.findViewById(id);
      if (tankView == null) {
        break missingId;
      }

      id = R.id.tvCap;
      TextView tvCap = rootView.findViewById(id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvLevelPer;
      TextView tvLevelPer = rootView.findViewById(id);
      if (tvLevelPer == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentLevel;
      TextView tvPercentLevel = rootView.findViewById(id);
      if (tvPercentLevel == null) {
        break missingId;
      }

      id = R.id.tvTankLevel;
      TextView tvTankLevel = rootView.findViewById(id);
      if (tvTankLevel == null) {
        break missingId;
      }

      id = R.id.tvlevel;
      TextView tvlevel = rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException here even if every child exists.
      return new LayoutTankViewBinding((LinearLayout) rootView, iVCap, ivLevel, ivLevelPercent,
          tankView, tvCap, tvCapacity, tvLevelPer, tvName, tvPercentLevel, tvTankLevel, tvlevel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
