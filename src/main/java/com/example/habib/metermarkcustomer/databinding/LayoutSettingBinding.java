/*
 * Binds the views of the settings layout: a cancel image, a name text view and four LinearLayout
 * entries. Either inflate overload inflates the layout and calls bind. Bind finds all six views by
 * id, fails on the first one that is absent, and otherwise wraps them with the root. The instance
 * holds no other state, and its fields are fixed at construction.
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

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVCancel;

  /**
   * The four entries are bound as LinearLayout containers, not as buttons. Their child views are
   * not bound and must be reached through them.
   */
  @NonNull
  public final LinearLayout lLChangeLanguage;

  @NonNull
  public final LinearLayout lLHomeScreen;

  @NonNull
  public final LinearLayout lLLogout;

  @NonNull
  public final LinearLayout lLPrivacy;

  @NonNull
  public final TextView tVName;

  private LayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVCancel,
      @NonNull LinearLayout lLChangeLanguage, @NonNull LinearLayout lLHomeScreen,
      @NonNull LinearLayout lLLogout, @NonNull LinearLayout lLPrivacy, @NonNull TextView tVName) {
    this.rootView = rootView;
    this.iVCancel = iVCancel;
    this.lLChangeLanguage = lLChangeLanguage;
    this.lLHomeScreen = lLHomeScreen;
    this.lLLogout = lLLogout;
    this.lLPrivacy = lLPrivacy;
    this.tVName = tVName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is a separate step below,
    // so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, from iVCancel to tVName. Each miss jumps past the return to the
    // error path with id set.
    missingId: {
      id = com.velvilix.pathari.R.id.iVCancel;
      ImageView iVCancel = rootView.findViewById(id);
      if (iVCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLChangeLanguage;
      LinearLayout lLChangeLanguage = rootView.findViewById(id);
      if (lLChangeLanguage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHomeScreen;
      LinearLayout lLHomeScreen = rootView.findViewById(id);
      if (lLHomeScreen == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLLogout;
      LinearLayout lLLogout = rootView.findViewById(id);
      if (lLLogout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLPrivacy;
      LinearLayout lLPrivacy = rootView.findViewById(id);
      if (lLPrivacy == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      // Created only after all six views are found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutSettingBinding((LinearLayout) rootView, iVCancel, lLChangeLanguage,
          lLHomeScreen, lLLogout, lLPrivacy, tVName);
    }
    // The missing id is turned into its resource name so the NullPointerException message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
