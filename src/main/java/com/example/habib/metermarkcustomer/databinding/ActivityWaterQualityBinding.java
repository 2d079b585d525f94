/*
 * Binds the activity_water_quality layout, a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a toolbar, to typed fields. inflate creates the view tree and passes its
 * root to bind; bind looks up the three views in order, throws on the first one missing, and
 * otherwise returns a binding whose references never change.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ActivityWaterQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWaterQuality;

  /**
   * Found by id like the other views, so it can sit anywhere under the root, not only as a direct
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once every lookup has found its view.
   */
  private ActivityWaterQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWaterQuality, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvWaterQuality = rvWaterQuality;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_water_quality, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Order is rvWaterQuality, swipeToRefresh, toolbar; the toolbar id is taken from the
    // com.velvilix.pathari R class.
    missingId: {
      id = R.id.rvWaterQuality;
      RecyclerView rvWaterQuality = rootView.findViewById(id);
      if (rvWaterQuality == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout itself, otherwise this cast throws ClassCastException.
      return new ActivityWaterQualityBinding((ConstraintLayout) rootView, rvWaterQuality,
          swipeToRefresh, toolbar);
    }
    // Names the first missing view in the exception, using the id saved just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
