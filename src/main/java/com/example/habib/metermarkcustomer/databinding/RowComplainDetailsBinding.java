/*
 * Binds the row_complain_details layout, a ConstraintLayout with a check image, a plain timeLine
 * view and four text views, to typed fields. inflate creates the layout and delegates to bind.
 * bind looks up each child by id and either builds the binding from all six or throws, naming the
 * first missing one.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowComplainDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  /**
   * The field is typed only as View, so any view type with this id in the layout is accepted.
   */
  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  private RowComplainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull View timeLine, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvDueDate, @NonNull TextView tvRemarks, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.timeLine = timeLine;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDueDate = tvDueDate;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the layout root is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_complain_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A null result breaks out of the labelled block with id
    // still naming that view, which skips the constructor call.
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.timeLine;
      View timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = rootView.findViewById(id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root fails this cast with
      // ClassCastException.
      return new RowComplainDetailsBinding((ConstraintLayout) rootView, checkImage, timeLine,
          tvCreatedDate, tvDueDate, tvRemarks, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
