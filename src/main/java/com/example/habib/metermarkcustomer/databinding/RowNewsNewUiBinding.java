/*
 * Binds row_news_new_ui, whose root is a CardView, to fields for an icon ImageView and two
 * TextViews. inflate creates the tree and calls bind, which treats the root itself as the news
 * card. It then looks up the icon, message and title in that order, and the first absent view ends
 * the lookup with a NullPointerException naming its id.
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

public final class RowNewsNewUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cVNews;

  @NonNull
  public final ImageView iVNewsIcon;

  @NonNull
  public final TextView tVMessage;

  @NonNull
  public final TextView tVNewsTitle;

  private RowNewsNewUiBinding(@NonNull CardView rootView, @NonNull CardView cVNews,
      @NonNull ImageView iVNewsIcon, @NonNull TextView tVMessage, @NonNull TextView tVNewsTitle) {
    this.rootView = rootView;
    this.cVNews = cVNews;
    this.iVNewsIcon = iVNewsIcon;
    this.tVMessage = tVMessage;
    this.tVNewsTitle = tVNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_news_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsNewUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the card: the root view is the card, so cVNews and rootView are one
      // object, and a non-CardView root fails here with ClassCastException.
      CardView cVNews = (CardView) rootView;

      id = com.velvilix.pathari.R.id.iVNewsIcon;
      ImageView iVNewsIcon = (ImageView) rootView.findViewById(id);
      if (iVNewsIcon == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMessage;
      TextView tVMessage = (TextView) rootView.findViewById(id);
      if (tVMessage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNewsTitle;
      TextView tVNewsTitle = (TextView) rootView.findViewById(id);
      if (tVNewsTitle == null) {
        break missingId;
      }

      return new RowNewsNewUiBinding((CardView) rootView, cVNews, iVNewsIcon, tVMessage, tVNewsTitle);
    }
    // Reached only through a break, when id holds the last id searched, e.g. tVMessage if the icon
    // was found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
