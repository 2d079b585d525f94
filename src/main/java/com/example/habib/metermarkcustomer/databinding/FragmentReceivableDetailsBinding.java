/*
 * Binds the fragment_receivable_details layout, keeping its FrameLayout root and six child views
 * in final, typed fields. The two inflate overloads create the tree and pass it to bind; a tree
 * already inflated elsewhere can go straight to bind. bind finds each child by id in field order
 * and constructs the binding only if every one exists. Otherwise it throws a NullPointerException
 * whose message names the first missing view.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentReceivableDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iVFilter;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLDetails;

  @NonNull
  public final RelativeLayout rLSearch;

  @NonNull
  public final RecyclerView rVOutstandingBalance;

  /**
   * Called only from bind, after each of the six lookups has returned non-null, so none of the
   * fields holds null.
   */
  private FragmentReceivableDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iVFilter, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RelativeLayout rLDetails,
      @NonNull RelativeLayout rLSearch, @NonNull RecyclerView rVOutstandingBalance) {
    this.rootView = rootView;
    this.iVFilter = iVFilter;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rLDetails = rLDetails;
    this.rLSearch = rLSearch;
    this.rVOutstandingBalance = rVOutstandingBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach still applies the parent's layout
    // params. attachToParent then controls the addView call below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_receivable_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: if rLSearch and rVOutstandingBalance are
   * both missing, only rLSearch is named. A found view of the wrong class fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentReceivableDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.iVFilter;
      ImageView iVFilter = rootView.findViewById(id);
      if (iVFilter == null) {
        break missingId;
      }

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

      id = com.velvilix.pathari.R.id.rLDetails;
      RelativeLayout rLDetails = rootView.findViewById(id);
      if (rLDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLSearch;
      RelativeLayout rLSearch = rootView.findViewById(id);
      if (rLSearch == null) {
        break missingId;
      }

      // rVOutstandingBalance is the last lookup, so reaching the return below means all six views
      // exist.
      id = com.velvilix.pathari.R.id.rVOutstandingBalance;
      RecyclerView rVOutstandingBalance = rootView.findViewById(id);
      if (rVOutstandingBalance == null) {
        break missingId;
      }

      return new FragmentReceivableDetailsBinding((FrameLayout) rootView, iVFilter, lLNoData,
          progressOverlay, rLDetails, rLSearch, rVOutstandingBalance);
    }
    // Example: if only progressOverlay is absent, the block exits after two successful lookups
    // with id set to progressOverlay's id. getResourceName converts it to a package:type/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
