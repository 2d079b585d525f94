/*
 * Wraps the news layout's CoordinatorLayout root with its progress overlay, RecyclerView, image
 * SliderView and a TextView. inflate builds the tree from R.layout.fragment_news and gives it to
 * bind. bind looks up the four children by id in order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * getRoot exposes this typed as a CoordinatorLayout, the same view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a LinearLayout, so the layout's view with this id must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout progressOverlay;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SliderView svImageSlider;

  @NonNull
  public final TextView tVViewAll;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressOverlay, @NonNull RecyclerView rvNews,
      @NonNull SliderView svImageSlider, @NonNull TextView tVViewAll) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.rvNews = rvNews;
    this.svImageSlider = svImageSlider;
    this.tVViewAll = tVViewAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attaching is asked for, it is done below on a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so the break reports the right view; for example, a
    // missing svImageSlider exits after progressOverlay and rvNews were found.
    missingId: {
      id = com.velvilix.pathari.R.id.progressOverlay;
      LinearLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.svImageSlider;
      SliderView svImageSlider = rootView.findViewById(id);
      if (svImageSlider == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVViewAll;
      TextView tVViewAll = rootView.findViewById(id);
      if (tVViewAll == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast requires a CoordinatorLayout.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, progressOverlay, rvNews,
          svImageSlider, tVViewAll);
    }
    // The failed id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
