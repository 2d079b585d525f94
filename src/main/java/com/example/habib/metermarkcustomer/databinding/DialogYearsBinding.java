/*
 * Wraps a years-dialog layout and keeps typed references to its toolbar, its month list and its
 * root, so callers reach them without repeated lookups. An instance comes from inflate, which
 * builds the layout and hands the root to bind, or from bind alone on a view that already exists.
 * bind resolves each child by ID and either builds the instance or throws, naming the first view
 * it could not find.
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

public final class DialogYearsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar dialogToolbar;

  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final RecyclerView rvMonths;

  private DialogYearsBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogYearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout parameters. Attaching is done
    // below, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.dialogToolbar;
      MaterialToolbar dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      // This cast runs before rvMonths is checked, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if the list is missing too.
      ConstraintLayout rootDialog = (ConstraintLayout) rootView;

      id = com.velvilix.pathari.R.id.rvMonths;
      RecyclerView rvMonths = rootView.findViewById(id);
      if (rvMonths == null) {
        break missingId;
      }

      return new DialogYearsBinding((ConstraintLayout) rootView, dialogToolbar, rootDialog,
          rvMonths);
    }
    // id still holds the last ID tried, so the message names the absent view. For example, if only
    // the list is missing, the message ends in :id/rvMonths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
