/*
 * Binds the fragment_payable_summary layout. It exposes its RelativeLayout root plus
 * tabLayoutPayable and viewPagerSummaryItems as final, typed fields. Either inflate overload
 * creates the tree and hands it to bind. bind finds both children by id and builds the instance
 * only if both exist; otherwise it throws naming the missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPayableSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPayable;

  @NonNull
  public final ViewPager viewPagerSummaryItems;

  private FragmentPayableSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutPayable, @NonNull ViewPager viewPagerSummaryItems) {
    this.rootView = rootView;
    this.tabLayoutPayable = tabLayoutPayable;
    this.viewPagerSummaryItems = viewPagerSummaryItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayableSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayableSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params. The addView call then
    // attaches on request, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payable_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tabLayoutPayable is checked first, so if both views are absent the message names
   * tabLayoutPayable's id.
   */
  @NonNull
  public static FragmentPayableSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.tabLayoutPayable;
      TabLayout tabLayoutPayable = rootView.findViewById(id);
      if (tabLayoutPayable == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerSummaryItems;
      ViewPager viewPagerSummaryItems = rootView.findViewById(id);
      if (viewPagerSummaryItems == null) {
        break missingId;
      }

      return new FragmentPayableSummaryBinding((RelativeLayout) rootView, tabLayoutPayable,
          viewPagerSummaryItems);
    }
    // Example: if only viewPagerSummaryItems is missing, id was last set to its id.
    // getResourceName resolves that id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
