/*
 * Gives typed access to the activity_admin_meter_reading_details layout: an app bar, a no-data
 * panel, a progress overlay, a recycler view and a toolbar, all under a RelativeLayout root.
 * inflate produces the tree and defers to bind, which resolves each view by id in a fixed order.
 * The first one missing ends the search with a NullPointerException naming it. The fields are
 * final and set once by the private constructor, which only bind calls.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAdminMeterReadingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVReadingDetails;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdminMeterReadingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVReadingDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVReadingDetails = rVReadingDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminMeterReadingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMeterReadingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_meter_reading_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMeterReadingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Before each findViewById, id records which view is being sought, so the error after a
      // break names the right one. For example, a missing progressOverlay reports progressOverlay,
      // not lLNoData.
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(R.id.apLHeader);
      if (apLHeader == null) {
        break missingId;
      }

      // apLHeader uses the app's R, while these ids use com.velvilix.pathari.R. Whatever ints they
      // hold are passed unchanged to findViewById.
      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(com.velvilix.pathari.R.id.lLNoData);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(com.velvilix.pathari.R.id.progressOverlay);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVReadingDetails;
      RecyclerView rVReadingDetails = rootView.findViewById(com.velvilix.pathari.R.id.rVReadingDetails);
      if (rVReadingDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded. The RelativeLayout cast here
      // throws ClassCastException for any other root type.
      return new ActivityAdminMeterReadingDetailsBinding((RelativeLayout) rootView, apLHeader,
          lLNoData, progressOverlay, rVReadingDetails, toolbar);
    }
    // The code below runs only after a break. It converts the last recorded id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
