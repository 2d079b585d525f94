/*
 * Binds the row_news layout, a MaterialCardView root holding a WebView body and a TextView header.
 * The inflate overloads create the tree and pass its root to bind, which checks the body first and
 * the header second. The first id not found stops the lookup, and its resource name goes into a
 * NullPointerException.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;

public final class RowNewsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final WebView tvBody;

  @NonNull
  public final TextView tvHeader;

  private RowNewsBinding(@NonNull MaterialCardView rootView, @NonNull WebView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBody;
      WebView tvBody = (WebView) rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      // The header id is read from com.velvilix.pathari.R, unlike the body id, which comes from
      // this package's R.
      id = com.velvilix.pathari.R.id.tvHeader;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a MaterialCardView.
      return new RowNewsBinding((MaterialCardView) rootView, tvBody, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
