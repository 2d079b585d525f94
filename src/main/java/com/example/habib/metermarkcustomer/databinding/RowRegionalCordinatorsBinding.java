/*
 * Holds typed references to the views of the row_regional_cordinators card: one image and three
 * text views. The inflate overloads inflate the layout with attachment off, add it to the parent
 * only when attachToParent is true, then call bind. bind looks up the four children in order using
 * this module's R IDs and builds the binding from them, throwing on the first ID it cannot find.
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

public final class RowRegionalCordinatorsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCoordinators;

  @NonNull
  public final TextView tVCoordinatorArea;

  @NonNull
  public final TextView tVCoordinatorName;

  @NonNull
  public final TextView tVCoordinatorNumber;

  private RowRegionalCordinatorsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewCoordinators, @NonNull TextView tVCoordinatorArea,
      @NonNull TextView tVCoordinatorName, @NonNull TextView tVCoordinatorNumber) {
    this.rootView = rootView;
    this.imageViewCoordinators = imageViewCoordinators;
    this.tVCoordinatorArea = tVCoordinatorArea;
    this.tVCoordinatorName = tVCoordinatorName;
    this.tVCoordinatorNumber = tVCoordinatorNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionalCordinatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionalCordinatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while leaving attachment
    // to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_regional_cordinators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionalCordinatorsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the ID that was not found, which the code after the block
    // resolves to a name.
    missingId: {
      id = R.id.imageViewCoordinators;
      ImageView imageViewCoordinators = rootView.findViewById(id);
      if (imageViewCoordinators == null) {
        break missingId;
      }

      id = R.id.tVCoordinatorArea;
      TextView tVCoordinatorArea = rootView.findViewById(id);
      if (tVCoordinatorArea == null) {
        break missingId;
      }

      id = R.id.tVCoordinatorName;
      TextView tVCoordinatorName = rootView.findViewById(id);
      if (tVCoordinatorName == null) {
        break missingId;
      }

      id = R.id.tVCoordinatorNumber;
      TextView tVCoordinatorNumber = rootView.findViewById(id);
      if (tVCoordinatorNumber == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup succeeded, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new RowRegionalCordinatorsBinding((CardView) rootView, imageViewCoordinators,
          tVCoordinatorArea, tVCoordinatorName, tVCoordinatorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
