/*
 * Binds the pump dashboard row: a MaterialCardView root holding an ImageView and four TextViews.
 * inflate builds the tree from its layout and hands the root to bind, which resolves the five
 * children in declaration order. The binding exists only when all five are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

public final class RowPumpDashboardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, once all five child lookups have succeeded.
   */
  private RowPumpDashboardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPumpDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no layout params from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPumpDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so the
    // returned view stays the card root.
    View root = inflater.inflate(R.layout.row_pump_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPumpDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id when several are missing: with
      // textView and tvStatus both absent, textView is named.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(com.velvilix.pathari.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(R.id.tvPosition);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView.
      return new RowPumpDashboardBinding((MaterialCardView) rootView, imageView, textView, tvName,
          tvPosition, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
