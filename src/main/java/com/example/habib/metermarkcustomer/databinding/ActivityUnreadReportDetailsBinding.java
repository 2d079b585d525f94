/*
 * Binds the activity_unread_report_details layout, whose root is a RelativeLayout holding an app
 * bar, a toolbar and a RecyclerView, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up the three views in order, throws on the first one missing,
 * and otherwise builds a binding whose fields never change.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUnreadReportDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLTitle;

  @NonNull
  public final RecyclerView rVUnreadReport;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private ActivityUnreadReportDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLTitle, @NonNull RecyclerView rVUnreadReport,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLTitle = apLTitle;
    this.rVUnreadReport = rVUnreadReport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnreadReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnreadReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_unread_report_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnreadReportDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The order apLTitle, rVUnreadReport, toolbar decides which name the error reports when more
    // than one view is absent; the last two ids come from the com.velvilix.pathari R class.
    missingId: {
      id = R.id.apLTitle;
      AppBarLayout apLTitle = rootView.findViewById(id);
      if (apLTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVUnreadReport;
      RecyclerView rVUnreadReport = rootView.findViewById(id);
      if (rVUnreadReport == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityUnreadReportDetailsBinding((RelativeLayout) rootView, apLTitle,
          rVUnreadReport, toolbar);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
