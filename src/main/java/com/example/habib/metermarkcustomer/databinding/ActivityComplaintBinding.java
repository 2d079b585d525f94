/*
 * Wraps the complaint screen's view tree and exposes ten of its child views as typed final fields,
 * so callers don't have to look them up again. Callers either use inflate, which builds the tree
 * from R.layout.activity_complaint, or use bind on a tree they already have. Both paths end in
 * bind, which looks up each id in turn and calls the private constructor only after every lookup
 * has succeeded. A missing view makes bind throw, so any binding it returns has every field
 * non-null.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the complaint activity layout. */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the constructor, so a binding keeps pointing at
   * the same views for its whole life; a new tree needs a new binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView atvComplaintType;

  @NonNull
  public final FloatingActionButton btnAddImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView progressOverlay;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextInputLayout tilComplainType;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText tvDescription;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views whose
   * lookups succeeded.
   */
  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView atvComplaintType,
      @NonNull FloatingActionButton btnAddImage, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView progressOverlay, @NonNull RecyclerView rvImages,
      @NonNull TextView textViewLabel, @NonNull TextInputLayout tilComplainType,
      @NonNull TextInputLayout tilDescription, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText tvDescription) {
    this.rootView = rootView;
    this.atvComplaintType = atvComplaintType;
    this.btnAddImage = btnAddImage;
    this.btnSubmit = btnSubmit;
    this.progressOverlay = progressOverlay;
    this.rvImages = rvImages;
    this.textViewLabel = textViewLabel;
    this.tilComplainType = tilComplainType;
    this.tilDescription = tilDescription;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup jumps out of this labeled block with one break, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.atvComplaintType;
      MaterialAutoCompleteTextView atvComplaintType = rootView.findViewById(id);
      if (atvComplaintType == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      FloatingActionButton btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      // This id comes from com.velvilix.pathari.R, not the app's R. The layout must hold a view
      // with exactly that id or bind throws.
      id = com.velvilix.pathari.R.id.btnSubmit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      MaterialCardView progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.tilComplainType;
      TextInputLayout tilComplainType = rootView.findViewById(id);
      if (tilComplainType == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvDescription;
      TextInputEditText tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, atvComplaintType, btnAddImage,
          btnSubmit, progressOverlay, rvImages, textViewLabel, tilComplainType, tilDescription,
          toolbar, tvDescription);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // image list is reported by a name ending in id/rvImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
