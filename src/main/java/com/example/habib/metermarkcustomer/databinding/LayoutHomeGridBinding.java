/*
 * Binds the home-grid layout, a LinearLayout root with six LinearLayout children, so callers can
 * reach each child directly. inflate builds the tree from R.layout.layout_home_grid and passes its
 * root to bind. bind finds the six required children and stores them through the private
 * constructor, or throws a NullPointerException naming the missing child.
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

public final class LayoutHomeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLAbout;

  @NonNull
  public final LinearLayout lLContact;

  @NonNull
  public final LinearLayout lLFeatures;

  @NonNull
  public final LinearLayout lLMembers;

  @NonNull
  public final LinearLayout lLNews;

  @NonNull
  public final LinearLayout lLTariff;

  /**
   * Reached only from bind once all six lookups succeed, so no field here is ever null.
   */
  private LayoutHomeGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLAbout,
      @NonNull LinearLayout lLContact, @NonNull LinearLayout lLFeatures,
      @NonNull LinearLayout lLMembers, @NonNull LinearLayout lLNews,
      @NonNull LinearLayout lLTariff) {
    this.rootView = rootView;
    this.lLAbout = lLAbout;
    this.lLContact = lLContact;
    this.lLFeatures = lLFeatures;
    this.lLMembers = lLMembers;
    this.lLNews = lLNews;
    this.lLTariff = lLTariff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView attaches the root afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGridBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks past the constructor call to the throw, with id left at the value
    // that failed.
    missingId: {
      id = com.velvilix.pathari.R.id.lLAbout;
      LinearLayout lLAbout = rootView.findViewById(id);
      if (lLAbout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLContact;
      LinearLayout lLContact = rootView.findViewById(id);
      if (lLContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLFeatures;
      LinearLayout lLFeatures = rootView.findViewById(id);
      if (lLFeatures == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLMembers;
      LinearLayout lLMembers = rootView.findViewById(id);
      if (lLMembers == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNews;
      LinearLayout lLNews = rootView.findViewById(id);
      if (lLNews == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLTariff;
      LinearLayout lLTariff = rootView.findViewById(id);
      if (lLTariff == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutHomeGridBinding((LinearLayout) rootView, lLAbout, lLContact, lLFeatures,
          lLMembers, lLNews, lLTariff);
    }
    // Example: if lLAbout, lLContact and lLFeatures are found but lLMembers is not, the message
    // ends with id/lLMembers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
