/*
 * Binds a card row whose CardView root holds a LinearLayout and two TextViews, all found by id.
 * The inflate overloads produce the view tree and pass it to bind; bind checks each child in a
 * fixed order and either builds the binding or throws with the resource name of the first missing
 * one.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowPendingSampleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final TextView tVFrequency;

  @NonNull
  public final TextView tVParameter;

  /**
   * Private: bind is the only caller and passes only views already checked non-null.
   */
  private RowPendingSampleBinding(@NonNull CardView rootView, @NonNull LinearLayout lLDetails,
      @NonNull TextView tVFrequency, @NonNull TextView tVParameter) {
    this.rootView = rootView;
    this.lLDetails = lLDetails;
    this.tVFrequency = tVFrequency;
    this.tVParameter = tVParameter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPendingSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pending_sample, parent, false);
    // The inflater was told not to attach, so attaching happens here; this needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingSampleBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one reported when a lookup fails.
    int id;
    missingId: {
      // Unlike some rows, lLDetails here is a child found by id, not the root itself.
      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(com.velvilix.pathari.R.id.lLDetails);
      if (lLDetails == null) {
        break missingId;
      }

      id = R.id.tVFrequency;
      TextView tVFrequency = rootView.findViewById(R.id.tVFrequency);
      if (tVFrequency == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVParameter;
      TextView tVParameter = rootView.findViewById(com.velvilix.pathari.R.id.tVParameter);
      if (tVParameter == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; otherwise a ClassCastException is thrown
      // rather than the missing-view error.
      return new RowPendingSampleBinding((CardView) rootView, lLDetails, tVFrequency, tVParameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
