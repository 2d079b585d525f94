/*
 * Wraps the root of layout_water_quality. No child views are exposed, so the binding carries only
 * its LinearLayout root, returned by getRoot.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

import java.util.Objects;

public final class LayoutWaterQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWaterQualityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_water_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterQualityBinding bind(@NonNull View rootView) {
    // With no child lookups to catch a bad tree, this is the only check: a null rootView throws
    // NullPointerException with the message rootView before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutWaterQualityBinding((LinearLayout) rootView);
  }
}
