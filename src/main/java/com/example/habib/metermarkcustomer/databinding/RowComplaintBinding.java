/*
 * Binds the row_complaint layout, a CardView containing a LinearLayout and four text views, to
 * typed fields. inflate builds the layout and passes it to bind. bind finds each child by id in a
 * fixed order and constructs the binding only when every one is present. getRoot then returns the
 * card.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowComplaintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lLData;

  @NonNull
  public final TextView tVComplaintType;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tVResponse;

  private RowComplaintBinding(@NonNull CardView rootView, @NonNull LinearLayout lLData,
      @NonNull TextView tVComplaintType, @NonNull TextView tVCustomerName, @NonNull TextView tVDate,
      @NonNull TextView tVResponse) {
    this.rootView = rootView;
    this.lLData = lLData;
    this.tVComplaintType = tVComplaintType;
    this.tVCustomerName = tVCustomerName;
    this.tVDate = tVDate;
    this.tVResponse = tVResponse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the row's own root comes back.
    View root = inflater.inflate(R.layout.row_complaint, parent, false);
    // A true flag requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here come from two R classes. Lookup uses only the integer, so each id must match one
      // assigned in the inflated layout, or the view is reported missing.
      id = com.velvilix.pathari.R.id.lLData;
      LinearLayout lLData = rootView.findViewById(id);
      if (lLData == null) {
        break missingId;
      }

      id = R.id.tVComplaintType;
      TextView tVComplaintType = rootView.findViewById(id);
      if (tVComplaintType == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerName;
      TextView tVCustomerName = rootView.findViewById(id);
      if (tVCustomerName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDate;
      TextView tVDate = rootView.findViewById(id);
      if (tVDate == null) {
        break missingId;
      }

      id = R.id.tVResponse;
      TextView tVResponse = rootView.findViewById(id);
      if (tVResponse == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowComplaintBinding((CardView) rootView, lLData, tVComplaintType, tVCustomerName,
          tVDate, tVResponse);
    }
    // id still holds the first lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
