/*
 * Binds the activity_meter_reading_upload layout to typed view fields. inflate builds the view
 * tree and passes its root to bind, which finds the app bar and the toolbar beneath that root and
 * keeps them with it. If either lookup returns null, bind throws a NullPointerException naming
 * that id, so no instance ever holds a null field.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMeterReadingUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout aBLSelfReading;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMeterReadingUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout aBLSelfReading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aBLSelfReading = aBLSelfReading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meter_reading_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aBLSelfReading;
      AppBarLayout aBLSelfReading = (AppBarLayout) rootView.findViewById(id);
      if (aBLSelfReading == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass, so a root of another type fails
      // with a ClassCastException, not the missing-view error.
      return new ActivityMeterReadingUploadBinding((RelativeLayout) rootView, aBLSelfReading,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
