/*
 * Binds the activity_news layout, whose root is a CoordinatorLayout holding an app bar, the
 * progressOverlay FrameLayout, a RecyclerView and a toolbar. bind resolves the child views in
 * order under the root and throws a NullPointerException naming the first missing id. The root
 * itself is never looked up but is reused as it was passed in.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * root and the public rootView field hold the same CoordinatorLayout object, so getRoot() and
   * rootView are interchangeable.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout progressOverlay, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.progressOverlay = progressOverlay;
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is off here. addView below attaches instead, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = (FrameLayout) rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      // The root is cast here, before rvNews and toolbar are looked up, so a root that is not a
      // CoordinatorLayout raises a ClassCastException even if those views are also missing.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = com.velvilix.pathari.R.id.rvNews;
      RecyclerView rvNews = (RecyclerView) rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same object cast twice, which fills root and
      // rootView alike.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, appBarLayout, progressOverlay,
          rootView2, rvNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
