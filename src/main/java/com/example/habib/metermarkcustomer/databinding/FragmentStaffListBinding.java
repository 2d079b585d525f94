/*
 * Binds the fragment_staff_list layout, whose root is itself a RecyclerView, so no child lookup is
 * needed. The binding holds the same object twice, once as the root and once as rvStaff. Both
 * inflate overloads pass the new view to bind.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentStaffListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStaff;

  private FragmentStaffListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvStaff) {
    this.rootView = rootView;
    this.rvStaff = rvStaff;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffListBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts silently and leave both fields null,
    // because a cast of null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvStaff and the root are one object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rvStaff = (RecyclerView) rootView;

    return new FragmentStaffListBinding((RecyclerView) rootView, rvStaff);
  }
}
