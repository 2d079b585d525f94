/*
 * Binds the activity_news_details layout, rooted at a CoordinatorLayout, to fields for its app
 * bar, two image views, a NestedScrollView, a SliderView from the autoimageslider library, two
 * TextViews and a WebView. inflate builds the tree and calls bind, which checks eight ids in a
 * fixed sequence. bind builds the instance only if none of them is missing; otherwise it throws a
 * NullPointerException with that id's resource name.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final ImageView iVNewsImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SliderView svNewsImages;

  @NonNull
  public final TextView tVCreatedDate;

  /**
   * Typed as WebView, and bind casts the found view to WebView. A view of another class carrying
   * this id would therefore throw a ClassCastException instead of binding.
   */
  @NonNull
  public final WebView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; bind supplies every argument, each already checked for null.
   */
  private ActivityNewsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iVBack, @NonNull ImageView iVNewsImage,
      @NonNull NestedScrollView scrollView, @NonNull SliderView svNewsImages,
      @NonNull TextView tVCreatedDate, @NonNull WebView tvBody, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iVBack = iVBack;
    this.iVNewsImage = iVNewsImage;
    this.scrollView = scrollView;
    this.svNewsImages = svNewsImages;
    this.tVCreatedDate = tVCreatedDate;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The explicit addView below does the attaching, and it throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, with iVBack present but both
      // iVNewsImage and tvBody missing, the break after iVNewsImage fires and tvBody is never
      // searched.
      id = com.velvilix.pathari.R.id.iVBack;
      ImageView iVBack = (ImageView) rootView.findViewById(id);
      if (iVBack == null) {
        break missingId;
      }

      id = R.id.iVNewsImage;
      ImageView iVNewsImage = (ImageView) rootView.findViewById(id);
      if (iVNewsImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svNewsImages;
      SliderView svNewsImages = (SliderView) rootView.findViewById(id);
      if (svNewsImages == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCreatedDate;
      TextView tVCreatedDate = (TextView) rootView.findViewById(id);
      if (tVCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvBody;
      WebView tvBody = (WebView) rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tvHeader;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all eight lookups succeed.
      return new ActivityNewsDetailsBinding((CoordinatorLayout) rootView, appBarLayout, iVBack,
          iVNewsImage, scrollView, svNewsImages, tVCreatedDate, tvBody, tvHeader);
    }
    // getResourceName yields the full package:type/entry name, so the message names the view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
