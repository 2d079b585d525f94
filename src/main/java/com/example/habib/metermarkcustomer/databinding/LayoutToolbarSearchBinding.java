/*
 * Gives typed access to the three children of the search toolbar layout: a search field, a search
 * icon and a title. inflate builds layout_toolbar_search and passes it to bind. bind finds each
 * child by ID in order and throws a NullPointerException naming the first one missing; the private
 * constructor runs only when all three are found.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText eTSearch;

  @NonNull
  public final ImageView iVSearch;

  @NonNull
  public final TextView tVToolbarTitle;

  /**
   * Stores the references unchanged; callers reach them through the public final fields.
   */
  private LayoutToolbarSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText eTSearch,
      @NonNull ImageView iVSearch, @NonNull TextView tVToolbarTitle) {
    this.rootView = rootView;
    this.eTSearch = eTSearch;
    this.iVSearch = iVSearch;
    this.tVToolbarTitle = tVToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    // Adding the view after inflating keeps the layout root as the return value of inflate; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups stop at the first null, so a missing eTSearch is the one reported even if the
      // other two are also absent.
      id = com.velvilix.pathari.R.id.eTSearch;
      EditText eTSearch = rootView.findViewById(id);
      if (eTSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVSearch;
      ImageView iVSearch = rootView.findViewById(id);
      if (iVSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVToolbarTitle;
      TextView tVToolbarTitle = rootView.findViewById(id);
      if (tVToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutToolbarSearchBinding((RelativeLayout) rootView, eTSearch, iVSearch,
          tVToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
