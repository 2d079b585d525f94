/*
 * Holds typed references to the complaint list screen under a ConstraintLayout root: a toolbar, a
 * swipe-to-refresh container, a RecyclerView of complaints, an error text and an extended add
 * button. inflate loads R.layout.activity_complain_list and passes the tree to bind. bind resolves
 * the five IDs in order and throws naming the first one absent. The private constructor is reached
 * only from bind, so no field of a returned binding is null.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityComplainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddComplaint;

  @NonNull
  public final RecyclerView rvComplaints;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Arguments map one to one onto the final fields, and each has a distinct type, so a misordered
   * call fails to compile.
   */
  private ActivityComplainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddComplaint, @NonNull RecyclerView rvComplaints,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnAddComplaint = btnAddComplaint;
    this.rvComplaints = rvComplaints;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. The parent is otherwise used
   * only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if swipeToRefresh is absent, the first two lookups pass, id holds swipeToRefresh
   * at the break, and toolbar and tvErrorMsg are never searched.
   */
  @NonNull
  public static ActivityComplainListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAddComplaint;
      ExtendedFloatingActionButton btnAddComplaint = rootView.findViewById(id);
      if (btnAddComplaint == null) {
        break missingId;
      }

      id = R.id.rvComplaints;
      RecyclerView rvComplaints = rootView.findViewById(id);
      if (rvComplaints == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The toolbar ID comes from the second R class; the layout's toolbar must carry that same
      // int or this lookup returns null.
      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's top element to be that type.
      return new ActivityComplainListBinding((ConstraintLayout) rootView, btnAddComplaint,
          rvComplaints, swipeToRefresh, toolbar, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
