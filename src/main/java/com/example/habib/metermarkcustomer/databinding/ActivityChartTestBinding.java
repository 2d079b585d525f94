/*
 * Holds typed references to the chart test screen's views: a date stepper made of two arrow images
 * around a date text, device and parameter text fields, a tab strip, a toolbar, and a LineChart
 * inside a frame. Both inflate overloads build the tree from R.layout.activity_chart_test and pass
 * it to bind. bind finds each required child by ID and fails fast with the resource name of the
 * first one missing. Every field is final and set only by the private constructor, so a returned
 * binding never changes and never holds a null view.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChartTestBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout whose top element is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDateBackward;

  @NonNull
  public final ImageView btnDateForward;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final LinearLayout dateChanger;

  @NonNull
  public final TextInputEditText etDevices;

  @NonNull
  public final TextInputEditText etParams;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilDevices;

  @NonNull
  public final TextInputLayout tilParams;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, after all twelve lookups succeed. Arguments must follow field order:
   * pairs share a type (two ImageViews, two TextInputEditTexts, two TextInputLayouts), so a
   * swapped pair would still compile but bind the wrong views.
   */
  private ActivityChartTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDateBackward, @NonNull ImageView btnDateForward,
      @NonNull LineChart chart, @NonNull FrameLayout chartContainer,
      @NonNull LinearLayout dateChanger, @NonNull TextInputEditText etDevices,
      @NonNull TextInputEditText etParams, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout tilDevices, @NonNull TextInputLayout tilParams,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnDateBackward = btnDateBackward;
    this.btnDateForward = btnDateForward;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.dateChanger = dateChanger;
    this.etDevices = etDevices;
    this.etParams = etParams;
    this.tabLayout = tabLayout;
    this.tilDevices = tilDevices;
    this.tilParams = tilParams;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies LayoutParams but
    // inflate returns the layout root instead of the parent. The root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_chart_test, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve IDs, and findViewById also checks rootView
   * itself. Nothing is cached: each call searches again and returns a new binding.
   */
  @NonNull
  public static ActivityChartTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break missingId skips the return and leaves id set to the lookup that failed. For example,
    // if chart is absent, the first two lookups pass, id holds the chart ID at the break, the
    // message names that resource, and the nine later lookups never run.
    missingId: {
      // IDs come from two R classes; a lookup matches only if a view in this layout carries that
      // exact int value.
      id = com.velvilix.pathari.R.id.btnDateBackward;
      ImageView btnDateBackward = rootView.findViewById(id);
      if (btnDateBackward == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnDateForward;
      ImageView btnDateForward = rootView.findViewById(id);
      if (btnDateForward == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chart;
      // Assigning the generic findViewById result to LineChart casts here. A view with this ID but
      // another type throws ClassCastException rather than yielding null.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.dateChanger;
      LinearLayout dateChanger = rootView.findViewById(id);
      if (dateChanger == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etDevices;
      TextInputEditText etDevices = rootView.findViewById(id);
      if (etDevices == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etParams;
      TextInputEditText etParams = rootView.findViewById(id);
      if (etParams == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tilDevices;
      TextInputLayout tilDevices = rootView.findViewById(id);
      if (tilDevices == null) {
        break missingId;
      }

      id = R.id.tilParams;
      TextInputLayout tilParams = rootView.findViewById(id);
      if (tilParams == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityChartTestBinding((ConstraintLayout) rootView, btnDateBackward,
          btnDateForward, chart, chartContainer, dateChanger, etDevices, etParams, tabLayout,
          tilDevices, tilParams, toolbar, tvDate);
    }
    // getResourceName turns the int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
