/*
 * Holds typed references to the views of the row_zone_ward_details layout: a LinearLayout root and
 * six TextViews for a display name and several totals. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each TextView by id in a fixed order and returns the
 * holder, or throws naming the first id it could not find.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowZoneWardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVDisplayName;

  @NonNull
  public final TextView tVTotalAdvance;

  @NonNull
  public final TextView tVTotalEmi;

  @NonNull
  public final TextView tVTotalEventCharge;

  @NonNull
  public final TextView tVTotalTariff;

  @NonNull
  public final TextView tVTotalUnit;

  private RowZoneWardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLDetails, @NonNull TextView tVDisplayName,
      @NonNull TextView tVTotalAdvance, @NonNull TextView tVTotalEmi,
      @NonNull TextView tVTotalEventCharge, @NonNull TextView tVTotalTariff,
      @NonNull TextView tVTotalUnit) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVDisplayName = tVDisplayName;
    this.tVTotalAdvance = tVTotalAdvance;
    this.tVTotalEmi = tVTotalEmi;
    this.tVTotalEventCharge = tVTotalEventCharge;
    this.tVTotalTariff = tVTotalTariff;
    this.tVTotalUnit = tVTotalUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowZoneWardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowZoneWardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done
    // separately, and attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_zone_ward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowZoneWardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The details container is the root view itself, so lLDetails and getRoot return the same
      // object; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout lLDetails = (LinearLayout) rootView;

      // Each lookup sets id before searching, so a break leaves id holding the one that failed and
      // the code after the block can report it by name.
      id = com.velvilix.pathari.R.id.tVDisplayName;
      TextView tVDisplayName = rootView.findViewById(id);
      if (tVDisplayName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalAdvance;
      TextView tVTotalAdvance = rootView.findViewById(id);
      if (tVTotalAdvance == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalEmi;
      TextView tVTotalEmi = rootView.findViewById(id);
      if (tVTotalEmi == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalEventCharge;
      TextView tVTotalEventCharge = rootView.findViewById(id);
      if (tVTotalEventCharge == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalTariff;
      TextView tVTotalTariff = rootView.findViewById(id);
      if (tVTotalTariff == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalUnit;
      TextView tVTotalUnit = rootView.findViewById(id);
      if (tVTotalUnit == null) {
        break missingId;
      }

      return new RowZoneWardDetailsBinding((LinearLayout) rootView, lLDetails, tVDisplayName,
          tVTotalAdvance, tVTotalEmi, tVTotalEventCharge, tVTotalTariff, tVTotalUnit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
