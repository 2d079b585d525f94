/*
 * Gives typed, non-null references to the views of the activity_selection_page layout, so callers
 * need no repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds seven required children by id, stops at the first one that is absent, and throws with
 * that id's resource name. When all are found, it hands the root and the children to the private
 * constructor. The object only keeps these references, and getRoot exposes the FrameLayout root.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ActivitySelectionPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cVAdminLogin;

  @NonNull
  public final CardView cVCustomerLogin;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final LinearLayout lLLoginPoint;

  @NonNull
  public final TextView tVAdminMsg;

  @NonNull
  public final TextView tVGoTOHomepage;

  @NonNull
  public final TextView tVOrgName;

  /**
   * Private, so every instance comes from bind after all seven children have been found; each
   * field is final and is set exactly once here.
   */
  private ActivitySelectionPageBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cVAdminLogin, @NonNull CardView cVCustomerLogin,
      @NonNull ImageView iVLogo, @NonNull LinearLayout lLLoginPoint, @NonNull TextView tVAdminMsg,
      @NonNull TextView tVGoTOHomepage, @NonNull TextView tVOrgName) {
    this.rootView = rootView;
    this.cVAdminLogin = cVAdminLogin;
    this.cVCustomerLogin = cVCustomerLogin;
    this.iVLogo = iVLogo;
    this.lLLoginPoint = lLLoginPoint;
    this.tVAdminMsg = tVAdminMsg;
    this.tVGoTOHomepage = tVGoTOHomepage;
    this.tVOrgName = tVOrgName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps attaching in one place, while a
    // non-null parent still supplies layout parameters for the root. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_selection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking the fresh tree here makes a layout that lacks a required id fail at inflation
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit to the shared error path, with id still
    // holding the id that failed. For example, if cVCustomerLogin is absent, the break happens
    // with id set to its id and the message names cVCustomerLogin. Lookups run top to bottom, so
    // only the first absent view is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.cVAdminLogin;
      CardView cVAdminLogin = rootView.findViewById(com.velvilix.pathari.R.id.cVAdminLogin);
      if (cVAdminLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVCustomerLogin;
      CardView cVCustomerLogin = rootView.findViewById(com.velvilix.pathari.R.id.cVCustomerLogin);
      if (cVCustomerLogin == null) {
        break missingId;
      }

      id = R.id.iVLogo;
      ImageView iVLogo = rootView.findViewById(R.id.iVLogo);
      if (iVLogo == null) {
        break missingId;
      }

      id = R.id.lLLoginPoint;
      LinearLayout lLLoginPoint = rootView.findViewById(R.id.lLLoginPoint);
      if (lLLoginPoint == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAdminMsg;
      TextView tVAdminMsg = rootView.findViewById(com.velvilix.pathari.R.id.tVAdminMsg);
      if (tVAdminMsg == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVGoTOHomepage;
      TextView tVGoTOHomepage = rootView.findViewById(com.velvilix.pathari.R.id.tVGoTOHomepage);
      if (tVGoTOHomepage == null) {
        break missingId;
      }

      id = R.id.tVOrgName;
      TextView tVOrgName = rootView.findViewById(R.id.tVOrgName);
      if (tVOrgName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivitySelectionPageBinding((FrameLayout) rootView, cVAdminLogin, cVCustomerLogin,
          iVLogo, lLLoginPoint, tVAdminMsg, tVGoTOHomepage, tVOrgName);
    }
    // getResourceName turns the integer id into a full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
