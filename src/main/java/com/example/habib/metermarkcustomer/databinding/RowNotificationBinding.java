/*
 * Binds row_notification, a CardView root, exposing a date TextView, a status TextView, an inner
 * LinearLayout, and title and message TextViews. inflate builds the tree and delegates to bind,
 * which finds the five children one by one in declaration order. It stops at the first missing
 * child by throwing a NullPointerException with that child's resource name. On success every field
 * is non-null for the binding's lifetime.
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

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedbackDate;

  @NonNull
  public final TextView feedbackStatus;

  @NonNull
  public final LinearLayout lLMain;

  @NonNull
  public final TextView tVMessage;

  @NonNull
  public final TextView tVTitle;

  private RowNotificationBinding(@NonNull CardView rootView, @NonNull TextView feedbackDate,
      @NonNull TextView feedbackStatus, @NonNull LinearLayout lLMain, @NonNull TextView tVMessage,
      @NonNull TextView tVTitle) {
    this.rootView = rootView;
    this.feedbackDate = feedbackDate;
    this.feedbackStatus = feedbackStatus;
    this.lLMain = lLMain;
    this.tVMessage = tVMessage;
    this.tVTitle = tVTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the row is added to it manually afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three ids come from this app's R, while the message and title ids come from
      // com.velvilix.pathari.R.
      id = R.id.feedbackDate;
      TextView feedbackDate = (TextView) rootView.findViewById(id);
      if (feedbackDate == null) {
        break missingId;
      }

      id = R.id.feedbackStatus;
      TextView feedbackStatus = (TextView) rootView.findViewById(id);
      if (feedbackStatus == null) {
        break missingId;
      }

      id = R.id.lLMain;
      LinearLayout lLMain = (LinearLayout) rootView.findViewById(id);
      if (lLMain == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMessage;
      TextView tVMessage = (TextView) rootView.findViewById(id);
      if (tVMessage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTitle;
      TextView tVTitle = (TextView) rootView.findViewById(id);
      if (tVTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a CardView.
      return new RowNotificationBinding((CardView) rootView, feedbackDate, feedbackStatus, lLMain,
          tVMessage, tVTitle);
    }
    // If feedbackDate is found but feedbackStatus is not, id still holds R.id.feedbackStatus here,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
