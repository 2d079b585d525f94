/*
 * Binds the read-report details screen to its views. Both inflate overloads create the layout and
 * route its root into bind. bind resolves the title app bar, progress overlay, report list and
 * toolbar by id and returns them, with the RelativeLayout root, in one holder whose fields do not
 * change. Binding is all or nothing: the first missing view produces a NullPointerException naming
 * it, and no binding is returned.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReadReportDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLTitle;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVReadReport;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReadReportDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLTitle, @NonNull FrameLayout progressOverlay,
      @NonNull RecyclerView rVReadReport, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLTitle = apLTitle;
    this.progressOverlay = progressOverlay;
    this.rVReadReport = rVReadReport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated RelativeLayout rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_read_report_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves the id of the missing view. For example,
    // if apLTitle and progressOverlay exist but rVReadReport does not, the rVReadReport id is
    // reported and the toolbar is not searched.
    missingId: {
      id = R.id.apLTitle;
      AppBarLayout apLTitle = rootView.findViewById(id);
      if (apLTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVReadReport;
      RecyclerView rVReadReport = rootView.findViewById(id);
      if (rVReadReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      // Throws ClassCastException if the view with this id is not an appcompat Toolbar.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every field passed here was checked non-null above. The cast fails if the root is not a
      // RelativeLayout.
      return new ActivityReadReportDetailsBinding((RelativeLayout) rootView, apLTitle,
          progressOverlay, rVReadReport, toolbar);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
