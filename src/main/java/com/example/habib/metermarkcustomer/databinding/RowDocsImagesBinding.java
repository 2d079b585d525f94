/*
 * Binds a row_docs_images row whose root is a RelativeLayout, exposing a CardView, two ImageViews
 * and a TextView. inflate creates the tree and passes it to bind, which looks up the four children
 * in declaration order. The first id with no matching view ends the lookups with a
 * NullPointerException that carries that id's resource name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowDocsImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVImage;

  @NonNull
  public final ImageView iVDeleteImage;

  @NonNull
  public final ImageView iVImage;

  @NonNull
  public final TextView tVImageName;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private RowDocsImagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVImage,
      @NonNull ImageView iVDeleteImage, @NonNull ImageView iVImage,
      @NonNull TextView tVImageName) {
    this.rootView = rootView;
    this.cVImage = cVImage;
    this.iVDeleteImage = iVDeleteImage;
    this.iVImage = iVImage;
    this.tVImageName = tVImageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params, so bind receives the
    // RelativeLayout row rather than parent.
    View root = inflater.inflate(R.layout.row_docs_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocsImagesBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup. For
    // example, if cVImage is found and iVDeleteImage is not, the message names iVDeleteImage.
    missingId: {
      id = R.id.cVImage;
      CardView cVImage = rootView.findViewById(id);
      if (cVImage == null) {
        break missingId;
      }

      // This id and the two below come from the com.velvilix.pathari R class, unlike cVImage
      // above. Each must match an id in row_docs_images.
      id = com.velvilix.pathari.R.id.iVDeleteImage;
      ImageView iVDeleteImage = rootView.findViewById(id);
      if (iVDeleteImage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVImage;
      ImageView iVImage = rootView.findViewById(id);
      if (iVImage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVImageName;
      TextView tVImageName = rootView.findViewById(id);
      if (tVImageName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, while cVImage is a CardView child found inside it; a
      // root of another type throws ClassCastException.
      return new RowDocsImagesBinding((RelativeLayout) rootView, cVImage, iVDeleteImage, iVImage,
          tVImageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
