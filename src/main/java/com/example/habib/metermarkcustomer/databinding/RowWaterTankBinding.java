/*
 * Wraps the row_water_tank layout so callers get its card root, a name TextView and a
 * WaterTankView as typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and end in bind, and an already inflated view can also be handed to bind directly. bind
 * resolves each child by id and builds the holder, whose fields never change afterwards.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.example.habib.metermarkcustomer.admin.activities.iot.customviews.WaterTankView;
import com.google.android.material.card.MaterialCardView;

public final class RowWaterTankBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WaterTankView waterTank;

  private RowWaterTankBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvName,
      @NonNull WaterTankView waterTank) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.waterTank = waterTank;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterTankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters. The add
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_water_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterTankBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view id that was not
    // found, and the code after the block reports it.
    missingId: {
      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.waterTank;
      WaterTankView waterTank = rootView.findViewById(id);
      if (waterTank == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root throws a
      // ClassCastException.
      return new RowWaterTankBinding((MaterialCardView) rootView, tvName, waterTank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
