/*
 * Binds the activity_nrwactivity layout, a RelativeLayout root holding sixteen named views: an app
 * bar, four TextInputEditText fields, four TextInputLayouts, two LinearLayouts, a FrameLayout, a
 * TextView, a TabLayout, a toolbar and a ViewPager2. inflate creates the tree and passes it to
 * bind, which resolves the sixteen ids one after another. bind either returns an instance with
 * every field set or throws a NullPointerException naming the first id not found. The root itself
 * is not looked up; it is the view passed to bind.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityNrwactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  /**
   * The edit texts etFiscalYear, etMonth, etSelection and etYear share name suffixes with
   * tilFiscalYear, tilMonth, tilSelection and tilYear below. The binding does not link them and
   * only stores each view it found.
   */
  @NonNull
  public final TextInputEditText etFiscalYear;

  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final TextInputEditText etSelection;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final LinearLayout lLDate;

  @NonNull
  public final LinearLayout lLMonthly;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView tVTodayDate;

  @NonNull
  public final TabLayout tabLayoutTitle;

  @NonNull
  public final TextInputLayout tilFiscalYear;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilSelection;

  @NonNull
  public final TextInputLayout tilYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and passes sixteen checked views plus the root, in the same
   * order as the fields.
   */
  private ActivityNrwactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull TextInputEditText etFiscalYear,
      @NonNull TextInputEditText etMonth, @NonNull TextInputEditText etSelection,
      @NonNull TextInputEditText etYear, @NonNull LinearLayout lLDate,
      @NonNull LinearLayout lLMonthly, @NonNull FrameLayout progressOverlay,
      @NonNull TextView tVTodayDate, @NonNull TabLayout tabLayoutTitle,
      @NonNull TextInputLayout tilFiscalYear, @NonNull TextInputLayout tilMonth,
      @NonNull TextInputLayout tilSelection, @NonNull TextInputLayout tilYear,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.etFiscalYear = etFiscalYear;
    this.etMonth = etMonth;
    this.etSelection = etSelection;
    this.etYear = etYear;
    this.lLDate = lLDate;
    this.lLMonthly = lLMonthly;
    this.progressOverlay = progressOverlay;
    this.tVTodayDate = tVTodayDate;
    this.tabLayoutTitle = tabLayoutTitle;
    this.tilFiscalYear = tilFiscalYear;
    this.tilMonth = tilMonth;
    this.tilSelection = tilSelection;
    this.tilYear = tilYear;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNrwactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNrwactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nrwactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNrwactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id an error reports. If etMonth and viewPager are
      // both absent, the break at etMonth comes first, so the message names etMonth and viewPager
      // is never searched.
      id = R.id.apLHeader;
      AppBarLayout apLHeader = (AppBarLayout) rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etFiscalYear;
      TextInputEditText etFiscalYear = (TextInputEditText) rootView.findViewById(id);
      if (etFiscalYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etMonth;
      TextInputEditText etMonth = (TextInputEditText) rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etSelection;
      TextInputEditText etSelection = (TextInputEditText) rootView.findViewById(id);
      if (etSelection == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etYear;
      TextInputEditText etYear = (TextInputEditText) rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // Ids are drawn from both the app's R and com.velvilix.pathari.R. findViewById compares only
      // the integer, so each constant must equal the id carried by the inflated view.
      id = R.id.lLDate;
      LinearLayout lLDate = (LinearLayout) rootView.findViewById(id);
      if (lLDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLMonthly;
      LinearLayout lLMonthly = (LinearLayout) rootView.findViewById(id);
      if (lLMonthly == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = (FrameLayout) rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTodayDate;
      TextView tVTodayDate = (TextView) rootView.findViewById(id);
      if (tVTodayDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayoutTitle;
      TabLayout tabLayoutTitle = (TabLayout) rootView.findViewById(id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tilFiscalYear;
      TextInputLayout tilFiscalYear = (TextInputLayout) rootView.findViewById(id);
      if (tilFiscalYear == null) {
        break missingId;
      }

      id = R.id.tilMonth;
      TextInputLayout tilMonth = (TextInputLayout) rootView.findViewById(id);
      if (tilMonth == null) {
        break missingId;
      }

      id = R.id.tilSelection;
      TextInputLayout tilSelection = (TextInputLayout) rootView.findViewById(id);
      if (tilSelection == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tilYear;
      TextInputLayout tilYear = (TextInputLayout) rootView.findViewById(id);
      if (tilYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Last of the sixteen lookups; reaching the return below means every field is non-null.
      id = com.velvilix.pathari.R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // throws a ClassCastException rather than the missing-view error.
      return new ActivityNrwactivityBinding((RelativeLayout) rootView, apLHeader, etFiscalYear,
          etMonth, etSelection, etYear, lLDate, lLMonthly, progressOverlay, tVTodayDate,
          tabLayoutTitle, tilFiscalYear, tilMonth, tilSelection, tilYear, toolbar, viewPager);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
