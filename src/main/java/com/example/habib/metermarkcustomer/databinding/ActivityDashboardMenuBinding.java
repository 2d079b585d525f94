/*
 * Gives typed access to the activity_dashboard_menu layout: its six text buttons, a CircleLayout
 * and an ImageView under a ConstraintLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind looks each view up in a fixed order and builds the binding only if all
 * eight are present. Otherwise it throws an exception naming the first absent id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.example.habib.metermarkcustomer.customviews.CircleLayout;

/**
 * Every field is final and assigned once in the private constructor. Only bind creates instances.
 */
public final class ActivityDashboardMenuBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it typed as ConstraintLayout, so bind fails with
   * ClassCastException if the passed view is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnCommittee;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnFeatures;

  @NonNull
  public final TextView btnNews;

  @NonNull
  public final TextView btnTariff;

  @NonNull
  public final CircleLayout circleMenu;

  @NonNull
  public final ImageView imageView;

  private ActivityDashboardMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAbout, @NonNull TextView btnCommittee, @NonNull TextView btnContact,
      @NonNull TextView btnFeatures, @NonNull TextView btnNews, @NonNull TextView btnTariff,
      @NonNull CircleLayout circleMenu, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnCommittee = btnCommittee;
    this.btnContact = btnContact;
    this.btnFeatures = btnFeatures;
    this.btnNews = btnNews;
    this.btnTariff = btnTariff;
    this.circleMenu = circleMenu;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root rather than the parent. The parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_dashboard_menu, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Because id is reassigned before each findViewById, a break leaves it at the id that came
    // back null. For example, a missing btnNews stops the search after five lookups, and
    // btnTariff, circleMenu and imageView are never checked.
    missingId: {
      id = R.id.btnAbout;
      TextView btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnCommittee;
      TextView btnCommittee = rootView.findViewById(id);
      if (btnCommittee == null) {
        break missingId;
      }

      id = R.id.btnContact;
      TextView btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnFeatures;
      TextView btnFeatures = rootView.findViewById(id);
      if (btnFeatures == null) {
        break missingId;
      }

      id = R.id.btnNews;
      TextView btnNews = rootView.findViewById(id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnTariff;
      TextView btnTariff = rootView.findViewById(id);
      if (btnTariff == null) {
        break missingId;
      }

      id = R.id.circleMenu;
      CircleLayout circleMenu = rootView.findViewById(id);
      if (circleMenu == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // All eight views were found, so the constructor receives no nulls.
      return new ActivityDashboardMenuBinding((ConstraintLayout) rootView, btnAbout, btnCommittee,
          btnContact, btnFeatures, btnNews, btnTariff, circleMenu, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
