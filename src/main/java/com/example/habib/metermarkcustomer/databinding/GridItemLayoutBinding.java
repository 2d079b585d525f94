/*
 * Binds grid_item_layout to typed references for its root LinearLayout, a border view, an image
 * and a text view. linearLayoutGridLayout is the root itself, not a separate child. inflate
 * produces the root and hands it to bind, which looks up the three children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind stores whatever view has this id without a cast.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final ImageView imageViewGridItemImage;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutGridLayout;

  @NonNull
  public final TextView textViewGridItemText;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View borderLine,
      @NonNull ImageView imageViewGridItemImage,
      @NonNull LinearLayout linearLayoutGridLayout, @NonNull TextView textViewGridItemText) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.imageViewGridItemImage = imageViewGridItemImage;
    this.linearLayoutGridLayout = linearLayoutGridLayout;
    this.textViewGridItemText = textViewGridItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // The lookups run in the order borderLine, imageViewGridItemImage, textViewGridItemText. The
    // first one that returns null breaks out, with id still set to its resource id for the message
    // below.
    missingId: {
      id = R.id.borderLine;
      View borderLine = rootView.findViewById(id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.imageViewGridItemImage;
      ImageView imageViewGridItemImage = (ImageView) rootView.findViewById(id);
      if (imageViewGridItemImage == null) {
        break missingId;
      }

      // No id is assigned and nothing is checked for null here, so this step can never reach the
      // throw. It fails only with ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutGridLayout = (LinearLayout) rootView;

      id = R.id.textViewGridItemText;
      TextView textViewGridItemText = (TextView) rootView.findViewById(id);
      if (textViewGridItemText == null) {
        break missingId;
      }

      return new GridItemLayoutBinding((LinearLayout) rootView, borderLine, imageViewGridItemImage,
          linearLayoutGridLayout, textViewGridItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
