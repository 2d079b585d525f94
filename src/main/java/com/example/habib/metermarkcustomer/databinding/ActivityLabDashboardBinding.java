/*
 * Holds typed references to the views of the activity_lab_dashboard layout, so callers use fields
 * instead of repeated lookups. An instance comes either from inflate, which builds the view tree
 * and then calls bind, or from calling bind directly on a tree the caller already has. bind looks
 * up each required id under the root in a fixed order. It then either constructs the holder with
 * every reference or throws on the first absent id. All fields are final, so the holder never
 * queries the hierarchy again and reflects only the views that existed at bind time.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLabDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete NestedScrollView type
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnViewAllReport;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  /**
   * The three RecyclerView fields are only references; nothing in this class sets an adapter or
   * layout manager on them, so the caller must do it.
   */
  @NonNull
  public final RecyclerView rvFrequencyReport;

  @NonNull
  public final RecyclerView rvSampleReport;

  @NonNull
  public final RecyclerView rvTestReport;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSampleCount;

  @NonNull
  public final TextView tvSourceWiseCount;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is a non-null view found under the root.
   */
  private ActivityLabDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnViewAllReport, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull RecyclerView rvFrequencyReport, @NonNull RecyclerView rvSampleReport,
      @NonNull RecyclerView rvTestReport, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSampleCount, @NonNull TextView tvSourceWiseCount) {
    this.rootView = rootView;
    this.btnViewAllReport = btnViewAllReport;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.rvFrequencyReport = rvFrequencyReport;
    this.rvSampleReport = rvSampleReport;
    this.rvTestReport = rvTestReport;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvSampleCount = tvSampleCount;
    this.tvSourceWiseCount = tvSourceWiseCount;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to NestedScrollView because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: the caller must add getRoot() to a window or parent itself, e.g.
   * through setContentView.
   */
  @NonNull
  public static ActivityLabDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so the attach below happens once and only when asked.
    View root = inflater.inflate(R.layout.activity_lab_dashboard, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView containing all thirteen ids; a
   * different root type fails with ClassCastException at the final cast, after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityLabDashboardBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    // Lookup order decides which id is reported when several are absent; e.g. if both
    // rvSampleReport and toolbar are missing, the block exits at rvSampleReport and toolbar is
    // never checked.
    missingId: {
      id = R.id.btnViewAllReport;
      MaterialButton btnViewAllReport = rootView.findViewById(id);
      if (btnViewAllReport == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = rootView.findViewById(id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.rvFrequencyReport;
      RecyclerView rvFrequencyReport = rootView.findViewById(id);
      if (rvFrequencyReport == null) {
        break missingId;
      }

      id = R.id.rvSampleReport;
      RecyclerView rvSampleReport = rootView.findViewById(id);
      if (rvSampleReport == null) {
        break missingId;
      }

      id = R.id.rvTestReport;
      RecyclerView rvTestReport = rootView.findViewById(id);
      if (rvTestReport == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // This id is read from com.velvilix.pathari.R rather than the imported R, so the layout must
      // carry the toolbar under the id value defined there.
      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSampleCount;
      TextView tvSampleCount = rootView.findViewById(id);
      if (tvSampleCount == null) {
        break missingId;
      }

      id = R.id.tvSourceWiseCount;
      TextView tvSourceWiseCount = rootView.findViewById(id);
      if (tvSourceWiseCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so the constructor never
      // receives null.
      return new ActivityLabDashboardBinding((NestedScrollView) rootView, btnViewAllReport,
          materialCardView, materialCardView2, materialCardView3, rvFrequencyReport, rvSampleReport,
          rvTestReport, textView, textView2, textView3, toolbar, tvSampleCount, tvSourceWiseCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a bare integer; e.g. a missing tvSampleCount yields a name ending
    // in id/tvSampleCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
