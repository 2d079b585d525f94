/*
 * Binds the row_slider_image layout, a LinearLayout holding one image view, so callers get that
 * image without a lookup. inflate creates the layout, optionally adds it to the parent and calls
 * bind, which finds the image by ID or throws naming it.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child kept; the root is reached through getRoot().
   */
  @NonNull
  public final ImageView iVSliderItem;

  private RowSliderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVSliderItem) {
    this.rootView = rootView;
    this.iVSliderItem = iVSliderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done below with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderImageBinding bind(@NonNull View rootView) {
    // Look up the child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The ID comes from com.velvilix.pathari.R; the layout's image view must carry that ID.
      id = com.velvilix.pathari.R.id.iVSliderItem;
      ImageView iVSliderItem = rootView.findViewById(id);
      if (iVSliderItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the image was found.
      return new RowSliderImageBinding((LinearLayout) rootView, iVSliderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
