/*
 * Binds the activity_splash2 layout to seven typed fields under a RelativeLayout root. The inflate
 * overloads create the tree, optionally attach it to a parent, and then call bind. bind looks up
 * each child by id in a fixed order, and the first lookup that returns null ends the search with
 * an exception. When every child is found, the private constructor stores the root and the
 * children, and getRoot returns the root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final LinearLayout lLProceed;

  @NonNull
  public final LinearLayout lLTitle;

  @NonNull
  public final TextView tVEnglish;

  @NonNull
  public final TextView tVLan;

  @NonNull
  public final TextView tVNepali;

  @NonNull
  public final TextView tVProceed;

  /**
   * Only bind calls this, so a constructed binding never holds a null view; nothing here checks
   * the arguments again.
   */
  private ActivitySplash2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iVLogo,
      @NonNull LinearLayout lLProceed, @NonNull LinearLayout lLTitle, @NonNull TextView tVEnglish,
      @NonNull TextView tVLan, @NonNull TextView tVNepali, @NonNull TextView tVProceed) {
    this.rootView = rootView;
    this.iVLogo = iVLogo;
    this.lLProceed = lLProceed;
    this.lLTitle = lLTitle;
    this.tVEnglish = tVEnglish;
    this.tVLan = tVLan;
    this.tVNepali = tVNepali;
    this.tVProceed = tVProceed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment; the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment happens below through addView
    // when requested. That step needs a non-null parent, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw after the block, with id naming
    // the lookup that failed. For example, if iVLogo and lLProceed are found but lLTitle is not,
    // id equals lLTitle's id and the message names lLTitle.
    missingId: {
      id = R.id.iVLogo;
      ImageView iVLogo = rootView.findViewById(R.id.iVLogo);
      if (iVLogo == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLProceed;
      LinearLayout lLProceed = rootView.findViewById(com.velvilix.pathari.R.id.lLProceed);
      if (lLProceed == null) {
        break missingId;
      }

      id = R.id.lLTitle;
      LinearLayout lLTitle = rootView.findViewById(R.id.lLTitle);
      if (lLTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEnglish;
      TextView tVEnglish = rootView.findViewById(com.velvilix.pathari.R.id.tVEnglish);
      if (tVEnglish == null) {
        break missingId;
      }

      id = R.id.tVLan;
      TextView tVLan = rootView.findViewById(R.id.tVLan);
      if (tVLan == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNepali;
      TextView tVNepali = rootView.findViewById(com.velvilix.pathari.R.id.tVNepali);
      if (tVNepali == null) {
        break missingId;
      }

      id = R.id.tVProceed;
      TextView tVProceed = rootView.findViewById(R.id.tVProceed);
      if (tVProceed == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups returned null; rootView must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivitySplash2Binding((RelativeLayout) rootView, iVLogo, lLProceed, lLTitle,
          tVEnglish, tVLan, tVNepali, tVProceed);
    }
    // Converts the failing id into its resource name for the message; an id these resources do not
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
