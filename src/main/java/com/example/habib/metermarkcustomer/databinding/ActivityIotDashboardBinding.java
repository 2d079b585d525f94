/*
 * Gives typed access to the activity_iot_dashboard layout: four RecyclerViews, a ViewPager with a
 * dot container, a progress indicator, a scroll view, a reading-time label and a toolbar. A
 * LinearLayout is the root. inflate builds the tree and hands its root to bind. bind resolves all
 * ten children by id in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws, naming the first missing view, so a returned binding never holds a null
 * field.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityIotDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView rvBoreWell;

  @NonNull
  public final RecyclerView rvOtherParams;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final RecyclerView rvTanks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tVReadingTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only located here. Its adapter and the contents of dotLayout are set elsewhere, if at all.
   */
  @NonNull
  public final ViewPager viewPagerIOT;

  private ActivityIotDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotLayout, @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull RecyclerView rvBoreWell, @NonNull RecyclerView rvOtherParams,
      @NonNull RecyclerView rvPump, @NonNull RecyclerView rvTanks,
      @NonNull NestedScrollView scrollView, @NonNull TextView tVReadingTime,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerIOT) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.loadingIndicator = loadingIndicator;
    this.rvBoreWell = rvBoreWell;
    this.rvOtherParams = rvOtherParams;
    this.rvPump = rvPump;
    this.rvTanks = rvTanks;
    this.scrollView = scrollView;
    this.tVReadingTime = tVReadingTime;
    this.toolbar = toolbar;
    this.viewPagerIOT = viewPagerIOT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs.
    // Passing the parent still lets the root's layout params match that container.
    View root = inflater.inflate(R.layout.activity_iot_dashboard, parent, false);
    // addView is called on parent with no null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If, say, the first six views are found but scrollView is
    // not, the break leaves id at scrollView's id, and the remaining three lookups are skipped.
    missingId: {
      id = R.id.dotLayout;
      LinearLayout dotLayout = rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rvBoreWell;
      RecyclerView rvBoreWell = rootView.findViewById(id);
      if (rvBoreWell == null) {
        break missingId;
      }

      id = R.id.rvOtherParams;
      RecyclerView rvOtherParams = rootView.findViewById(id);
      if (rvOtherParams == null) {
        break missingId;
      }

      id = R.id.rvPump;
      RecyclerView rvPump = rootView.findViewById(id);
      if (rvPump == null) {
        break missingId;
      }

      id = R.id.rvTanks;
      RecyclerView rvTanks = rootView.findViewById(id);
      if (rvTanks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findViewById looks through every descendant of the root, so this scroll view is found even
      // when the other views sit inside it.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tVReadingTime;
      TextView tVReadingTime = rootView.findViewById(id);
      if (tVReadingTime == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerIOT;
      ViewPager viewPagerIOT = rootView.findViewById(id);
      if (viewPagerIOT == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ActivityIotDashboardBinding((LinearLayout) rootView, dotLayout, loadingIndicator,
          rvBoreWell, rvOtherParams, rvPump, rvTanks, scrollView, tVReadingTime, toolbar,
          viewPagerIOT);
    }
    // Converts the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
