/*
 * Binds the activity_advance_payable layout, a CoordinatorLayout holding a tab layout, a toolbar
 * and a view pager. inflate builds the tree and calls bind, which finds the three children in that
 * order and throws with the first missing one's name. A returned binding has all fields non-null
 * and never changes them.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAdvancePayableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPayable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPayable;

  private ActivityAdvancePayableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayoutPayable, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerPayable) {
    this.rootView = rootView;
    this.tabLayoutPayable = tabLayoutPayable;
    this.toolbar = toolbar;
    this.viewPagerPayable = viewPagerPayable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancePayableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Adding getRoot() to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancePayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView does it, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_advance_payable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancePayableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id always names the lookup in progress. If tabLayoutPayable and toolbar are found but
      // viewPagerPayable is not, the break leaves id at viewPagerPayable.
      id = com.velvilix.pathari.R.id.tabLayoutPayable;
      TabLayout tabLayoutPayable = rootView.findViewById(com.velvilix.pathari.R.id.tabLayoutPayable);
      if (tabLayoutPayable == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.velvilix.pathari.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerPayable;
      ViewPager viewPagerPayable = rootView.findViewById(com.velvilix.pathari.R.id.viewPagerPayable);
      if (viewPagerPayable == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all three children exist, so a root of
      // another type fails here with ClassCastException.
      return new ActivityAdvancePayableBinding((CoordinatorLayout) rootView, tabLayoutPayable,
          toolbar, viewPagerPayable);
    }
    // This runs only via a break. It turns id into its resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
