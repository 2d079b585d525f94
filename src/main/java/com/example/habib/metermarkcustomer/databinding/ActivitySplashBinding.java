/*
 * Maps the activity_splash layout onto eight typed view fields under a LinearLayout root, which
 * include two progress bars and two text views. Inflation goes through one of two inflate
 * overloads and always ends in bind. bind searches the tree for each required id in turn and
 * collects the results. If any id has no view, it throws with that id's name. Otherwise it builds
 * the binding through the private constructor, and getRoot returns the root LinearLayout.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLProgress;

  @NonNull
  public final LinearLayout lLSplash;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rLProgress;

  @NonNull
  public final TextView tVTotalDownload;

  @NonNull
  public final TextView tVTotalPercent;

  /**
   * Private, so bindings come only from bind, after all eight children have been found and before
   * any field is used.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLProgress,
      @NonNull LinearLayout lLSplash, @NonNull TextView orgName, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rLProgress,
      @NonNull TextView tVTotalDownload, @NonNull TextView tVTotalPercent) {
    this.rootView = rootView;
    this.lLProgress = lLProgress;
    this.lLSplash = lLSplash;
    this.orgName = orgName;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rLProgress = rLProgress;
    this.tVTotalDownload = tVTotalDownload;
    this.tVTotalPercent = tVTotalPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root it returns is always the layout's own
    // root and can be passed straight to bind. Attachment is done separately below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validates the new tree at once, so a missing required view surfaces during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to one error path, and id then holds the id of the
    // first missing view. For example, if lLProgress and lLSplash exist but orgName does not, the
    // break happens with id set to orgName's id. Later lookups are skipped, so at most one missing
    // view is named per call.
    missingId: {
      id = com.velvilix.pathari.R.id.lLProgress;
      LinearLayout lLProgress = rootView.findViewById(com.velvilix.pathari.R.id.lLProgress);
      if (lLProgress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSplash;
      LinearLayout lLSplash = rootView.findViewById(com.velvilix.pathari.R.id.lLSplash);
      if (lLSplash == null) {
        break missingId;
      }

      id = R.id.orgName;
      TextView orgName = rootView.findViewById(R.id.orgName);
      if (orgName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progress;
      ProgressBar progress = rootView.findViewById(com.velvilix.pathari.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.velvilix.pathari.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rLProgress;
      RelativeLayout rLProgress = rootView.findViewById(R.id.rLProgress);
      if (rLProgress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalDownload;
      TextView tVTotalDownload = rootView.findViewById(com.velvilix.pathari.R.id.tVTotalDownload);
      if (tVTotalDownload == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalPercent;
      TextView tVTotalPercent = rootView.findViewById(com.velvilix.pathari.R.id.tVTotalPercent);
      if (tVTotalPercent == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivitySplashBinding((LinearLayout) rootView, lLProgress, lLSplash, orgName,
          progress, progressBar, rLProgress, tVTotalDownload, tVTotalPercent);
    }
    // Resolves the failing id to its full resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
