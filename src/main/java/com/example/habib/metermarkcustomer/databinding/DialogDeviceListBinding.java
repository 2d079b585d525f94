/*
 * Wraps the dialog_device_list layout, giving callers its root ConstraintLayout, a toolbar and a
 * RecyclerView. inflate builds the tree and hands its root to bind, which looks up the toolbar and
 * the list and throws if either is absent. The rootDialog field is not a separate child; it is the
 * root itself under a second name, so rootView and rootDialog always refer to the same object.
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

public final class DialogDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar dialogToolbar;

  /**
   * Same object as rootView, exposed publicly under the layout's own id for the root.
   */
  @NonNull
  public final ConstraintLayout rootDialog;

  @NonNull
  public final RecyclerView rvDevices;

  private DialogDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar dialogToolbar, @NonNull ConstraintLayout rootDialog,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.dialogToolbar = dialogToolbar;
    this.rootDialog = rootDialog;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id set to whichever lookup failed
    // first.
    missingId: {
      id = com.velvilix.pathari.R.id.dialogToolbar;
      MaterialToolbar dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by casting rather than searched for; id is
      // not changed here, so this step can never be the one reported as missing.
      ConstraintLayout rootDialog = (ConstraintLayout) rootView;

      id = com.velvilix.pathari.R.id.rvDevices;
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView and once as rootDialog.
      return new DialogDeviceListBinding((ConstraintLayout) rootView, dialogToolbar, rootDialog,
          rvDevices);
    }
    // After a break, id is either dialogToolbar or rvDevices, and its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
