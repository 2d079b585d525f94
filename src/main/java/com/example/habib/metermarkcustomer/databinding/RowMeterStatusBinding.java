/*
 * Wraps the row_meter_status layout, whose root is a LinearLayout, and exposes its single CheckBox
 * as a typed field. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the CheckBox by id, then either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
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

public final class RowMeterStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBData;

  private RowMeterStatusBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cBData) {
    this.rootView = rootView;
    this.cBData = cBData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_meter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeterStatusBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id still holding the id that was searched,
    // so the message below names exactly that view.
    missingId: {
      id = com.velvilix.pathari.R.id.cBData;
      CheckBox cBData = (CheckBox) rootView.findViewById(id);
      if (cBData == null) {
        break missingId;
      }

      return new RowMeterStatusBinding((LinearLayout) rootView, cBData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
