/*
 * Holds typed references to the views of the customer statement layout. bind creates the object
 * only after it finds every required view under the given root. inflate inflates that layout and
 * passes its root to bind, and bind can also wrap a root inflated elsewhere. Either way, a missing
 * view ends in a NullPointerException naming its id, and no object is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCustomerStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aplToolbar;

  @NonNull
  public final ImageView iVFilter;

  @NonNull
  public final ImageView iVPdf;

  /**
   * Typed as MaterialCardView, so the view with this id must be of that class in this layout. The
   * profile binding reads the same id constant as a FrameLayout.
   */
  @NonNull
  public final MaterialCardView progressOverlay;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final TextView tVTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and only stores references; bind calls it after checking each view
   * for null.
   */
  private ActivityCustomerStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aplToolbar, @NonNull ImageView iVFilter, @NonNull ImageView iVPdf,
      @NonNull MaterialCardView progressOverlay, @NonNull RecyclerView rvStatement,
      @NonNull TextView tVTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aplToolbar = aplToolbar;
    this.iVFilter = iVFilter;
    this.iVPdf = iVPdf;
    this.progressOverlay = progressOverlay;
    this.rvStatement = rvStatement;
    this.tVTitle = tVTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same inflate-then-attach steps as the profile binding. The inflater never attaches,
   * and attachToParent true requires a non-null parent, which then receives the root.
   */
  @NonNull
  public static ActivityCustomerStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerStatementBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the id that was not found, and the code
    // after the block reports that id.
    int id;
    missingId: {
      id = R.id.aplToolbar;
      AppBarLayout aplToolbar = (AppBarLayout) rootView.findViewById(id);
      if (aplToolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVFilter;
      ImageView iVFilter = (ImageView) rootView.findViewById(id);
      if (iVFilter == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVPdf;
      ImageView iVPdf = (ImageView) rootView.findViewById(id);
      if (iVPdf == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      MaterialCardView progressOverlay = (MaterialCardView) rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rvStatement;
      RecyclerView rvStatement = (RecyclerView) rootView.findViewById(id);
      if (rvStatement == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTitle;
      TextView tVTitle = (TextView) rootView.findViewById(id);
      if (tVTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityCustomerStatementBinding((ConstraintLayout) rootView, aplToolbar, iVFilter,
          iVPdf, progressOverlay, rvStatement, tVTitle, toolbar);
    }
    // Resolves the failing int id to its full resource name for the message. That resolution
    // throws NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
