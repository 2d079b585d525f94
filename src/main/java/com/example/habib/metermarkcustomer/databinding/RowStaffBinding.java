/*
 * Holds typed references to the views of the row_staff card: a photo, an email container and five
 * text views. The inflate overloads inflate the layout with attachment off, add the root to the
 * parent only on request and then call bind. bind looks up the seven children in a fixed order
 * using this module's R IDs and either returns a binding with final fields or throws naming the
 * first ID that was not found.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

/**
 * Row_staff item
 */
public final class RowStaffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewStaff;

  /**
   * Container view kept next to tVStaffEmail; bind treats it as required, so a layout that drops
   * it fails to bind.
   */
  @NonNull
  public final LinearLayout lLEmail;

  @NonNull
  public final TextView tVStaffDesignation;

  @NonNull
  public final TextView tVStaffEmail;

  @NonNull
  public final TextView tVStaffName;

  @NonNull
  public final TextView tVStaffNumber;

  @NonNull
  public final TextView tVStaffOJD;

  private RowStaffBinding(@NonNull CardView rootView, @NonNull ImageView imageViewStaff,
      @NonNull LinearLayout lLEmail, @NonNull TextView tVStaffDesignation,
      @NonNull TextView tVStaffEmail, @NonNull TextView tVStaffName, @NonNull TextView tVStaffNumber,
      @NonNull TextView tVStaffOJD) {
    this.rootView = rootView;
    this.imageViewStaff = imageViewStaff;
    this.lLEmail = lLEmail;
    this.tVStaffDesignation = tVStaffDesignation;
    this.tVStaffEmail = tVStaffEmail;
    this.tVStaffName = tVStaffName;
    this.tVStaffNumber = tVStaffNumber;
    this.tVStaffOJD = tVStaffOJD;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so the root is added only once, by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // With seven checks in sequence, only the first missing view is reported; once that view is
    // added, the next missing one surfaces on the following run.
    missingId: {
      id = R.id.imageViewStaff;
      ImageView imageViewStaff = rootView.findViewById(id);
      if (imageViewStaff == null) {
        break missingId;
      }

      id = R.id.lLEmail;
      LinearLayout lLEmail = rootView.findViewById(id);
      if (lLEmail == null) {
        break missingId;
      }

      id = R.id.tVStaffDesignation;
      TextView tVStaffDesignation = rootView.findViewById(id);
      if (tVStaffDesignation == null) {
        break missingId;
      }

      id = R.id.tVStaffEmail;
      TextView tVStaffEmail = rootView.findViewById(id);
      if (tVStaffEmail == null) {
        break missingId;
      }

      id = R.id.tVStaffName;
      TextView tVStaffName = rootView.findViewById(id);
      if (tVStaffName == null) {
        break missingId;
      }

      id = R.id.tVStaffNumber;
      TextView tVStaffNumber = rootView.findViewById(id);
      if (tVStaffNumber == null) {
        break missingId;
      }

      id = R.id.tVStaffOJD;
      TextView tVStaffOJD = rootView.findViewById(id);
      if (tVStaffOJD == null) {
        break missingId;
      }

      // The CardView cast runs after the lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new RowStaffBinding((CardView) rootView, imageViewStaff, lLEmail, tVStaffDesignation,
          tVStaffEmail, tVStaffName, tVStaffNumber, tVStaffOJD);
    }
    // getResourceName turns the failed int ID into its qualified name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
