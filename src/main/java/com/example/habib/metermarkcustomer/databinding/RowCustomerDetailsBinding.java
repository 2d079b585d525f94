/*
 * Wraps a row_customer_details CardView and exposes five TextViews as public final fields. Callers
 * either use one of the two inflate overloads, both of which end in bind, or call bind on an
 * existing view. bind resolves the fields one at a time and stops at the first absent id, throwing
 * a NullPointerException with that id's resource name, so it never returns a partly filled
 * binding.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tVAddress;

  @NonNull
  public final TextView tVContactNumber;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVZoneWard;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private RowCustomerDetailsBinding(@NonNull CardView rootView, @NonNull TextView tVAddress,
      @NonNull TextView tVContactNumber, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVName, @NonNull TextView tVZoneWard) {
    this.rootView = rootView;
    this.tVAddress = tVAddress;
    this.tVContactNumber = tVContactNumber;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVName = tVName;
    this.tVZoneWard = tVZoneWard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, not one of its children.
    return rootView;
  }

  @NonNull
  public static RowCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent is used only for layout params; the row is added to parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five ids in this method come from the com.velvilix.pathari R class. Each must match
      // a view id in row_customer_details, or the checks below throw.
      id = com.velvilix.pathari.R.id.tVAddress;
      // findViewById searches the root and all of its descendants and returns the first match.
      TextView tVAddress = rootView.findViewById(id);
      if (tVAddress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVContactNumber;
      TextView tVContactNumber = rootView.findViewById(id);
      if (tVContactNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZoneWard;
      TextView tVZoneWard = rootView.findViewById(id);
      if (tVZoneWard == null) {
        break missingId;
      }

      return new RowCustomerDetailsBinding((CardView) rootView, tVAddress, tVContactNumber,
          tVCustomerNumber, tVName, tVZoneWard);
    }
    // getResourceName turns the failed id into a package:type/entry name. If the id is not known
    // to these resources, it throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
