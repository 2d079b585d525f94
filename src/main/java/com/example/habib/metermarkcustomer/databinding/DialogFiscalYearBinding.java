/*
 * Wraps the dialog_fiscal_year layout, exposing its root ConstraintLayout, a toolbar and the
 * rvFiscalYear RecyclerView. inflate builds the tree and bind checks for the toolbar and the list,
 * throwing on the first one it does not find. rootDialog is the root itself under a second field,
 * so it and rootView always hold the same object.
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

public final class DialogFiscalYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar dialogToolbar;

  /**
   * Refers to the same object as rootView; it is exposed publicly because the root view carries
   * this id in the layout.
   */
  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final RecyclerView rvFiscalYear;

  private DialogFiscalYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar dialogToolbar, @NonNull ConstraintLayout rootDialog,
      @NonNull RecyclerView rvFiscalYear) {
    this.rootView = rootView;
    this.dialogToolbar = dialogToolbar;
    this.rootDialog = rootDialog;
    this.rvFiscalYear = rvFiscalYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiscalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiscalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs;
    // attaching later requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fiscal_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiscalYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The toolbar is looked up before the list, so when both are missing the toolbar's id is the
    // one reported.
    missingId: {
      id = com.velvilix.pathari.R.id.dialogToolbar;
      MaterialToolbar dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      // No search is needed because the root is the rootDialog view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootDialog = (ConstraintLayout) rootView;

      id = com.velvilix.pathari.R.id.rvFiscalYear;
      RecyclerView rvFiscalYear = rootView.findViewById(id);
      if (rvFiscalYear == null) {
        break missingId;
      }

      // rootView and rootDialog receive the same object, so the two fields can never diverge.
      return new DialogFiscalYearBinding((ConstraintLayout) rootView, dialogToolbar, rootDialog,
          rvFiscalYear);
    }
    // id still names the failed lookup, dialogToolbar or rvFiscalYear, and getResourceName makes
    // it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
