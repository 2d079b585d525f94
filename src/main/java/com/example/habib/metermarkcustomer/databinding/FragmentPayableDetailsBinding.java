/*
 * Holds typed references to the views of the fragment_payable_details layout, so callers don't
 * have to look them up again. Both inflate overloads build the view tree and pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind looks up six child views
 * by id in a fixed order and only then calls the private constructor. All fields are final and set
 * once, so a built binding never changes, and getRoot always returns the same FrameLayout.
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

public final class FragmentPayableDetailsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to FrameLayout, so a root of
   * any other type throws ClassCastException there.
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
  public final RecyclerView rVPayableBalance;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentPayableDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView iVFilter,
      @NonNull LinearLayout lLNoData, @NonNull FrameLayout progressOverlay,
      @NonNull RelativeLayout rLDetails, @NonNull RelativeLayout rLSearch,
      @NonNull RecyclerView rVPayableBalance) {
    this.rootView = rootView;
    this.iVFilter = iVFilter;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rLDetails = rLDetails;
    this.rLSearch = rLSearch;
    this.rVPayableBalance = rVPayableBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The three-argument
    // overload does all the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params from parent without attaching
    // the view, so attaching happens only below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payable_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so when several views are absent only
   * the first one is named. findViewById casts to the variable's type, so a view with the right id
   * but the wrong class throws ClassCastException.
   */
  @NonNull
  public static FragmentPayableDetailsBinding bind(@NonNull View rootView) {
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

      id = com.velvilix.pathari.R.id.rVPayableBalance;
      RecyclerView rVPayableBalance = rootView.findViewById(id);
      if (rVPayableBalance == null) {
        break missingId;
      }

      return new FragmentPayableDetailsBinding((FrameLayout) rootView, iVFilter, lLNoData,
          progressOverlay, rLDetails, rLSearch, rVPayableBalance);
    }
    // Example: iVFilter, lLNoData and progressOverlay are found but rLDetails is not. Then id
    // still holds rLDetails' id, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
