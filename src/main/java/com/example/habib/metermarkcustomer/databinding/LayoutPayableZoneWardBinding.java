/*
 * Wraps the payable zone-and-ward layout, whose root is a FrameLayout. The layout holds header,
 * bottom and no-data sections, a progress overlay, a RecyclerView and three TextViews. inflate
 * builds the layout and passes its root to bind, or a caller can give bind a view it already has.
 * bind requires each of the ten children, looks them up in a fixed order and stops at the first
 * one that is absent. It then builds the binding through the private constructor, so every field
 * of a returned instance is non-null.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutPayableZoneWardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lLBottomLayout;

  @NonNull
  public final RelativeLayout lLDashboardFragment;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVPayableZoneWardDetails;

  @NonNull
  public final TextView tVDisplayName;

  @NonNull
  public final TextView tVTotalAmount;

  @NonNull
  public final TextView tVTotalTariff;

  /**
   * Typed as a plain View, so it only exposes what View offers. Its concrete class in the layout
   * is not checked.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming each argument is present. The argument order must match
   * the lookup order in bind.
   */
  private LayoutPayableZoneWardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lLBottomLayout, @NonNull RelativeLayout lLDashboardFragment,
      @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVPayableZoneWardDetails,
      @NonNull TextView tVDisplayName, @NonNull TextView tVTotalAmount,
      @NonNull TextView tVTotalTariff, @NonNull View view) {
    this.rootView = rootView;
    this.lLBottomLayout = lLBottomLayout;
    this.lLDashboardFragment = lLDashboardFragment;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVPayableZoneWardDetails = rVPayableZoneWardDetails;
    this.tVDisplayName = tVDisplayName;
    this.tVTotalAmount = tVTotalAmount;
    this.tVTotalTariff = tVTotalTariff;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayableZoneWardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding the root to a container
    // with suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayableZoneWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the method returns the FrameLayout root itself,
    // while parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_payable_zone_ward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayableZoneWardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id holding that view's id, and
    // the code after the block builds the error message from it.
    missingId: {
      id = R.id.lLBottomLayout;
      LinearLayout lLBottomLayout = rootView.findViewById(id);
      if (lLBottomLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDashboardFragment;
      // Declared as a RelativeLayout, so the view under this id must be a RelativeLayout or a
      // subclass. A different view class fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout lLDashboardFragment = rootView.findViewById(id);
      if (lLDashboardFragment == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVPayableZoneWardDetails;
      RecyclerView rVPayableZoneWardDetails = rootView.findViewById(id);
      if (rVPayableZoneWardDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDisplayName;
      TextView tVDisplayName = rootView.findViewById(id);
      if (tVDisplayName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalAmount;
      TextView tVTotalAmount = rootView.findViewById(id);
      if (tVTotalAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalTariff;
      TextView tVTotalTariff = rootView.findViewById(id);
      if (tVTotalTariff == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a FrameLayout for this cast to
      // pass.
      return new LayoutPayableZoneWardBinding((FrameLayout) rootView, lLBottomLayout,
          lLDashboardFragment, lLHeader, lLNoData, progressOverlay, rVPayableZoneWardDetails,
          tVDisplayName, tVTotalAmount, tVTotalTariff, view);
    }
    // Only the first absent id in the lookup order is named. Later absent views go unreported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
