/*
 * Holds typed references to the views of the pump layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. Bind
 * resolves each of the five text views by id and wraps them, with the root, in one instance whose
 * fields never change. Bind can also be called on its own for a tree that was inflated elsewhere.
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

public final class LayoutPumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tVLtrPerSec;

  @NonNull
  public final TextView tVPosition;

  @NonNull
  public final TextView tVProduction;

  @NonNull
  public final TextView tVPumpName;

  @NonNull
  public final TextView tVRunningHour;

  private LayoutPumpBinding(@NonNull LinearLayout rootView, @NonNull TextView tVLtrPerSec,
      @NonNull TextView tVPosition, @NonNull TextView tVProduction, @NonNull TextView tVPumpName,
      @NonNull TextView tVRunningHour) {
    this.rootView = rootView;
    this.tVLtrPerSec = tVLtrPerSec;
    this.tVPosition = tVPosition;
    this.tVProduction = tVProduction;
    this.tVPumpName = tVPumpName;
    this.tVRunningHour = tVRunningHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPumpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id holding the id it just tried, then leaves the block. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.tVLtrPerSec;
      TextView tVLtrPerSec = rootView.findViewById(id);
      if (tVLtrPerSec == null) {
        break missingId;
      }

      id = R.id.tVPosition;
      TextView tVPosition = rootView.findViewById(id);
      if (tVPosition == null) {
        break missingId;
      }

      id = R.id.tVProduction;
      TextView tVProduction = rootView.findViewById(id);
      if (tVProduction == null) {
        break missingId;
      }

      id = R.id.tVPumpName;
      TextView tVPumpName = rootView.findViewById(id);
      if (tVPumpName == null) {
        break missingId;
      }

      id = R.id.tVRunningHour;
      TextView tVRunningHour = rootView.findViewById(id);
      if (tVRunningHour == null) {
        break missingId;
      }

      return new LayoutPumpBinding((LinearLayout) rootView, tVLtrPerSec, tVPosition, tVProduction,
          tVPumpName, tVRunningHour);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message. Views
    // are checked in field order, so if two are absent only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
