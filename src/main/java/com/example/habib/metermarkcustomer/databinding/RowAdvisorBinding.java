/*
 * Binds a card row made of an ImageView and three TextViews under a CardView root. The inflate
 * overloads create the tree from the row layout and hand it to bind. bind resolves each child by
 * id before calling the private constructor, so all four fields are set on every instance.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowAdvisorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only non-text child; its lookup comes first, so a tree missing it is reported before any
   * text view is checked.
   */
  @NonNull
  public final ImageView iVAdvisors;

  @NonNull
  public final TextView tVAdvisorName;

  @NonNull
  public final TextView tVAdvisorNumber;

  @NonNull
  public final TextView tVPosition;

  private RowAdvisorBinding(@NonNull CardView rootView, @NonNull ImageView iVAdvisors,
      @NonNull TextView tVAdvisorName, @NonNull TextView tVAdvisorNumber,
      @NonNull TextView tVPosition) {
    this.rootView = rootView;
    this.iVAdvisors = iVAdvisors;
    this.tVAdvisorName = tVAdvisorName;
    this.tVAdvisorNumber = tVAdvisorNumber;
    this.tVPosition = tVPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root, which bind requires; the parent is used
    // only for layout params until addView.
    View root = inflater.inflate(R.layout.row_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvisorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup jumps past the constructor to the exception below, with id left at
    // the failed lookup.
    missingId: {
      id = R.id.iVAdvisors;
      ImageView iVAdvisors = rootView.findViewById(id);
      if (iVAdvisors == null) {
        break missingId;
      }

      id = R.id.tVAdvisorName;
      TextView tVAdvisorName = rootView.findViewById(id);
      if (tVAdvisorName == null) {
        break missingId;
      }

      id = R.id.tVAdvisorNumber;
      TextView tVAdvisorNumber = rootView.findViewById(id);
      if (tVAdvisorNumber == null) {
        break missingId;
      }

      id = R.id.tVPosition;
      TextView tVPosition = rootView.findViewById(id);
      if (tVPosition == null) {
        break missingId;
      }

      return new RowAdvisorBinding((CardView) rootView, iVAdvisors, tVAdvisorName, tVAdvisorNumber,
          tVPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tVPosition missing, the first three lookups pass and the message
    // names the tVPosition resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
