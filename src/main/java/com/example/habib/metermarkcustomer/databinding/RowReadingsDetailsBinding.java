/*
 * Holds typed references to the views of the row_readings_details card so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout with attachment off, add the
 * root to the parent only when asked, then hand the root to bind. bind casts the root to CardView,
 * finds the five children by ID in a fixed order and either returns a binding with final fields or
 * throws naming the first ID it could not find.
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

/**
 * Row_readings_details item
 */
public final class RowReadingsDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through either
   * field affect the one card.
   */
  @NonNull
  public final CardView cVReadingDetails;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVNoOfReadings;

  @NonNull
  public final TextView tVUploadDate;

  @NonNull
  public final TextView tVUploadDateDiff;

  @NonNull
  public final TextView tVUploadedBy;

  private RowReadingsDetailsBinding(@NonNull CardView rootView, @NonNull CardView cVReadingDetails,
      @NonNull LinearLayout lLDetails, @NonNull TextView tVNoOfReadings,
      @NonNull TextView tVUploadDate, @NonNull TextView tVUploadDateDiff,
      @NonNull TextView tVUploadedBy) {
    this.rootView = rootView;
    this.cVReadingDetails = cVReadingDetails;
    this.lLDetails = lLDetails;
    this.tVNoOfReadings = tVNoOfReadings;
    this.tVUploadDate = tVUploadDate;
    this.tVUploadDateDiff = tVUploadDateDiff;
    this.tVUploadedBy = tVUploadedBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReadingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReadingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView below
    // then attaches the root at most once.
    View root = inflater.inflate(R.layout.row_readings_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReadingsDetailsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    CardView cVReadingDetails = (CardView) rootView;

    // id lives outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      // These IDs come from com.velvilix.pathari.R; the inflated layout must use those same IDs
      // or binding fails.
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNoOfReadings;
      TextView tVNoOfReadings = rootView.findViewById(id);
      if (tVNoOfReadings == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUploadDate;
      TextView tVUploadDate = rootView.findViewById(id);
      if (tVUploadDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUploadDateDiff;
      TextView tVUploadDateDiff = rootView.findViewById(id);
      if (tVUploadDateDiff == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUploadedBy;
      TextView tVUploadedBy = rootView.findViewById(id);
      if (tVUploadedBy == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view, so every field is non-null.
      return new RowReadingsDetailsBinding((CardView) rootView, cVReadingDetails, lLDetails,
          tVNoOfReadings, tVUploadDate, tVUploadDateDiff, tVUploadedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
