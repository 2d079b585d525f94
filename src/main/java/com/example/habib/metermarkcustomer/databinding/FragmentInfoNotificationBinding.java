/*
 * Binds the info-notification layout's RelativeLayout root to its floating action button,
 * LinearLayout, RecyclerView and TextView. inflate builds the tree from
 * R.layout.fragment_info_notification and passes it to bind. bind looks up the four children by id
 * one after another and creates the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentInfoNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, the same view that was handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabFeedback;

  @NonNull
  public final LinearLayout lLInfo;

  @NonNull
  public final RecyclerView rVNotification;

  @NonNull
  public final TextView tVInfo;

  private FragmentInfoNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFeedback, @NonNull LinearLayout lLInfo,
      @NonNull RecyclerView rVNotification, @NonNull TextView tVInfo) {
    this.rootView = rootView;
    this.fabFeedback = fabFeedback;
    this.lLInfo = lLInfo;
    this.rVNotification = rVNotification;
    this.tVInfo = tVInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added to a
    // non-null parent before bind runs.
    View root = inflater.inflate(R.layout.fragment_info_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports the right view; for example, a
    // missing rVNotification exits after fabFeedback and lLInfo were found.
    missingId: {
      id = R.id.fabFeedback;
      FloatingActionButton fabFeedback = rootView.findViewById(id);
      if (fabFeedback == null) {
        break missingId;
      }

      id = R.id.lLInfo;
      LinearLayout lLInfo = rootView.findViewById(id);
      if (lLInfo == null) {
        break missingId;
      }

      id = R.id.rVNotification;
      RecyclerView rVNotification = rootView.findViewById(id);
      if (rVNotification == null) {
        break missingId;
      }

      id = R.id.tVInfo;
      TextView tVInfo = rootView.findViewById(id);
      if (tVInfo == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentInfoNotificationBinding((RelativeLayout) rootView, fabFeedback, lLInfo,
          rVNotification, tVInfo);
    }
    // The message uses the id's resource name, for example ending in id/tVInfo if that text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
