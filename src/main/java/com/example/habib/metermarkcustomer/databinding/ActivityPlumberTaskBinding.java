/*
 * Binds the plumber task list screen to its views. bind pulls six views from the inflated tree:
 * the no-data layout, the progress overlay, the tasks list, the swipe-refresh container, the
 * toolbar and the error text. It holds them, with the RelativeLayout root, in public final fields.
 * The inflate overloads exist only to create the layout and route its root into bind. A single
 * missing view aborts the whole binding with an exception naming that view.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPlumberTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVTasksList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  private ActivityPlumberTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lLNoData, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVTasksList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVTasksList = rVTasksList;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlumberTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without container layout params and without
    // being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlumberTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the inflated root rather than parent, which the
    // RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_plumber_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlumberTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in field order, and id is overwritten before each one. For example, if
    // lLNoData and progressOverlay resolve but rVTasksList does not, id is the rVTasksList id when
    // the block is left, and the remaining three views are never searched.
    missingId: {
      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rVTasksList;
      RecyclerView rVTasksList = rootView.findViewById(id);
      if (rVTasksList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      // The found view must be a MaterialToolbar; any other type with this id throws
      // ClassCastException at this assignment.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field of the binding is non-null.
      return new ActivityPlumberTaskBinding((RelativeLayout) rootView, lLNoData, progressOverlay,
          rVTasksList, swipeToRefresh, toolbar, tvErrorMsg);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
