/*
 * Wraps the dialog_notify_detail layout, exposing its root ScrollView and the single
 * tVNotification text view inside it. inflate builds the tree and bind checks that the text view
 * exists before creating the binding, throwing with the id's resource name otherwise.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class DialogNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tVNotification;

  private DialogNotifyDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView tVNotification) {
    this.rootView = rootView;
    this.tVNotification = tVNotification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the ScrollView root; when attachToParent
    // is true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.dialog_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, any break here means tVNotification was absent.
    missingId: {
      id = R.id.tVNotification;
      TextView tVNotification = rootView.findViewById(id);
      if (tVNotification == null) {
        break missingId;
      }

      // The root must be a ScrollView; the unchecked cast throws ClassCastException for any other
      // root type.
      return new DialogNotifyDetailBinding((ScrollView) rootView, tVNotification);
    }
    // id still holds tVNotification's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
