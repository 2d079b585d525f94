/*
 * Binds the fragment_tariff_details layout: a LinearLayout root holding one RecyclerView found by
 * id. Both inflate overloads pass the new view to bind, which either returns a binding with both
 * fields set or throws.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentTariffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTariffDetails;

  private FragmentTariffDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTariffDetails) {
    this.rootView = rootView;
    this.rvTariffDetails = rvTariffDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tariff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffDetailsBinding bind(@NonNull View rootView) {
    // This id comes from an R class in another package rather than this module's R. It still has
    // to match a view inside this layout.
    RecyclerView rvTariffDetails =
        rootView.findViewById(com.velvilix.pathari.R.id.rvTariffDetails);
    // Throwing here means no binding is ever built with a null rvTariffDetails field.
    if (rvTariffDetails == null) {
      // The same id is resolved to its resource name so the message says which view is missing
      // instead of giving a raw integer.
      String missingId = rootView.getResources()
          .getResourceName(com.velvilix.pathari.R.id.rvTariffDetails);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
    return new FragmentTariffDetailsBinding((LinearLayout) rootView, rvTariffDetails);
  }
}
