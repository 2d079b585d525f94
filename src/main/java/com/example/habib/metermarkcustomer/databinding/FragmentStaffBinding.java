/*
 * Binds the fragment_staff layout to typed fields: a FrameLayout root and one RecyclerView found
 * inside it by id. Both inflate overloads end in bind, so a view built by inflating and a view
 * bound later both go through the same lookup and fail the same way when the RecyclerView is
 * absent.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentStaffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rVStaff;

  private FragmentStaffBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rVStaff) {
    this.rootView = rootView;
    this.rVStaff = rVStaff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the flag below; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffBinding bind(@NonNull View rootView) {
    RecyclerView rVStaff = rootView.findViewById(R.id.rVStaff);
    // A lookup that finds nothing stops here, before any binding exists, so callers never receive
    // a binding whose rVStaff field is null.
    if (rVStaff == null) {
      // The message uses the full resource name of the id rather than its integer, so the log
      // names the view that is missing from the layout.
      String missingId = rootView.getResources().getResourceName(R.id.rVStaff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; a view of any other type throws ClassCastException at this
    // cast.
    return new FragmentStaffBinding((FrameLayout) rootView, rVStaff);
  }
}
