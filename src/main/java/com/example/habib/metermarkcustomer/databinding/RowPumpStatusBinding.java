/*
 * Binds the pump status row: a LinearLayout root holding a progress indicator, a switch and four
 * TextViews. Callers obtain an instance through inflate or bind, never the constructor; inflate
 * creates the tree and defers to bind, which looks up all six children by id before constructing
 * the binding. Each field is therefore non-null for the life of the binding, and a layout missing
 * any child is rejected with a NullPointerException naming it.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RowPumpStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingPump;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offTime;

  @NonNull
  public final TextView onTime;

  @NonNull
  public final SwitchMaterial switchIndicator;

  @NonNull
  public final TextView totalRunTime;

  /**
   * Stores the six children together with the root; no further lookups happen after this.
   */
  private RowPumpStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator loadingPump, @NonNull TextView name,
      @NonNull TextView offTime, @NonNull TextView onTime, @NonNull SwitchMaterial switchIndicator,
      @NonNull TextView totalRunTime) {
    this.rootView = rootView;
    this.loadingPump = loadingPump;
    this.name = name;
    this.offTime = offTime;
    this.onTime = onTime;
    this.switchIndicator = switchIndicator;
    this.totalRunTime = totalRunTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPumpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPumpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pump_status, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPumpStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // Order of checks: loadingPump, name, offTime, onTime, switchIndicator, totalRunTime; id
      // holds the latest one attempted, so a break reports the first one missing.
      id = R.id.loadingPump;
      CircularProgressIndicator loadingPump = rootView.findViewById(R.id.loadingPump);
      if (loadingPump == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.offTime;
      TextView offTime = rootView.findViewById(R.id.offTime);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTime;
      TextView onTime = rootView.findViewById(R.id.onTime);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.switchIndicator;
      SwitchMaterial switchIndicator = rootView.findViewById(R.id.switchIndicator);
      if (switchIndicator == null) {
        break missingId;
      }

      id = R.id.totalRunTime;
      TextView totalRunTime = rootView.findViewById(R.id.totalRunTime);
      if (totalRunTime == null) {
        break missingId;
      }

      // All six found; the root cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new RowPumpStatusBinding((LinearLayout) rootView, loadingPump, name, offTime, onTime,
          switchIndicator, totalRunTime);
    }
    // Message example: a missing onTime yields "Missing required view with ID: " followed by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
