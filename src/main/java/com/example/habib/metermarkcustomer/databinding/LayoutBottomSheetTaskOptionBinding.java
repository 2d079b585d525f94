/*
 * Binds layout_bottom_sheet_task_option to typed references for its root LinearLayout and three
 * TextViews. inflate creates the tree and passes it to bind. bind finds the three children by id
 * and returns an instance only if all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class LayoutBottomSheetTaskOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tVCancel;

  @NonNull
  public final TextView tVNavigate;

  @NonNull
  public final TextView tVShowDetails;

  /**
   * Called only from bind after the three lookups succeed, so the fields are never null.
   */
  private LayoutBottomSheetTaskOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tVCancel, @NonNull TextView tVNavigate, @NonNull TextView tVShowDetails) {
    this.rootView = rootView;
    this.tVCancel = tVCancel;
    this.tVNavigate = tVNavigate;
    this.tVShowDetails = tVShowDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetTaskOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetTaskOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because attaching is done by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_task_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetTaskOptionBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run tVCancel, tVNavigate, tVShowDetails and stop at the first null. For example, a
    // missing tVNavigate leaves id at that view's id, and tVShowDetails is not searched.
    missingId: {
      id = com.velvilix.pathari.R.id.tVCancel;
      TextView tVCancel = (TextView) rootView.findViewById(id);
      if (tVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNavigate;
      TextView tVNavigate = (TextView) rootView.findViewById(id);
      if (tVNavigate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVShowDetails;
      TextView tVShowDetails = (TextView) rootView.findViewById(id);
      if (tVShowDetails == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new LayoutBottomSheetTaskOptionBinding((LinearLayout) rootView, tVCancel, tVNavigate,
          tVShowDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
