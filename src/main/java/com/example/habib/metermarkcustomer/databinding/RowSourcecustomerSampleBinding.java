/*
 * Holds typed references to the views of the row_sourcecustomer_sample card, whose root is a
 * MaterialCardView. The inflate overloads inflate the layout with attachment off, add it to the
 * parent only on request, then call bind. bind looks up seven children in a fixed order, mostly by
 * this module's R IDs, and either returns the binding or throws naming the first ID it could not
 * find, so every field of a returned binding is non-null.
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
import com.google.android.material.card.MaterialCardView;

public final class RowSourcecustomerSampleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Container view kept alongside tvCollectedBy; bind requires it to exist like every other field.
   */
  @NonNull
  public final LinearLayout llCollectedBy;

  /**
   * Although generically named, this text view is required too: a layout without it makes bind
   * throw.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCollectedBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSampleNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaterSource;

  private RowSourcecustomerSampleBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llCollectedBy, @NonNull TextView textView2,
      @NonNull TextView tvCollectedBy, @NonNull TextView tvDate, @NonNull TextView tvSampleNo,
      @NonNull TextView tvStatus, @NonNull TextView tvWaterSource) {
    this.rootView = rootView;
    this.llCollectedBy = llCollectedBy;
    this.textView2 = textView2;
    this.tvCollectedBy = tvCollectedBy;
    this.tvDate = tvDate;
    this.tvSampleNo = tvSampleNo;
    this.tvStatus = tvStatus;
    this.tvWaterSource = tvWaterSource;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSourcecustomerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSourcecustomerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_sourcecustomer_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSourcecustomerSampleBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported: if both tvDate and tvStatus were absent, the
    // message would name tvDate, which is checked earlier.
    missingId: {
      id = R.id.llCollectedBy;
      LinearLayout llCollectedBy = rootView.findViewById(id);
      if (llCollectedBy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCollectedBy;
      TextView tvCollectedBy = rootView.findViewById(id);
      if (tvCollectedBy == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID comes from com.velvilix.pathari.R, so the layout's date
      // view must carry that ID.
      id = com.velvilix.pathari.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSampleNo;
      TextView tvSampleNo = rootView.findViewById(id);
      if (tvSampleNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWaterSource;
      TextView tvWaterSource = rootView.findViewById(id);
      if (tvWaterSource == null) {
        break missingId;
      }

      // The MaterialCardView cast is made only after all seven lookups succeed.
      return new RowSourcecustomerSampleBinding((MaterialCardView) rootView, llCollectedBy,
          textView2, tvCollectedBy, tvDate, tvSampleNo, tvStatus, tvWaterSource);
    }
    // id here is the ID of the lookup that failed, as left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
