/*
 * Binds the complaint details layout and exposes sixteen child views, text fields, two lists, a
 * card and a MaterialToolbar, as typed final fields under a ConstraintLayout root. inflate builds
 * the tree from R.layout.activity_customer_complain_details and passes it to bind. bind can also
 * wrap a tree that was inflated elsewhere. bind looks up the ids one by one in field order, leaves
 * its labeled block at the first null, and throws with that id's resource name. Only a complete
 * set of sixteen views reaches the private constructor, so a returned binding can be used without
 * null checks.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/** View binding for the complaint details activity layout. */
public final class ActivityCustomerComplainDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class before building the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it keeps referring to the
   * view found when bind ran.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView customerNumLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RecyclerView rvComplaints;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * A MaterialToolbar rather than a plain Toolbar; the view with this id in the layout must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final MaterialCardView viewCustomerDetails;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded.
   */
  private ActivityCustomerComplainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView contactLabel,
      @NonNull TextView customerNumLabel, @NonNull TextView nameLabel,
      @NonNull RecyclerView rvComplaints, @NonNull RecyclerView rvImages,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvComplaintType, @NonNull TextView tvContact, @NonNull TextView tvCustomerNo,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTicketNo, @NonNull MaterialCardView viewCustomerDetails) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.contactLabel = contactLabel;
    this.customerNumLabel = customerNumLabel;
    this.nameLabel = nameLabel;
    this.rvComplaints = rvComplaints;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvComplaintType = tvComplaintType;
    this.tvContact = tvContact;
    this.tvCustomerNo = tvCustomerNo;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTicketNo = tvTicketNo;
    this.viewCustomerDetails = viewCustomerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, which bind
    // needs in order to cast and search it.
    View root = inflater.inflate(R.layout.activity_customer_complain_details, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, in which case parent must not be null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerComplainDetailsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; after a break it identifies the first view that could not
    // be found.
    int id;
    // Breaking out of this label skips both the remaining lookups and the constructor, so no
    // partial binding is ever built.
    missingId: {
      id = R.id.addressLabel;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = rootView.findViewById(id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.customerNumLabel;
      TextView customerNumLabel = rootView.findViewById(id);
      if (customerNumLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rvComplaints;
      RecyclerView rvComplaints = rootView.findViewById(id);
      if (rvComplaints == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvComplaintType;
      TextView tvComplaintType = rootView.findViewById(id);
      if (tvComplaintType == null) {
        break missingId;
      }

      // Some ids come from com.velvilix.pathari.R and others from the app's R. Each one must
      // match the id used in the layout.
      id = com.velvilix.pathari.R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCustomerNo;
      TextView tvCustomerNo = rootView.findViewById(id);
      if (tvCustomerNo == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = rootView.findViewById(id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.viewCustomerDetails;
      MaterialCardView viewCustomerDetails = rootView.findViewById(id);
      if (viewCustomerDetails == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast still throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ActivityCustomerComplainDetailsBinding((ConstraintLayout) rootView, addressLabel,
          contactLabel, customerNumLabel, nameLabel, rvComplaints, rvImages, toolbar, tvAddress,
          tvComplaintType, tvContact, tvCustomerNo, tvDate, tvName, tvStatus, tvTicketNo,
          viewCustomerDetails);
    }
    // Converts the failed id to its full resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
