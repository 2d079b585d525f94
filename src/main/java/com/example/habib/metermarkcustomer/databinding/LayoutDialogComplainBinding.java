/*
 * Binds the complaint dialog layout, whose LinearLayout root holds seven TextViews: a header, an
 * OK view, and five detail fields. inflate builds the view tree and passes it to bind. bind
 * resolves each child by id in order, then returns a populated binding or throws naming the first
 * id that did not resolve.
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

public final class LayoutDialogComplainBinding implements ViewBinding {
  /**
   * Root of the complaint dialog, exposed only as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tVComplaint;

  @NonNull
  public final TextView tVComplaintDate;

  @NonNull
  public final TextView tVCustomerDetails;

  @NonNull
  public final TextView tVHeader;

  @NonNull
  public final TextView tVOk;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  /**
   * Called only by bind once all seven lookups have returned views, which keeps every public field
   * non-null.
   */
  private LayoutDialogComplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tVComplaint, @NonNull TextView tVComplaintDate,
      @NonNull TextView tVCustomerDetails, @NonNull TextView tVHeader, @NonNull TextView tVOk,
      @NonNull TextView tVWard, @NonNull TextView tVZone) {
    this.rootView = rootView;
    this.tVComplaint = tVComplaint;
    this.tVComplaintDate = tVComplaintDate;
    this.tVCustomerDetails = tVCustomerDetails;
    this.tVHeader = tVHeader;
    this.tVOk = tVOk;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root comes back detached for the caller to place.
   */
  @NonNull
  public static LayoutDialogComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root parent-appropriate layout params,
    // while adding it stays the job of the lines below.
    View root = inflater.inflate(R.layout.layout_dialog_complain, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all seven ids. The lookups run from tVComplaint to
   * tVZone, and the first miss stops the rest.
   */
  @NonNull
  public static LayoutDialogComplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and lands on the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.tVComplaint;
      TextView tVComplaint = rootView.findViewById(id);
      if (tVComplaint == null) {
        break missingId;
      }

      id = R.id.tVComplaintDate;
      TextView tVComplaintDate = rootView.findViewById(id);
      if (tVComplaintDate == null) {
        break missingId;
      }

      id = R.id.tVCustomerDetails;
      TextView tVCustomerDetails = rootView.findViewById(id);
      if (tVCustomerDetails == null) {
        break missingId;
      }

      id = R.id.tVHeader;
      TextView tVHeader = rootView.findViewById(id);
      if (tVHeader == null) {
        break missingId;
      }

      id = R.id.tVOk;
      TextView tVOk = rootView.findViewById(id);
      if (tVOk == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVWard;
      TextView tVWard = rootView.findViewById(id);
      if (tVWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after every lookup
      // succeeds.
      return new LayoutDialogComplainBinding((LinearLayout) rootView, tVComplaint, tVComplaintDate,
          tVCustomerDetails, tVHeader, tVOk, tVWard, tVZone);
    }
    // For example, a layout lacking only tVWard passes five lookups, fails the sixth, and the
    // message names tVWard's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
