/*
 * Binds layout_bottom_sheet_map to typed references for its root LinearLayout, a
 * MaterialButtonToggleGroup, four CheckBoxes and four MaterialButtons. inflate creates the view
 * tree and passes its root to bind. bind resolves all nine children by id before building the
 * instance. A missing child aborts binding with a NullPointerException naming the id that failed.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id button_group, whose spelling differs from the field name.
   */
  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final MaterialButton hybrid;

  @NonNull
  public final MaterialButton none;

  @NonNull
  public final MaterialButton normal;

  @NonNull
  public final MaterialButton satellite;

  private LayoutBottomSheetMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup buttonGroup, @NonNull CheckBox checkbox1,
      @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4,
      @NonNull MaterialButton hybrid, @NonNull MaterialButton none, @NonNull MaterialButton normal,
      @NonNull MaterialButton satellite) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.hybrid = hybrid;
    this.none = none;
    this.normal = normal;
    this.satellite = satellite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens through the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // Checks run from buttonGroup through the checkboxes to the four buttons, and the first null
    // breaks out with id still set to that view's id. For example, if checkbox3 is absent, the
    // message names checkbox3, and checkbox4 and the buttons are not searched.
    missingId: {
      id = R.id.button_group;
      MaterialButtonToggleGroup buttonGroup = (MaterialButtonToggleGroup) rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = (CheckBox) rootView.findViewById(id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = (CheckBox) rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = (CheckBox) rootView.findViewById(id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = (CheckBox) rootView.findViewById(id);
      if (checkbox4 == null) {
        break missingId;
      }

      // Each button is found by searching the whole tree from the root, separately from
      // buttonGroup. The fields therefore say nothing about how the buttons are nested.
      id = R.id.hybrid;
      MaterialButton hybrid = (MaterialButton) rootView.findViewById(id);
      if (hybrid == null) {
        break missingId;
      }

      id = R.id.none;
      MaterialButton none = (MaterialButton) rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.normal;
      MaterialButton normal = (MaterialButton) rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.satellite;
      MaterialButton satellite = (MaterialButton) rootView.findViewById(id);
      if (satellite == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutBottomSheetMapBinding((LinearLayout) rootView, buttonGroup, checkbox1,
          checkbox2, checkbox3, checkbox4, hybrid, none, normal, satellite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
