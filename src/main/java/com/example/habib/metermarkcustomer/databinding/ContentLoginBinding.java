/*
 * Gives typed access to the login content layout: two image views, an organisation details
 * container with a text view, and a tab layout paired with a view pager. Both inflate overloads
 * end in bind, which looks up the six views in declaration order and returns a binding only if
 * none is null. The first missing id leaves the block and is reported by resource name in a
 * NullPointerException. The root is a RelativeLayout exposed through getRoot.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.tabs.TabLayout;

public final class ContentLoginBinding implements ViewBinding {
  /**
   * Private root; getRoot narrows its return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView iVNotifications;

  @NonNull
  public final RelativeLayout rlOrgDetails;

  @NonNull
  public final TextView tVOrgNameNAdd;

  @NonNull
  public final TabLayout tabLayoutLogin;

  @NonNull
  public final ViewPager viewPagerLogin;

  private ContentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iVLogo,
      @NonNull ImageView iVNotifications, @NonNull RelativeLayout rlOrgDetails,
      @NonNull TextView tVOrgNameNAdd, @NonNull TabLayout tabLayoutLogin,
      @NonNull ViewPager viewPagerLogin) {
    this.rootView = rootView;
    this.iVLogo = iVLogo;
    this.iVNotifications = iVNotifications;
    this.rlOrgDetails = rlOrgDetails;
    this.tVOrgNameNAdd = tVOrgNameNAdd;
    this.tabLayoutLogin = tabLayoutLogin;
    this.viewPagerLogin = viewPagerLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout attributes have
    // nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself; attaching is
    // handled below when requested.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Each step records the id before its lookup, so after a break, id still names the view that
      // was not found.
      id = R.id.iVLogo;
      ImageView iVLogo = rootView.findViewById(R.id.iVLogo);
      if (iVLogo == null) {
        break missingId;
      }

      id = R.id.iVNotifications;
      ImageView iVNotifications = rootView.findViewById(R.id.iVNotifications);
      if (iVNotifications == null) {
        break missingId;
      }

      id = R.id.rlOrgDetails;
      RelativeLayout rlOrgDetails = rootView.findViewById(R.id.rlOrgDetails);
      if (rlOrgDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVOrgNameNAdd;
      TextView tVOrgNameNAdd = rootView.findViewById(com.velvilix.pathari.R.id.tVOrgNameNAdd);
      if (tVOrgNameNAdd == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tabLayoutLogin;
      TabLayout tabLayoutLogin = rootView.findViewById(com.velvilix.pathari.R.id.tabLayoutLogin);
      if (tabLayoutLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.viewPagerLogin;
      ViewPager viewPagerLogin = rootView.findViewById(com.velvilix.pathari.R.id.viewPagerLogin);
      if (viewPagerLogin == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of the wrong type is only
      // detected once all six children are found.
      return new ContentLoginBinding((RelativeLayout) rootView, iVLogo, iVNotifications,
          rlOrgDetails, tVOrgNameNAdd, tabLayoutLogin, viewPagerLogin);
    }
    // For example, if tabLayoutLogin is absent, id still holds the tabLayoutLogin id here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
