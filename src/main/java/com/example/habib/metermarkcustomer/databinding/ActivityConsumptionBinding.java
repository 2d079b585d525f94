/*
 * Binds the consumption report layout, whose root is a RelativeLayout, and exposes eleven child
 * views as typed final fields. The inflate overloads build the tree from
 * R.layout.activity_consumption and hand it to bind, and bind can also be called on a tree built
 * elsewhere. bind looks up the views in field order and stops at the first one that is missing,
 * throwing with that view's resource name. Only when all eleven are found does it call the private
 * constructor, so a returned binding never has an empty field.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the consumption report layout. */
public final class ActivityConsumptionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final TextInputEditText etFiscalYear;

  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final LinearLayout lLFYDateSelection;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  /**
   * Declared as FrameLayout, so the view with this id in the layout must be a FrameLayout, or the
   * generic findViewById result fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rVConsumptionReport;

  @NonNull
  public final TextInputLayout tilFiscalYear;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActivityConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull TextInputEditText etFiscalYear,
      @NonNull TextInputEditText etMonth, @NonNull LinearLayout lLFYDateSelection,
      @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVConsumptionReport,
      @NonNull TextInputLayout tilFiscalYear, @NonNull TextInputLayout tilMonth,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.etFiscalYear = etFiscalYear;
    this.etMonth = etMonth;
    this.lLFYDateSelection = lLFYDateSelection;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVConsumptionReport = rVConsumptionReport;
    this.tilFiscalYear = tilFiscalYear;
    this.tilMonth = tilMonth;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers that attach the root themselves, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that failed.
    int id;
    // A single labeled block gives every null check one shared exit to the error path, in place of
    // eleven separate throws.
    missingId: {
      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      // Ids here mix com.velvilix.pathari.R and the app's R. Each lookup only succeeds if the
      // layout uses that exact id.
      id = com.velvilix.pathari.R.id.etFiscalYear;
      TextInputEditText etFiscalYear = rootView.findViewById(id);
      if (etFiscalYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.etMonth;
      TextInputEditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.lLFYDateSelection;
      LinearLayout lLFYDateSelection = rootView.findViewById(id);
      if (lLFYDateSelection == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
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

      id = com.velvilix.pathari.R.id.rVConsumptionReport;
      RecyclerView rVConsumptionReport = rootView.findViewById(id);
      if (rVConsumptionReport == null) {
        break missingId;
      }

      id = R.id.tilFiscalYear;
      TextInputLayout tilFiscalYear = rootView.findViewById(id);
      if (tilFiscalYear == null) {
        break missingId;
      }

      id = R.id.tilMonth;
      TextInputLayout tilMonth = rootView.findViewById(id);
      if (tilMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind was handed a view of another
      // type.
      return new ActivityConsumptionBinding((RelativeLayout) rootView, apLHeader, etFiscalYear,
          etMonth, lLFYDateSelection, lLHeader, lLNoData, progressOverlay, rVConsumptionReport,
          tilFiscalYear, tilMonth, toolbar);
    }
    // getResourceName turns the id into a readable package:type/name string; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception, never as a null return, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
