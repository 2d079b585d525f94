/*
 * Binds the customer details layout, whose root is a CoordinatorLayout, and exposes five child
 * views as typed final fields. inflate builds the tree from R.layout.activity_customer_details and
 * hands it to bind. bind checks the ids in field order and throws with the first missing view's
 * resource name. It constructs the binding only when all five views are found.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for the customer details activity layout. */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind; getRoot hands it back with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apLCollection;

  @NonNull
  public final LinearLayout lLNoData;

  /**
   * Must be a FrameLayout in the layout, or the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVCustomerDetails;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityCustomerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apLCollection, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVCustomerDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLCollection = apLCollection;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVCustomerDetails = rVCustomerDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself; parent, if any, only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.apLCollection;
      AppBarLayout apLCollection = rootView.findViewById(id);
      if (apLCollection == null) {
        break missingId;
      }

      // This id comes from com.velvilix.pathari.R, not the app's R.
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

      id = com.velvilix.pathari.R.id.rVCustomerDetails;
      RecyclerView rVCustomerDetails = rootView.findViewById(id);
      if (rVCustomerDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // CoordinatorLayout.
      return new ActivityCustomerDetailsBinding((CoordinatorLayout) rootView, apLCollection,
          lLNoData, progressOverlay, rVCustomerDetails, toolbar);
    }
    // Looks up the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
