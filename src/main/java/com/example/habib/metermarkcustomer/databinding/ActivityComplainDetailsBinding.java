/*
 * Holds typed references to the complaint details screen under a ScrollView root. These include
 * customer labels and values; ticket, type, status and date texts; three RecyclerViews; a
 * description field; a status drop-down; add-image and submit buttons; a progress overlay card;
 * and a toolbar. The two inflate overloads load R.layout.activity_complain_details and pass the
 * new tree to bind. bind checks all twenty-eight child IDs in the order the fields are declared
 * and throws with the resource name of the first one it cannot find. The constructor is private
 * and reached only through bind, so every field of a returned instance is final and non-null.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityComplainDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be one or binding fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final MaterialAutoCompleteTextView atvUpdateStatus;

  @NonNull
  public final FloatingActionButton btnAddImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView customerNumLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * Typed as MaterialCardView here, while the progressOverlay field in ActivityComplaint2Binding
   * is a FrameLayout. Each binding casts to its own type.
   */
  @NonNull
  public final MaterialCardView progressOverlay;

  @NonNull
  public final RecyclerView rvComplaints;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvImagesUpdate;

  /**
   * tVDate and tvDate differ only in case but are separate IDs and fields. Both are TextView, so
   * using one for the other compiles without complaint.
   */
  @NonNull
  public final TextView tVDate;

  @NonNull
  public final TextView tVDateLabel;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilUpdateStatus;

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

  /**
   * Typed as TextInputEditText, so it is an editable field. bind finds it by its own ID,
   * independently of tilDescription.
   */
  @NonNull
  public final TextInputEditText tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final MaterialCardView viewCustomerDetails;

  /**
   * viewDate is a LinearLayout and viewDate1 a MaterialCardView. Both IDs must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout viewDate;

  @NonNull
  public final MaterialCardView viewDate1;

  /**
   * Takes twenty-eight views after the root, in field order. Many are TextView, so a reordered
   * argument still compiles but wires a label to the wrong view.
   */
  private ActivityComplainDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressLabel, @NonNull MaterialAutoCompleteTextView atvUpdateStatus,
      @NonNull FloatingActionButton btnAddImage, @NonNull MaterialButton btnSubmit,
      @NonNull TextView contactLabel, @NonNull TextView customerNumLabel,
      @NonNull TextView nameLabel, @NonNull MaterialCardView progressOverlay,
      @NonNull RecyclerView rvComplaints, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvImagesUpdate, @NonNull TextView tVDate, @NonNull TextView tVDateLabel,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilUpdateStatus,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvComplaintType, @NonNull TextView tvContact, @NonNull TextView tvCustomerNo,
      @NonNull TextView tvDate, @NonNull TextInputEditText tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTicketNo,
      @NonNull MaterialCardView viewCustomerDetails, @NonNull LinearLayout viewDate,
      @NonNull MaterialCardView viewDate1) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.atvUpdateStatus = atvUpdateStatus;
    this.btnAddImage = btnAddImage;
    this.btnSubmit = btnSubmit;
    this.contactLabel = contactLabel;
    this.customerNumLabel = customerNumLabel;
    this.nameLabel = nameLabel;
    this.progressOverlay = progressOverlay;
    this.rvComplaints = rvComplaints;
    this.rvImages = rvImages;
    this.rvImagesUpdate = rvImagesUpdate;
    this.tVDate = tVDate;
    this.tVDateLabel = tVDateLabel;
    this.tilDescription = tilDescription;
    this.tilUpdateStatus = tilUpdateStatus;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvComplaintType = tvComplaintType;
    this.tvContact = tvContact;
    this.tvCustomerNo = tvCustomerNo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTicketNo = tvTicketNo;
    this.viewCustomerDetails = viewCustomerDetails;
    this.viewDate = viewDate;
    this.viewDate1 = viewDate1;
  }

  /**
   * Returns the ScrollView type rather than View, so callers can reach scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. Attaching, when asked,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_complain_details, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the subtree once per ID, so one call costs twenty-eight searches. Call it once per
   * inflated tree and keep the result rather than binding again.
   */
  @NonNull
  public static ActivityComplainDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break skips the return and leaves id holding the failed lookup's value. For example, if
    // tilUpdateStatus is absent, the first fourteen lookups pass, id holds tilUpdateStatus at the
    // break, and the thirteen lookups after it never run.
    missingId: {
      id = R.id.addressLabel;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.atvUpdateStatus;
      // The generic result is cast to MaterialAutoCompleteTextView on assignment. A view with this
      // ID but another type throws ClassCastException here, not the missing-view exception.
      MaterialAutoCompleteTextView atvUpdateStatus = rootView.findViewById(id);
      if (atvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      FloatingActionButton btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      // Some IDs come from com.velvilix.pathari.R. A view with that ID must still exist inside
      // this layout, or bind throws.
      id = com.velvilix.pathari.R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = com.velvilix.pathari.R.id.progressOverlay;
      // A view with this ID that is not a MaterialCardView fails the implicit cast here.
      MaterialCardView progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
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

      id = R.id.rvImagesUpdate;
      RecyclerView rvImagesUpdate = rootView.findViewById(id);
      if (rvImagesUpdate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDate;
      TextView tVDate = rootView.findViewById(id);
      if (tVDate == null) {
        break missingId;
      }

      id = R.id.tVDateLabel;
      TextView tVDateLabel = rootView.findViewById(id);
      if (tVDateLabel == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilUpdateStatus;
      TextInputLayout tilUpdateStatus = rootView.findViewById(id);
      if (tilUpdateStatus == null) {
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

      id = com.velvilix.pathari.R.id.tvDescription;
      TextInputEditText tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      id = R.id.viewDate;
      LinearLayout viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewDate1;
      MaterialCardView viewDate1 = rootView.findViewById(id);
      if (viewDate1 == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The ScrollView cast is the last check, so a
      // wrong root type fails after all children were found.
      return new ActivityComplainDetailsBinding((ScrollView) rootView, addressLabel, atvUpdateStatus,
          btnAddImage, btnSubmit, contactLabel, customerNumLabel, nameLabel, progressOverlay,
          rvComplaints, rvImages, rvImagesUpdate, tVDate, tVDateLabel, tilDescription,
          tilUpdateStatus, toolbar, tvAddress, tvComplaintType, tvContact, tvCustomerNo, tvDate,
          tvDescription, tvName, tvStatus, tvTicketNo, viewCustomerDetails, viewDate, viewDate1);
    }
    // id still holds the value from the failed lookup, so the name printed is that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
