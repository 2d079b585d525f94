/*
 * Wraps the progress_overlay layout, whose root is a MaterialCardView and which has no child
 * lookups. bind checks the view for null and stores it twice, as the root and as the
 * progressOverlay field.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView: it is taken from the root itself, not found by ID.
   */
  @NonNull
  public final MaterialCardView progressOverlay;

  private ProgressOverlayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null argument throws NullPointerException with the message
    // rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a MaterialCardView throws ClassCastException here, before the binding is
    // created.
    MaterialCardView progressOverlay = (MaterialCardView) rootView;
    return new ProgressOverlayBinding((MaterialCardView) rootView, progressOverlay);
  }
}
