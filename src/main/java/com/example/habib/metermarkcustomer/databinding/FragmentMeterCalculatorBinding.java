/*
 * Collects the meter calculator layout's FrameLayout root and nine children into final fields: two
 * buttons, a MaterialCardView, two ChipGroups, a TextInputEditText, a TextInputLayout and two
 * TextViews. inflate builds the tree from R.layout.fragment_meter_calculator and passes it to
 * bind, which looks the children up by id in a fixed order. A binding is created only when every
 * lookup succeeds. The first missing child ends the search with a NullPointerException naming its
 * id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMeterCalculatorBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCalculateRange;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ChipGroup chipGroupCustomer;

  @NonNull
  public final ChipGroup chipGroupTap;

  @NonNull
  public final TextInputEditText editTextUnits;

  @NonNull
  public final TextView tVSizeTap;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextInputLayout tiLayoutUnit;

  /**
   * Private and reachable only from bind, once all nine views are non-null; the fields are never
   * reassigned.
   */
  private FragmentMeterCalculatorBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCalculateRange, @NonNull Button buttonCalculate,
      @NonNull MaterialCardView cardView, @NonNull ChipGroup chipGroupCustomer,
      @NonNull ChipGroup chipGroupTap, @NonNull TextInputEditText editTextUnits,
      @NonNull TextView tVSizeTap, @NonNull TextView textViewAmount,
      @NonNull TextInputLayout tiLayoutUnit) {
    this.rootView = rootView;
    this.btnCalculateRange = btnCalculateRange;
    this.buttonCalculate = buttonCalculate;
    this.cardView = cardView;
    this.chipGroupCustomer = chipGroupCustomer;
    this.chipGroupTap = chipGroupTap;
    this.editTextUnits = editTextUnits;
    this.tVSizeTap = tVSizeTap;
    this.textViewAmount = textViewAmount;
    this.tiLayoutUnit = tiLayoutUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and no container's layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is added to the parent
    // explicitly, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_meter_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the missing view's id. Example:
    // if chipGroupTap is absent, the block exits after btnCalculateRange, buttonCalculate,
    // cardView and chipGroupCustomer were found, and editTextUnits and later views are not
    // searched.
    missingId: {
      id = com.velvilix.pathari.R.id.btnCalculateRange;
      Button btnCalculateRange = rootView.findViewById(id);
      if (btnCalculateRange == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.buttonCalculate;
      Button buttonCalculate = rootView.findViewById(id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chipGroupCustomer;
      ChipGroup chipGroupCustomer = rootView.findViewById(id);
      if (chipGroupCustomer == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chipGroupTap;
      ChipGroup chipGroupTap = rootView.findViewById(id);
      if (chipGroupTap == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.editTextUnits;
      // The generic result is cast to TextInputEditText on assignment; a view with the same id but
      // of another class throws ClassCastException, not the missing-view error.
      TextInputEditText editTextUnits = rootView.findViewById(id);
      if (editTextUnits == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVSizeTap;
      TextView tVSizeTap = rootView.findViewById(id);
      if (tVSizeTap == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.textViewAmount;
      TextView textViewAmount = rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tiLayoutUnit;
      TextInputLayout tiLayoutUnit = rootView.findViewById(id);
      if (tiLayoutUnit == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned views; the cast needs the root given to bind to
      // be a FrameLayout.
      return new FragmentMeterCalculatorBinding((FrameLayout) rootView, btnCalculateRange,
          buttonCalculate, cardView, chipGroupCustomer, chipGroupTap, editTextUnits, tVSizeTap,
          textViewAmount, tiLayoutUnit);
    }
    // Resolves the failed id to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that name, for example id/textViewAmount when that text view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
