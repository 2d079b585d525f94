/*
 * Holds typed references to a complaints screen on a RelativeLayout root: an AppBarLayout header,
 * an appcompat Toolbar, a RecyclerView, a no-data LinearLayout and a FrameLayout progress overlay.
 * inflate loads R.layout.activity_complaint2 and hands the root to bind. bind finds the five IDs
 * in order and throws with the name of the first missing one. Only a fully bound instance is ever
 * constructed.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityComplaint2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVComplaints;

  /**
   * Typed as the androidx appcompat Toolbar, unlike the MaterialToolbar in the other bindings. A
   * view with this ID must be a Toolbar or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityComplaint2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVComplaints,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVComplaints = rVComplaints;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so bind receives the layout root. A true attachToParent needs a non-null
   * parent for the addView call.
   */
  @NonNull
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if progressOverlay is absent, the first two lookups pass, id holds
   * progressOverlay at the break, and rVComplaints and toolbar are skipped.
   */
  @NonNull
  public static ActivityComplaint2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      // Cast to FrameLayout on assignment. A view with this ID but another type throws
      // ClassCastException instead of reaching the missing-view path.
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rVComplaints;
      RecyclerView rVComplaints = rootView.findViewById(id);
      if (rVComplaints == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is the final check and runs only after all five children are
      // found.
      return new ActivityComplaint2Binding((RelativeLayout) rootView, apLHeader, lLNoData,
          progressOverlay, rVComplaints, toolbar);
    }
    // getResourceName gives the package:type/name form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
