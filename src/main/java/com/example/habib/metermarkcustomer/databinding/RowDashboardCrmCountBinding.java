/*
 * Binds a MaterialCardView row from row_dashboard_crm_count, exposing a LinearProgressIndicator, a
 * ShapeableImageView and two TextViews. The inflate overloads create the tree and delegate to
 * bind. bind checks the children in the order countIndicator, ivIcon, tvCount, tvType, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class RowDashboardCrmCountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearProgressIndicator countIndicator;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only path to an instance, and it runs only after all four lookups
   * succeed.
   */
  private RowDashboardCrmCountBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearProgressIndicator countIndicator, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.countIndicator = countIndicator;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardCrmCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardCrmCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the card itself; the add below
    // attaches it to parent only on request.
    View root = inflater.inflate(R.layout.row_dashboard_crm_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardCrmCountBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first failure. If both ivIcon and tvType are missing, id is left at
    // the ivIcon value, so only ivIcon is reported and tvType is never looked up.
    missingId: {
      id = R.id.countIndicator;
      LinearProgressIndicator countIndicator = rootView.findViewById(id);
      if (countIndicator == null) {
        break missingId;
      }

      // Only this id comes from the com.velvilix.pathari R class. The layout must use that same
      // id value.
      id = com.velvilix.pathari.R.id.ivIcon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new RowDashboardCrmCountBinding((MaterialCardView) rootView, countIndicator, ivIcon,
          tvCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
