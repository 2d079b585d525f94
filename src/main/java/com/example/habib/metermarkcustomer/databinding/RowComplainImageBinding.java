/*
 * Binds the row_complain_image layout, a MaterialCardView holding a ShapeableImageView and an
 * ImageView, to typed fields. inflate builds the layout and calls bind. bind fetches both children
 * by id and throws, naming the first one that is absent.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowComplainImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field is declared as ShapeableImageView, so the view with this id must be that type or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView btnDelete;

  @NonNull
  public final ImageView ivComplain;

  private RowComplainImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView btnDelete, @NonNull ImageView ivComplain) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivComplain = ivComplain;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the flag below decides whether to attach it.
    View root = inflater.inflate(R.layout.row_complain_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplainImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, leaving id set to the missing view.
    missingId: {
      id = R.id.btnDelete;
      ShapeableImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivComplain;
      ImageView ivComplain = rootView.findViewById(id);
      if (ivComplain == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new RowComplainImageBinding((MaterialCardView) rootView, btnDelete, ivComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
