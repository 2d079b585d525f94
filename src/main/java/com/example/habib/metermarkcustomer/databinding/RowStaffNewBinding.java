/*
 * Holds typed references to the views of the row_staff_new layout: a CardView root with a
 * ShapeableImageView and four TextViews. Either inflate overload creates the view tree and hands
 * it to bind, which looks up each child by id, checks it for null and only then builds the
 * immutable binding through the private constructor. bind can also be called directly on a view
 * inflated elsewhere. A missing child stops the lookup and raises a NullPointerException that
 * names that id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowStaffNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CardView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivStaffImage;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private RowStaffNewBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivStaffImage, @NonNull TextView tvContact,
      @NonNull TextView tvDesignation, @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStaffImage = ivStaffImage;
    this.tvContact = tvContact;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and
    // attaching is done by hand below. Passing attachToParent as true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.row_staff_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.ivStaffImage;
      ShapeableImageView ivStaffImage = rootView.findViewById(id);
      if (ivStaffImage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvDesignation;
      TextView tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RowStaffNewBinding((CardView) rootView, ivStaffImage, tvContact, tvDesignation,
          tvEmail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
