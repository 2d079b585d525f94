/*
 * Binds the activity_news_and_update_creation layout to fields for an app bar, two buttons, two
 * text inputs with their two input layouts, an image view and a toolbar. inflate creates the tree
 * and delegates to bind. bind looks each view up under the root in a fixed order. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityNewsAndUpdateCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final Button btnSubmitNews;

  @NonNull
  public final Button btnTakePic;

  @NonNull
  public final TextInputEditText eTNewsBody;

  @NonNull
  public final TextInputEditText eTNewsTitle;

  @NonNull
  public final ImageView iVImage;

  @NonNull
  public final TextInputLayout tLMessage;

  @NonNull
  public final TextInputLayout tLTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityNewsAndUpdateCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLHeader, @NonNull Button btnSubmitNews, @NonNull Button btnTakePic,
      @NonNull TextInputEditText eTNewsBody, @NonNull TextInputEditText eTNewsTitle,
      @NonNull ImageView iVImage, @NonNull TextInputLayout tLMessage,
      @NonNull TextInputLayout tLTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLHeader = apLHeader;
    this.btnSubmitNews = btnSubmitNews;
    this.btnTakePic = btnTakePic;
    this.eTNewsBody = eTNewsBody;
    this.eTNewsTitle = eTNewsTitle;
    this.iVImage = iVImage;
    this.tLMessage = tLMessage;
    this.tLTitle = tLTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAndUpdateCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is detached, and its root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAndUpdateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching, and it would fail on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_and_update_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAndUpdateCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apLHeader;
      AppBarLayout apLHeader = (AppBarLayout) rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      // Ids in this method come from two R classes, the app's own and com.velvilix.pathari.R.
      // findViewById matches only the integer value, so each constant must equal the id that the
      // inflated view carries.
      id = com.velvilix.pathari.R.id.btnSubmitNews;
      Button btnSubmitNews = (Button) rootView.findViewById(id);
      if (btnSubmitNews == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnTakePic;
      Button btnTakePic = (Button) rootView.findViewById(id);
      if (btnTakePic == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewsBody;
      TextInputEditText eTNewsBody = (TextInputEditText) rootView.findViewById(id);
      if (eTNewsBody == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTNewsTitle;
      TextInputEditText eTNewsTitle = (TextInputEditText) rootView.findViewById(id);
      if (eTNewsTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVImage;
      ImageView iVImage = (ImageView) rootView.findViewById(id);
      if (iVImage == null) {
        break missingId;
      }

      // Lookups run top to bottom in this order. For example, if both tLMessage and tLTitle were
      // absent, the break at tLMessage fires first, so the error names only tLMessage.
      id = R.id.tLMessage;
      TextInputLayout tLMessage = (TextInputLayout) rootView.findViewById(id);
      if (tLMessage == null) {
        break missingId;
      }

      id = R.id.tLTitle;
      TextInputLayout tLTitle = (TextInputLayout) rootView.findViewById(id);
      if (tLTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The root is cast to RelativeLayout here, so
      // a different root type throws a ClassCastException.
      return new ActivityNewsAndUpdateCreationBinding((RelativeLayout) rootView, apLHeader,
          btnSubmitNews, btnTakePic, eTNewsBody, eTNewsTitle, iVImage, tLMessage, tLTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
