/*
 * Binds the fragment_receivable_summary layout. It exposes the RelativeLayout root,
 * tabLayoutReceivable and viewPagerSummaryItems as final fields. inflate creates the view tree and
 * passes it to bind. bind finds both children by id and returns a new binding, or throws
 * NullPointerException naming the first id that is missing.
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

public final class FragmentReceivableSummaryBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast means only a RelativeLayout root is accepted.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutReceivable;

  @NonNull
  public final ViewPager viewPagerSummaryItems;

  private FragmentReceivableSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutReceivable, @NonNull ViewPager viewPagerSummaryItems) {
    this.rootView = rootView;
    this.tabLayoutReceivable = tabLayoutReceivable;
    this.viewPagerSummaryItems = viewPagerSummaryItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivableSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivableSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching
    // happens in the next step and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_receivable_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tabLayoutReceivable is looked up before viewPagerSummaryItems, so when both are absent the
   * reported id is tabLayoutReceivable's.
   */
  @NonNull
  public static FragmentReceivableSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = com.velvilix.pathari.R.id.tabLayoutReceivable;
      TabLayout tabLayoutReceivable = rootView.findViewById(id);
      if (tabLayoutReceivable == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerSummaryItems;
      ViewPager viewPagerSummaryItems = rootView.findViewById(id);
      if (viewPagerSummaryItems == null) {
        break missingId;
      }

      return new FragmentReceivableSummaryBinding((RelativeLayout) rootView, tabLayoutReceivable,
          viewPagerSummaryItems);
    }
    // Example: if tabLayoutReceivable is found and viewPagerSummaryItems is not, id holds
    // viewPagerSummaryItems' id. That id becomes the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
