/*
 * Binds the camera screen under a ConstraintLayout root: a CameraX PreviewView, a capture button,
 * close and gallery buttons, a card, an image preview and a progress bar. inflate inflates the
 * layout and calls bind. bind looks up the seven child views by ID in field order and stops at the
 * first absent one, throwing with its resource name. The returned object only holds fixed
 * references; it sets no listeners and starts no camera.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCameraCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCameraCapture, @NonNull ImageView btnClose,
      @NonNull ImageView btnGallery, @NonNull MaterialCardView cardView,
      @NonNull ImageView previewImage, @NonNull ProgressBar progressBar,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCameraCapture = btnCameraCapture;
    this.btnClose = btnClose;
    this.btnGallery = btnGallery;
    this.cardView = cardView;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped. This matters if the caller
    // later adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the attach decision is made by the flag that
    // follows.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    // The seven lookups run in the same order as the fields and the first null wins. If both
    // btnClose and btnGallery are missing, only btnClose is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.btnCameraCapture;
      ShapeableImageView btnCameraCapture = rootView.findViewById(id);
      if (btnCameraCapture == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnGallery;
      ImageView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.previewImage;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each public field is set. The root
      // cast can still throw ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnCameraCapture, btnClose,
          btnGallery, cardView, previewImage, progressBar, viewFinder);
    }
    // getResourceName can itself throw Resources.NotFoundException if the stored ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
