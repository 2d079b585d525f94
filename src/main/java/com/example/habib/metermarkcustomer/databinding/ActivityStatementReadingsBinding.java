/*
 * Exposes the activity_statement_readings layout as five typed fields, namely a toolbar, a title,
 * two image views and a card used as an overlay, under a CoordinatorLayout root. The inflate
 * overloads create the tree and hand its root to bind. bind checks each required id in order and
 * throws on the first one that is absent. Otherwise it builds the binding, and getRoot returns the
 * root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityStatementReadingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iVFilter;

  @NonNull
  public final ImageView iVPdf;

  @NonNull
  public final MaterialCardView progressOverlay;

  @NonNull
  public final TextView tVTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Callable only from bind, so all five view fields are non-null and fixed for the life of the
   * binding.
   */
  private ActivityStatementReadingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView iVFilter, @NonNull ImageView iVPdf,
      @NonNull MaterialCardView progressOverlay, @NonNull TextView tVTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iVFilter = iVFilter;
    this.iVPdf = iVPdf;
    this.progressOverlay = progressOverlay;
    this.tVTitle = tVTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the result is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; the explicit addView below attaches the root
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statement_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementReadingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a null result each check breaks to the code after this block, which reports the id last
    // stored in id. For example, if iVFilter is found but iVPdf is not, the message names iVPdf
    // and the later three lookups never run.
    missingId: {
      id = com.velvilix.pathari.R.id.iVFilter;
      ImageView iVFilter = rootView.findViewById(com.velvilix.pathari.R.id.iVFilter);
      if (iVFilter == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVPdf;
      ImageView iVPdf = rootView.findViewById(com.velvilix.pathari.R.id.iVPdf);
      if (iVPdf == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      MaterialCardView progressOverlay = rootView.findViewById(com.velvilix.pathari.R.id.progressOverlay);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTitle;
      TextView tVTitle = rootView.findViewById(com.velvilix.pathari.R.id.tVTitle);
      if (tVTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five views are found; the root must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new ActivityStatementReadingsBinding((CoordinatorLayout) rootView, iVFilter, iVPdf,
          progressOverlay, tVTitle, toolbar);
    }
    // Names the missing view by its resource name; getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
