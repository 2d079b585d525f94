/*
 * Holds direct references to the crop-image layout's LinearLayout root and its eleven child views,
 * so callers reach each widget through a final field rather than through repeated lookups. Both
 * inflate overloads build the tree from R.layout.fragment_crop_image and pass it to bind. bind
 * searches for each child by id in a fixed order and constructs the object only if every search
 * succeeds. When a child is absent, bind stops at the first gap and throws a NullPointerException
 * carrying that id's resource name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class FragmentCropImageBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; it is the same view that bind received, cast to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView finalPreview;

  @NonNull
  public final CropImageView ivCropView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout viewControls;

  @NonNull
  public final LinearLayout viewCropControls;

  @NonNull
  public final LinearLayout viewPreviewControls;

  /**
   * Private, so a binding exists only after bind has found every argument in the tree; the fields
   * are set once here and never reassigned.
   */
  private FragmentCropImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button btnCancel, @NonNull Button btnCrop, @NonNull Button btnReset,
      @NonNull Button btnSave, @NonNull ImageView finalPreview, @NonNull CropImageView ivCropView,
      @NonNull FrameLayout toolbar, @NonNull LinearLayout viewControls,
      @NonNull LinearLayout viewCropControls, @NonNull LinearLayout viewPreviewControls) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCancel = btnCancel;
    this.btnCrop = btnCrop;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.finalPreview = finalPreview;
    this.ivCropView = ivCropView;
    this.toolbar = toolbar;
    this.viewControls = viewControls;
    this.viewCropControls = viewCropControls;
    this.viewPreviewControls = viewPreviewControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when attachToParent is true; the parent only
    // supplies layout parameters, and the root is attached explicitly below.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    // Attaching requires a non-null parent, and addView runs before bind, so the lookups happen on
    // a view already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that failed.
    // Example: with btnReset absent, the break happens with id set to R.id.btnReset, and the
    // lookups for btnSave through viewPreviewControls never run.
    missingId: {
      id = com.velvilix.pathari.R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnCrop;
      Button btnCrop = rootView.findViewById(id);
      if (btnCrop == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.finalPreview;
      ImageView finalPreview = rootView.findViewById(id);
      if (finalPreview == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.ivCropView;
      // The generic findViewById result is cast on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than with the missing-view message.
      CropImageView ivCropView = rootView.findViewById(id);
      if (ivCropView == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewControls;
      LinearLayout viewControls = rootView.findViewById(id);
      if (viewControls == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewCropControls;
      LinearLayout viewCropControls = rootView.findViewById(id);
      if (viewCropControls == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPreviewControls;
      LinearLayout viewPreviewControls = rootView.findViewById(id);
      if (viewPreviewControls == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the view handed
      // to bind to be a LinearLayout.
      return new FragmentCropImageBinding((LinearLayout) rootView, backButton, btnCancel, btnCrop,
          btnReset, btnSave, finalPreview, ivCropView, toolbar, viewControls, viewCropControls,
          viewPreviewControls);
    }
    // Turns the numeric id into its package:id/name form, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once as a NullPointerException instead of producing a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
