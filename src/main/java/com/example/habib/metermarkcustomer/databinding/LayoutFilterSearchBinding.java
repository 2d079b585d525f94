/*
 * Binds the views of the filter-search layout: a RelativeLayout root holding six LinearLayout rows
 * and a title TextView. Either inflate overload builds the view tree from
 * R.layout.layout_filter_search and passes its root to bind. bind finds all seven required views
 * and stores them through the private constructor. If any view is absent, bind throws a
 * NullPointerException carrying that view's resource name rather than returning a binding with
 * null fields.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutFilterSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lLCancel;

  @NonNull
  public final LinearLayout lLSearchByAmount;

  @NonNull
  public final LinearLayout lLSearchByMonth;

  @NonNull
  public final LinearLayout lLSearchByName;

  @NonNull
  public final LinearLayout lLSearchByNumber;

  @NonNull
  public final LinearLayout lLSearchByZone;

  @NonNull
  public final TextView tVTitle;

  /**
   * Called only from bind after all seven lookups succeed, so every public field here refers to a
   * view inside rootView.
   */
  private LayoutFilterSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lLCancel,
      @NonNull LinearLayout lLSearchByAmount, @NonNull LinearLayout lLSearchByMonth,
      @NonNull LinearLayout lLSearchByName, @NonNull LinearLayout lLSearchByNumber,
      @NonNull LinearLayout lLSearchByZone, @NonNull TextView tVTitle) {
    this.rootView = rootView;
    this.lLCancel = lLCancel;
    this.lLSearchByAmount = lLSearchByAmount;
    this.lLSearchByMonth = lLSearchByMonth;
    this.lLSearchByName = lLSearchByName;
    this.lLSearchByNumber = lLSearchByNumber;
    this.lLSearchByZone = lLSearchByZone;
    this.tVTitle = tVTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the inflated root is not attached, and the caller
    // adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here. Attaching is left to addView so
    // that root is the layout's own root view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSearchBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks to the statements after this block and bypasses the constructor; id
    // then holds the id whose lookup failed.
    missingId: {
      id = com.velvilix.pathari.R.id.lLCancel;
      LinearLayout lLCancel = rootView.findViewById(id);
      if (lLCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchByAmount;
      LinearLayout lLSearchByAmount = rootView.findViewById(id);
      if (lLSearchByAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchByMonth;
      LinearLayout lLSearchByMonth = rootView.findViewById(id);
      if (lLSearchByMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchByName;
      LinearLayout lLSearchByName = rootView.findViewById(id);
      if (lLSearchByName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchByNumber;
      LinearLayout lLSearchByNumber = rootView.findViewById(id);
      if (lLSearchByNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchByZone;
      LinearLayout lLSearchByZone = rootView.findViewById(id);
      if (lLSearchByZone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTitle;
      TextView tVTitle = rootView.findViewById(id);
      if (tVTitle == null) {
        break missingId;
      }

      // The root of this layout must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFilterSearchBinding((RelativeLayout) rootView, lLCancel, lLSearchByAmount,
          lLSearchByMonth, lLSearchByName, lLSearchByNumber, lLSearchByZone, tVTitle);
    }
    // Example: with lLSearchByMonth missing, the checks for lLCancel and lLSearchByAmount pass,
    // the third check breaks, and the message ends with id/lLSearchByMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
