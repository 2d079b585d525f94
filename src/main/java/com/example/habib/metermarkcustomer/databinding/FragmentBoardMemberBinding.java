/*
 * Binds the board-member screen, a NestedScrollView holding two RecyclerViews, rVAdvisor and
 * rVRegionalCoordinators, and keeps typed references to them. inflate turns the layout resource
 * into views and defers to bind. bind finds both lists by ID in order and builds the instance only
 * when both exist; otherwise it throws with the missing view's resource name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class FragmentBoardMemberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rVAdvisor;

  @NonNull
  public final RecyclerView rVRegionalCoordinators;

  private FragmentBoardMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rVAdvisor, @NonNull RecyclerView rVRegionalCoordinators) {
    this.rootView = rootView;
    this.rVAdvisor = rVAdvisor;
    this.rVRegionalCoordinators = rVRegionalCoordinators;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_board_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its ID.
    int id;
    // The labeled block lets each lookup jump to a single error path instead of repeating the
    // throw. id is reassigned before every lookup, so after a break it names the lookup that
    // failed.
    missingId: {
      id = R.id.rVAdvisor;
      RecyclerView rVAdvisor = rootView.findViewById(id);
      if (rVAdvisor == null) {
        break missingId;
      }

      id = R.id.rVRegionalCoordinators;
      RecyclerView rVRegionalCoordinators = rootView.findViewById(id);
      if (rVRegionalCoordinators == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top element is not a NestedScrollView.
      return new FragmentBoardMemberBinding((NestedScrollView) rootView, rVAdvisor,
          rVRegionalCoordinators);
    }
    // Example: if rVAdvisor is present but rVRegionalCoordinators is not, the break happens at the
    // second check and the message ends with id/rVRegionalCoordinators.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
