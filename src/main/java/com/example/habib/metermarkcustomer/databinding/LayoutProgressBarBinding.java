/*
 * Binds the progress-bar layout: a LinearLayout root holding a ProgressBar and two TextViews.
 * inflate creates the layout and passes its root to bind, which can also be called on an existing
 * view. bind reads pbLayout from the root itself and finds the other three views by id. It builds
 * an instance only if all three are found, and otherwise throws naming the missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pbLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVPercent;

  @NonNull
  public final TextView tVUploadStatus;

  /**
   * pbLayout and rootView receive the same object from bind, so getRoot and pbLayout refer to one
   * view.
   */
  private LayoutProgressBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pbLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tVPercent,
      @NonNull TextView tVUploadStatus) {
    this.rootView = rootView;
    this.pbLayout = pbLayout;
    this.progressBar = progressBar;
    this.tVPercent = tVPercent;
    this.tVUploadStatus = tVUploadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is the layout's
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pbLayout is the root itself, so it needs no lookup and can never be reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pbLayout = (LinearLayout) rootView;

      id = com.velvilix.pathari.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPercent;
      TextView tVPercent = rootView.findViewById(id);
      if (tVPercent == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUploadStatus;
      TextView tVUploadStatus = rootView.findViewById(id);
      if (tVUploadStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The same root is passed twice, once as the
      // root and once as pbLayout.
      return new LayoutProgressBarBinding((LinearLayout) rootView, pbLayout, progressBar, tVPercent,
          tVUploadStatus);
    }
    // id holds the first id not found, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
