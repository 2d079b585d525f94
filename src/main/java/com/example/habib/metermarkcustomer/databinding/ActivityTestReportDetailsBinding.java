/*
 * Binds the views of the activity_test_report_details layout to typed fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each of the 27 required child views by id, stops at the first one that is
 * missing, and otherwise builds the binding through the private constructor. Every field is final
 * and set once, so a binding always refers to the one view tree it was built from; a new tree
 * needs a new call to inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityTestReportDetailsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as its layout root type; getRoot returns it, and every
   * public field below was found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChemical;

  @NonNull
  public final MaterialButton btnMicrobiology;

  @NonNull
  public final MaterialButton btnPhysical;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llPrimarySource;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView rvTestData;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  /**
   * Its id is read from the com.velvilix.pathari R class; findViewById matches on the integer
   * alone, so the toolbar in the inflated layout must carry that same value.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPrimarySourceType;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTestCode;

  @NonNull
  public final TextView tvTestedDate;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * and does no lookups or null checks of its own, relying on bind to have found each one.
   */
  private ActivityTestReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChemical, @NonNull MaterialButton btnMicrobiology,
      @NonNull MaterialButton btnPhysical, @NonNull ConstraintLayout container,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llPrimarySource,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull RecyclerView rvTestData,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollectionDate, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvPrimarySourceType, @NonNull TextView tvReportDate,
      @NonNull TextView tvSource, @NonNull TextView tvTestCode, @NonNull TextView tvTestedDate) {
    this.rootView = rootView;
    this.btnChemical = btnChemical;
    this.btnMicrobiology = btnMicrobiology;
    this.btnPhysical = btnPhysical;
    this.container = container;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llPrimarySource = llPrimarySource;
    this.loadingIndicator = loadingIndicator;
    this.rvTestData = rvTestData;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.tvCollectionDate = tvCollectionDate;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPrimarySourceType = tvPrimarySourceType;
    this.tvReportDate = tvReportDate;
    this.tvSource = tvSource;
    this.tvTestCode = tvTestCode;
    this.tvTestedDate = tvTestedDate;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout because bind cast the
   * view to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, and
   * the returned view is left detached.
   */
  @NonNull
  public static ActivityTestReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; when it attaches, inflate returns the parent rather than the layout
    // root, so attaching by hand below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_test_report_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it can also be used where the layout was created
   * elsewhere; rootView must itself be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTestReportDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one: if btnPhysical and tvSource are both missing, id still holds
      // R.id.btnPhysical at the break and that name is reported.
      id = R.id.btnChemical;
      MaterialButton btnChemical = rootView.findViewById(id);
      if (btnChemical == null) {
        break missingId;
      }

      id = R.id.btnMicrobiology;
      MaterialButton btnMicrobiology = rootView.findViewById(id);
      if (btnMicrobiology == null) {
        break missingId;
      }

      id = R.id.btnPhysical;
      MaterialButton btnPhysical = rootView.findViewById(id);
      if (btnPhysical == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llPrimarySource;
      LinearLayout llPrimarySource = rootView.findViewById(id);
      if (llPrimarySource == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rvTestData;
      RecyclerView rvTestData = rootView.findViewById(id);
      if (rvTestData == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollectionDate;
      TextView tvCollectionDate = rootView.findViewById(id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvPrimarySourceType;
      TextView tvPrimarySourceType = rootView.findViewById(id);
      if (tvPrimarySourceType == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      TextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTestCode;
      TextView tvTestCode = rootView.findViewById(id);
      if (tvTestCode == null) {
        break missingId;
      }

      id = R.id.tvTestedDate;
      TextView tvTestedDate = rootView.findViewById(id);
      if (tvTestedDate == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view, so each argument meets the @NonNull
      // annotation on the matching constructor parameter.
      return new ActivityTestReportDetailsBinding((ConstraintLayout) rootView, btnChemical,
          btnMicrobiology, btnPhysical, container, linearLayout, linearLayout1, linearLayout2,
          linearLayout4, linearLayout5, llPrimarySource, loadingIndicator, rvTestData, textView,
          textView1, textView2, textView3, textView4, textView5, toggleButton, toolbar,
          tvCollectionDate, tvErrorMsg, tvPrimarySourceType, tvReportDate, tvSource, tvTestCode,
          tvTestedDate);
    }
    // getResourceName turns the id saved by the last assignment before the break into its
    // package:type/entry form; an id unknown to these resources would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
