/*
 * Binds the dashboard layout and exposes its report list and toolbar as typed fields under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks both ids in
 * order and throws naming the first missing one before any binding is made.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

/** View binding for the dashboard activity layout. */
public final class ActivityCrmdashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDashboardReport;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityCrmdashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDashboardReport, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvDashboardReport = rvDashboardReport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_crmdashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmdashboardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.rvDashboardReport;
      RecyclerView rvDashboardReport = rootView.findViewById(id);
      if (rvDashboardReport == null) {
        break missingId;
      }

      // The toolbar id comes from com.velvilix.pathari.R, not the app's R.
      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind received a root of another
      // type.
      return new ActivityCrmdashboardBinding((ConstraintLayout) rootView, rvDashboardReport,
          toolbar);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
