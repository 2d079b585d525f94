/*
 * Binds the pump control screen to its views. inflate builds the layout, and bind resolves six
 * views from it: the header app bar, the no-data layout, a linear progress indicator, the pump
 * list, the swipe-refresh container and the toolbar. These are exposed as public final fields next
 * to the RelativeLayout root returned by getRoot. Lookups run in a fixed order, and the first one
 * that finds nothing ends binding with a NullPointerException carrying that view's resource name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPumpControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  /**
   * Despite the overlay name, this field is a LinearProgressIndicator, and bind requires the view
   * with this id to be that type.
   */
  @NonNull
  public final LinearProgressIndicator progressOverlay;

  @NonNull
  public final RecyclerView rvPumpList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPumpControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull LinearLayout lLNoData,
      @NonNull LinearProgressIndicator progressOverlay, @NonNull RecyclerView rvPumpList,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rvPumpList = rvPumpList;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the new root. bind casts that root to
    // RelativeLayout, which would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.activity_pump_control, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each lookup, id is set to that view's id. A break therefore reports the first failed
    // lookup. For example, with apLHeader found and lLNoData missing, the lLNoData id is reported
    // and the other four views are never looked up.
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
      // The assignment throws ClassCastException if the view with this id is not a
      // LinearProgressIndicator.
      LinearProgressIndicator progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rvPumpList;
      RecyclerView rvPumpList = rootView.findViewById(id);
      if (rvPumpList == null) {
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

      // Reached only after all six lookups succeed. The cast requires a RelativeLayout root.
      return new ActivityPumpControlBinding((RelativeLayout) rootView, apLHeader, lLNoData,
          progressOverlay, rvPumpList, swipeToRefresh, toolbar);
    }
    // Resolves the failing id to its package:type/entry name, which is appended to the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
