/*
 * Binds the row_borewell layout, a card holding one image and seven text views, to typed fields.
 * inflate builds the layout and hands its root to bind, and bind can also be called on its own for
 * a view built elsewhere. bind looks up each child by id and creates the binding only when every
 * one is found. Callers then read the public fields instead of searching the view tree, and
 * getRoot returns the card.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class RowBorewellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBoringLevel;

  @NonNull
  public final TextView tvDepthOfBorewell;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSensorPos;

  private RowBorewellBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvBoringLevel, @NonNull TextView tvDepthOfBorewell,
      @NonNull TextView tvName, @NonNull TextView tvSensorPos) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBoringLevel = tvBoringLevel;
    this.tvDepthOfBorewell = tvDepthOfBorewell;
    this.tvName = tvName;
    this.tvSensorPos = tvSensorPos;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBorewellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBorewellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the layout's own root comes back rather than
    // the parent. Passing the parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.row_borewell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBorewellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Lookups run in field order starting with imageView, so when several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBoringLevel;
      TextView tvBoringLevel = rootView.findViewById(id);
      if (tvBoringLevel == null) {
        break missingId;
      }

      id = R.id.tvDepthOfBorewell;
      TextView tvDepthOfBorewell = rootView.findViewById(id);
      if (tvDepthOfBorewell == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSensorPos;
      TextView tvSensorPos = rootView.findViewById(id);
      if (tvSensorPos == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new RowBorewellBinding((MaterialCardView) rootView, imageView, textView, textView2,
          textView3, tvBoringLevel, tvDepthOfBorewell, tvName, tvSensorPos);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
