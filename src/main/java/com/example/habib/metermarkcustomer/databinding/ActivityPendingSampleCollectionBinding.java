/*
 * Binds the pending-sample-collection screen to its views. Either inflate overload builds the
 * layout and passes its root to bind. bind finds the app bar, back image and samples list by id,
 * in that order, and returns them with the CoordinatorLayout root. If any lookup fails, bind
 * throws a NullPointerException naming the first absent view rather than returning a partial
 * binding.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPendingSampleCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final RecyclerView rVSamples;

  private ActivityPendingSampleCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iVBack,
      @NonNull RecyclerView rVSamples) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iVBack = iVBack;
    this.rVSamples = rVSamples;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingSampleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: there is no parent, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingSampleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the new root and not the parent. Attaching is
    // done separately, only when asked.
    View root = inflater.inflate(R.layout.activity_pending_sample_collection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingSampleCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves the id of the
    // view that was missing, and later views are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVBack;
      // findViewById is generic, so if a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException.
      ImageView iVBack = rootView.findViewById(id);
      if (iVBack == null) {
        break missingId;
      }

      id = R.id.rVSamples;
      RecyclerView rVSamples = rootView.findViewById(id);
      if (rVSamples == null) {
        break missingId;
      }

      return new ActivityPendingSampleCollectionBinding((CoordinatorLayout) rootView, appBarLayout,
          iVBack, rVSamples);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
