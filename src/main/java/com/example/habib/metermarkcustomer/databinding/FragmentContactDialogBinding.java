/*
 * Binds a contact dialog laid out in a LinearLayout, made up of a title TextView, a RecyclerView
 * of contacts and a ProgressBar named progressOverlay. inflate creates the views from the layout
 * resource and hands the root to bind. bind resolves the three children by ID in order and throws,
 * naming the first one it cannot find.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentContactDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ProgressBar here, whereas the about and report bindings type a field of the same name as
   * a FrameLayout.
   */
  @NonNull
  public final ProgressBar progressOverlay;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvTitle;

  private FragmentContactDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressOverlay, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.rvContacts = rvContacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the caller's flag alone decides it. parent
    // must not be null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    // tvTitle is looked up last, so with both rvContacts and tvTitle missing, the message names
    // rvContacts.
    missingId: {
      id = com.velvilix.pathari.R.id.progressOverlay;
      ProgressBar progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentContactDialogBinding((LinearLayout) rootView, progressOverlay, rvContacts,
          tvTitle);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
