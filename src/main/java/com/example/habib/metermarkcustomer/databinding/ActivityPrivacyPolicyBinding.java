/*
 * Binds the privacy-policy screen to its views. inflate creates the layout and passes its root to
 * bind. bind resolves the progress overlay, toolbar and web view by id and returns them, with the
 * ConstraintLayout root, in a holder that cannot be modified. If any of the three is absent, bind
 * throws with the name of the first missing one.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView wVPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressOverlay, @NonNull MaterialToolbar toolbar,
      @NonNull WebView wVPrivacyPolicy) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
    this.wVPrivacyPolicy = wVPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated ConstraintLayout and not the
    // parent. Attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id holding the id of the first view that was not found. Views after it are
    // not looked up.
    missingId: {
      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wVPrivacyPolicy;
      // findViewById searches the root and its descendants. A view with this id that is not a
      // WebView makes the assignment throw ClassCastException.
      WebView wVPrivacyPolicy = rootView.findViewById(id);
      if (wVPrivacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, progressOverlay, toolbar,
          wVPrivacyPolicy);
    }
    // An id not known to these resources would throw Resources.NotFoundException here instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
