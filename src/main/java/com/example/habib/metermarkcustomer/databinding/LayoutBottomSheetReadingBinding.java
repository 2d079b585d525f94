/*
 * Binds layout_bottom_sheet_reading to typed references for its root LinearLayout, two Buttons, a
 * close ImageView and two TextViews for the from and to dates. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the five children by id and builds the instance
 * only when all are found. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutBottomSheetReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView iVClose;

  @NonNull
  public final TextView tVFromDate;

  @NonNull
  public final TextView tVToDate;

  /**
   * Reached only from bind once all five lookups have succeeded, so none of the fields is null.
   */
  private LayoutBottomSheetReadingBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull ImageView iVClose, @NonNull TextView tVFromDate,
      @NonNull TextView tVToDate) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.iVClose = iVClose;
    this.tVFromDate = tVFromDate;
    this.tVToDate = tVToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does that below, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetReadingBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // The order is btnReset, btnSearch, iVClose, tVFromDate, tVToDate. The first lookup that
    // returns null breaks out, with id set to that view's id. For example, if only tVToDate is
    // missing, all four earlier lookups succeed and the message names tVToDate.
    missingId: {
      id = com.velvilix.pathari.R.id.btnReset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnSearch;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVClose;
      ImageView iVClose = (ImageView) rootView.findViewById(id);
      if (iVClose == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVFromDate;
      TextView tVFromDate = (TextView) rootView.findViewById(id);
      if (tVFromDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVToDate;
      TextView tVToDate = (TextView) rootView.findViewById(id);
      if (tVToDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new LayoutBottomSheetReadingBinding((LinearLayout) rootView, btnReset, btnSearch,
          iVClose, tVFromDate, tVToDate);
    }
    // Converts the failing id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
