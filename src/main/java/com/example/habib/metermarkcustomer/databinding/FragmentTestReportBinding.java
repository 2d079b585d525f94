/*
 * Binds the fragment_test_report layout to typed references for its root FrameLayout and four
 * child views, so callers use fields instead of looking views up. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id and only then calls the
 * private constructor. A child missing from the tree stops binding with a NullPointerException
 * that names its id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentTestReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed to FrameLayout to match the
   * cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lLReportType;

  @NonNull
  public final LinearLayout lLSearch;

  @NonNull
  public final RecyclerView rVTestReport;

  /**
   * Bound from the id switch_compact, whose spelling differs from the field name.
   */
  @NonNull
  public final SwitchCompat switchCompact;

  private FragmentTestReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lLReportType, @NonNull LinearLayout lLSearch,
      @NonNull RecyclerView rVTestReport, @NonNull SwitchCompat switchCompact) {
    this.rootView = rootView;
    this.lLReportType = lLReportType;
    this.lLSearch = lLSearch;
    this.rVTestReport = rVTestReport;
    this.switchCompact = switchCompact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout parameters supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, so the parent can supply
    // layout parameters; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestReportBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls to the throw. At that point id holds the first
    // id, in this order, whose view was not found. For example, if lLReportType exists but
    // lLSearch does not, the message carries the resource name of lLSearch.
    missingId: {
      id = R.id.lLReportType;
      LinearLayout lLReportType = (LinearLayout) rootView.findViewById(id);
      if (lLReportType == null) {
        break missingId;
      }

      id = R.id.lLSearch;
      LinearLayout lLSearch = (LinearLayout) rootView.findViewById(id);
      if (lLSearch == null) {
        break missingId;
      }

      id = R.id.rVTestReport;
      RecyclerView rVTestReport = (RecyclerView) rootView.findViewById(id);
      if (rVTestReport == null) {
        break missingId;
      }

      id = R.id.switch_compact;
      SwitchCompat switchCompact = (SwitchCompat) rootView.findViewById(id);
      if (switchCompact == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentTestReportBinding((FrameLayout) rootView, lLReportType, lLSearch,
          rVTestReport, switchCompact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
