/*
 * Wraps the dialog_months layout, exposing its root ConstraintLayout, a toolbar and the rvMonths
 * RecyclerView. inflate produces the tree and bind checks for the toolbar and the list, throwing
 * on the first one that is absent. rootDialog is not looked up; it is the root cast to
 * ConstraintLayout, so rootView and rootDialog are the same object.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DialogMonthsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar dialogToolbar;

  /**
   * Alias of rootView, exposed under the id the layout gives its root.
   */
  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final RecyclerView rvMonths;

  private DialogMonthsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar dialogToolbar, @NonNull ConstraintLayout rootDialog,
      @NonNull RecyclerView rvMonths) {
    this.rootView = rootView;
    this.dialogToolbar = dialogToolbar;
    this.rootDialog = rootDialog;
    this.rvMonths = rvMonths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from here leaves id holding the view that was not found; only the first missing view
    // is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.dialogToolbar;
      MaterialToolbar dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, and id keeps its previous
      // value.
      ConstraintLayout rootDialog = (ConstraintLayout) rootView;

      id = com.velvilix.pathari.R.id.rvMonths;
      RecyclerView rvMonths = rootView.findViewById(id);
      if (rvMonths == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootDialog.
      return new DialogMonthsBinding((ConstraintLayout) rootView, dialogToolbar, rootDialog,
          rvMonths);
    }
    // id is dialogToolbar or rvMonths at this point, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
