/*
 * Binds the fragment_tariff_range layout: a CoordinatorLayout root holding a Button, two
 * NumberPickers and a RecyclerView. bind finds the four by id in a fixed order inside a labelled
 * block. The first lookup that returns null breaks to a shared error path naming that id. Both
 * inflate overloads end in bind.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentTariffRangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCalculateRange;

  /**
   * The pickers are handed over as found; their ranges and values are not set by this binding.
   */
  @NonNull
  public final NumberPicker npMax;

  @NonNull
  public final NumberPicker npMin;

  @NonNull
  public final RecyclerView rvTariffList;

  private FragmentTariffRangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCalculateRange, @NonNull NumberPicker npMax, @NonNull NumberPicker npMin,
      @NonNull RecyclerView rvTariffList) {
    this.rootView = rootView;
    this.btnCalculateRange = btnCalculateRange;
    this.npMax = npMax;
    this.npMin = npMin;
    this.rvTariffList = rvTariffList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tariff_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffRangeBinding bind(@NonNull View rootView) {
    // Declared before the block so the throw after it can name the id whose lookup failed.
    int id;
    // A break skips the return and falls through to the exception. For example, if the button and
    // npMax are found but npMin is not, id holds npMin's id and rvTariffList is never looked up.
    missingId: {
      // All four ids come from an R class in another package, not this module's R, yet each must
      // match a view in this layout.
      id = com.velvilix.pathari.R.id.btnCalculateRange;
      Button btnCalculateRange = rootView.findViewById(id);
      if (btnCalculateRange == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.npMax;
      NumberPicker npMax = rootView.findViewById(id);
      if (npMax == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.npMin;
      NumberPicker npMin = rootView.findViewById(id);
      if (npMin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rvTariffList;
      RecyclerView rvTariffList = rootView.findViewById(id);
      if (rvTariffList == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root other than a CoordinatorLayout throws
      // ClassCastException at the cast.
      return new FragmentTariffRangeBinding((CoordinatorLayout) rootView, btnCalculateRange, npMax,
          npMin, rvTariffList);
    }
    // Only the first missing view in lookup order is named, even when more than one id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
