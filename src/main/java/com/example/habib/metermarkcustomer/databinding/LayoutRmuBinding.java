/*
 * Binds the views of the RMU layout: an icon, a device name, a RecyclerView and a label/value pair
 * of text views. The inflate overloads create the tree and call bind, which looks each view up by
 * id. The field test is the root layout itself, not a separate child, so test and getRoot return
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutRmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rVRMUDetails;

  @NonNull
  public final TextView tVDeviceName;

  /**
   * Set from the root rather than by lookup, so it can never be missing and is never checked for
   * null.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private LayoutRmuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rVRMUDetails, @NonNull TextView tVDeviceName,
      @NonNull LinearLayout test, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rVRMUDetails = rVRMUDetails;
    this.tVDeviceName = tVDeviceName;
    this.test = test;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRmuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be returned. addView below attaches it when
    // asked, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_rmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRmuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the failing id. The line after the block reports
    // that id.
    missingId: {
      id = com.velvilix.pathari.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rVRMUDetails;
      // Only the RecyclerView's presence is checked here. No adapter or layout manager is set, so
      // the caller must supply them before it shows anything.
      RecyclerView rVRMUDetails = rootView.findViewById(id);
      if (rVRMUDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDeviceName;
      TextView tVDeviceName = rootView.findViewById(id);
      if (tVDeviceName == null) {
        break missingId;
      }

      // The "test" view is the root layout itself.
      LinearLayout test = (LinearLayout) rootView;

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

      // rootView is passed twice: once as the root and once as test.
      return new LayoutRmuBinding((LinearLayout) rootView, ivIcon, rVRMUDetails, tVDeviceName, test,
          tvLabel, tvValue);
    }
    // The message names the first view that was not found, in lookup order: icon, list, device
    // name, label, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
