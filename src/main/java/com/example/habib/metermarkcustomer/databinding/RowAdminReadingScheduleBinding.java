/*
 * Binds a card row made of a CardView root, a LinearLayout container and six text views. Either
 * inflate overload builds the tree from the row layout and then calls bind, which finds each child
 * by id. bind is the only route to the private constructor, so an instance exists only once all
 * seven children are found.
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

public final class RowAdminReadingScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVReadingDay;

  @NonNull
  public final TextView tVReadingFor;

  @NonNull
  public final TextView tVRemarks;

  @NonNull
  public final TextView tVTotalCustomer;

  @NonNull
  public final TextView tVViewDetails;

  @NonNull
  public final TextView tVZone;

  private RowAdminReadingScheduleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lLDetails, @NonNull TextView tVReadingDay,
      @NonNull TextView tVReadingFor, @NonNull TextView tVRemarks,
      @NonNull TextView tVTotalCustomer, @NonNull TextView tVViewDetails, @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVReadingDay = tVReadingDay;
    this.tVReadingFor = tVReadingFor;
    this.tVRemarks = tVRemarks;
    this.tVTotalCustomer = tVTotalCustomer;
    this.tVViewDetails = tVViewDetails;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminReadingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminReadingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the row root itself; the code adds it to parent
    // afterwards only when asked, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_admin_reading_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminReadingScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in fixed order; the first that returns null leaves this block early, so
    // later views are not checked and id names that first gap.
    missingId: {
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingDay;
      TextView tVReadingDay = rootView.findViewById(id);
      if (tVReadingDay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVReadingFor;
      TextView tVReadingFor = rootView.findViewById(id);
      if (tVReadingFor == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVRemarks;
      TextView tVRemarks = rootView.findViewById(id);
      if (tVRemarks == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalCustomer;
      TextView tVTotalCustomer = rootView.findViewById(id);
      if (tVTotalCustomer == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVViewDetails;
      TextView tVViewDetails = rootView.findViewById(id);
      if (tVViewDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      return new RowAdminReadingScheduleBinding((CardView) rootView, lLDetails, tVReadingDay,
          tVReadingFor, tVRemarks, tVTotalCustomer, tVViewDetails, tVZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tVRemarks is absent, the first three lookups succeed, id holds the tVRemarks
    // id, and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
