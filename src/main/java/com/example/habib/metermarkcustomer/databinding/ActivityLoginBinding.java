/*
 * Gives typed access to the views of the activity_login layout, including one nested layout
 * exposed through its own binding type in newUI. inflate builds the tree and delegates to bind,
 * and bind can also be used on an existing tree. bind resolves thirty-one ids in sequence and
 * builds the nested binding as soon as its container is found. It casts the root partway through
 * the lookups and throws an exception naming the first id it cannot find. The root is kept twice,
 * privately for getRoot and publicly as rootView, and both fields point at the same
 * RelativeLayout.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Suffixed with an underscore because the public field rootView below uses the plain name; bind
   * gives both fields the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnAdminLogin;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CardView cVHomepage;

  @NonNull
  public final CardView cVLogin;

  /**
   * Declared as TextInputEditText, unlike the plain EditText fields, so the layout must use that
   * class or a subclass under eTPassword.
   */
  @NonNull
  public final TextInputEditText eTPassword;

  @NonNull
  public final EditText eTUserName;

  @NonNull
  public final EditText editTextPhoneNum;

  @NonNull
  public final EditText editTextRegNum;

  @NonNull
  public final ImageView iVHomepage;

  @NonNull
  public final ImageView iVLogin;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final LinearLayout lLButtons;

  @NonNull
  public final LinearLayout lLHomePage;

  @NonNull
  public final LinearLayout lLLoading;

  @NonNull
  public final LinearLayout lLLogin;

  @NonNull
  public final LinearLayout lLNewLogin;

  /**
   * Holds the ContentLoginBinding made by passing the view found under the newUI id to
   * ContentLoginBinding.bind, not that view itself.
   */
  @NonNull
  public final ContentLoginBinding newUI;

  @NonNull
  public final LinearLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLAdminView;

  @NonNull
  public final RelativeLayout rLMainView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Same instance as rootView_, taken from the single cast in bind rather than from a separate id
   * lookup, so callers may use either.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SliderView svImageSlider;

  @NonNull
  public final TextInputLayout tILPassword;

  @NonNull
  public final TextView tVBackToCustomer;

  @NonNull
  public final TextView tVHeader;

  @NonNull
  public final TextView tVHomepage;

  @NonNull
  public final TextView tVLogin;

  @NonNull
  public final TextView tVLoginAdmin;

  @NonNull
  public final TextView tVMsg;

  @NonNull
  public final TextView tVMsg2;

  @NonNull
  public final TextView tVOrgName;

  /**
   * Private; every one of its thirty-three arguments comes from bind, with rootView_ passed twice.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnAdminLogin,
      @NonNull Button buttonLogin, @NonNull CardView cVHomepage, @NonNull CardView cVLogin,
      @NonNull TextInputEditText eTPassword, @NonNull EditText eTUserName,
      @NonNull EditText editTextPhoneNum, @NonNull EditText editTextRegNum,
      @NonNull ImageView iVHomepage, @NonNull ImageView iVLogin, @NonNull ImageView iVLogo,
      @NonNull LinearLayout lLButtons, @NonNull LinearLayout lLHomePage,
      @NonNull LinearLayout lLLoading, @NonNull LinearLayout lLLogin, @NonNull LinearLayout lLNewLogin,
      @NonNull ContentLoginBinding newUI, @NonNull LinearLayout progressOverlay,
      @NonNull RelativeLayout rLAdminView, @NonNull RelativeLayout rLMainView,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rootView,
      @NonNull SliderView svImageSlider, @NonNull TextInputLayout tILPassword,
      @NonNull TextView tVBackToCustomer, @NonNull TextView tVHeader, @NonNull TextView tVHomepage,
      @NonNull TextView tVLogin, @NonNull TextView tVLoginAdmin, @NonNull TextView tVMsg,
      @NonNull TextView tVMsg2, @NonNull TextView tVOrgName) {
    this.rootView_ = rootView_;
    this.btnAdminLogin = btnAdminLogin;
    this.buttonLogin = buttonLogin;
    this.cVHomepage = cVHomepage;
    this.cVLogin = cVLogin;
    this.eTPassword = eTPassword;
    this.eTUserName = eTUserName;
    this.editTextPhoneNum = editTextPhoneNum;
    this.editTextRegNum = editTextRegNum;
    this.iVHomepage = iVHomepage;
    this.iVLogin = iVLogin;
    this.iVLogo = iVLogo;
    this.lLButtons = lLButtons;
    this.lLHomePage = lLHomePage;
    this.lLLoading = lLLoading;
    this.lLLogin = lLLogin;
    this.lLNewLogin = lLNewLogin;
    this.newUI = newUI;
    this.progressOverlay = progressOverlay;
    this.rLAdminView = rLAdminView;
    this.rLMainView = rLMainView;
    this.rlContainer = rlContainer;
    this.rootView = rootView;
    this.svImageSlider = svImageSlider;
    this.tILPassword = tILPassword;
    this.tVBackToCustomer = tVBackToCustomer;
    this.tVHeader = tVHeader;
    this.tVHomepage = tVHomepage;
    this.tVLogin = tVLogin;
    this.tVLoginAdmin = tVLoginAdmin;
    this.tVMsg = tVMsg;
    this.tVMsg2 = tVMsg2;
    this.tVOrgName = tVOrgName;
  }

  /**
   * Returns the private copy of the root, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Leaves the tree detached; the caller must place getRoot() into a window or parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the attach is done once below; a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root containing all thirty-one ids; views are matched by id anywhere
   * below the root, so how deeply they are nested does not matter.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      // Most ids here come from com.velvilix.pathari.R; iVLogo, lLButtons, lLLoading, lLLogin,
      // rlContainer, tILPassword, tVHeader, tVMsg, tVMsg2 and tVOrgName come from the imported R
      // instead.
      id = com.velvilix.pathari.R.id.btnAdminLogin;
      Button btnAdminLogin = rootView.findViewById(id);
      if (btnAdminLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVHomepage;
      CardView cVHomepage = rootView.findViewById(id);
      if (cVHomepage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVLogin;
      CardView cVLogin = rootView.findViewById(id);
      if (cVLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTPassword;
      TextInputEditText eTPassword = rootView.findViewById(id);
      if (eTPassword == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTUserName;
      EditText eTUserName = rootView.findViewById(id);
      if (eTUserName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.editTextPhoneNum;
      EditText editTextPhoneNum = rootView.findViewById(id);
      if (editTextPhoneNum == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.editTextRegNum;
      EditText editTextRegNum = rootView.findViewById(id);
      if (editTextRegNum == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVHomepage;
      ImageView iVHomepage = rootView.findViewById(id);
      if (iVHomepage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVLogin;
      ImageView iVLogin = rootView.findViewById(id);
      if (iVLogin == null) {
        break missingId;
      }

      id = R.id.iVLogo;
      ImageView iVLogo = rootView.findViewById(id);
      if (iVLogo == null) {
        break missingId;
      }

      id = R.id.lLButtons;
      LinearLayout lLButtons = rootView.findViewById(id);
      if (lLButtons == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHomePage;
      LinearLayout lLHomePage = rootView.findViewById(id);
      if (lLHomePage == null) {
        break missingId;
      }

      id = R.id.lLLoading;
      LinearLayout lLLoading = rootView.findViewById(id);
      if (lLLoading == null) {
        break missingId;
      }

      id = R.id.lLLogin;
      LinearLayout lLLogin = rootView.findViewById(id);
      if (lLLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNewLogin;
      LinearLayout lLNewLogin = rootView.findViewById(id);
      if (lLNewLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.newUI;
      // Fetched as a plain View because it is only passed on to ContentLoginBinding.bind, not
      // stored itself.
      View newUI = rootView.findViewById(id);
      if (newUI == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind ends this method
      // before progressOverlay and later ids are checked, and the missing-id message below is not
      // produced in that case.
      ContentLoginBinding binding_newUI = ContentLoginBinding.bind(newUI);

      id = com.velvilix.pathari.R.id.progressOverlay;
      LinearLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLAdminView;
      RelativeLayout rLAdminView = rootView.findViewById(id);
      if (rLAdminView == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLMainView;
      RelativeLayout rLMainView = rootView.findViewById(id);
      if (rLMainView == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, after twenty-one ids have been found and before svImageSlider is
      // checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = com.velvilix.pathari.R.id.svImageSlider;
      SliderView svImageSlider = rootView.findViewById(id);
      if (svImageSlider == null) {
        break missingId;
      }

      // tILPassword and eTPassword are looked up under separate ids, so the layout must provide
      // both; neither is derived from the other here.
      id = R.id.tILPassword;
      TextInputLayout tILPassword = rootView.findViewById(id);
      if (tILPassword == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVBackToCustomer;
      TextView tVBackToCustomer = rootView.findViewById(id);
      if (tVBackToCustomer == null) {
        break missingId;
      }

      id = R.id.tVHeader;
      TextView tVHeader = rootView.findViewById(id);
      if (tVHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVHomepage;
      TextView tVHomepage = rootView.findViewById(id);
      if (tVHomepage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVLogin;
      TextView tVLogin = rootView.findViewById(id);
      if (tVLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVLoginAdmin;
      TextView tVLoginAdmin = rootView.findViewById(id);
      if (tVLoginAdmin == null) {
        break missingId;
      }

      id = R.id.tVMsg;
      TextView tVMsg = rootView.findViewById(id);
      if (tVMsg == null) {
        break missingId;
      }

      id = R.id.tVMsg2;
      TextView tVMsg2 = rootView.findViewById(id);
      if (tVMsg2 == null) {
        break missingId;
      }

      id = R.id.tVOrgName;
      TextView tVOrgName = rootView.findViewById(id);
      if (tVOrgName == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field
      // with one object.
      return new ActivityLoginBinding(rootView_, btnAdminLogin, buttonLogin, cVHomepage, cVLogin,
          eTPassword, eTUserName, editTextPhoneNum, editTextRegNum, iVHomepage, iVLogin, iVLogo,
          lLButtons, lLHomePage, lLLoading, lLLogin, lLNewLogin, binding_newUI, progressOverlay,
          rLAdminView, rLMainView, rlContainer, rootView_, svImageSlider, tILPassword,
          tVBackToCustomer, tVHeader, tVHomepage, tVLogin, tVLoginAdmin, tVMsg, tVMsg2, tVOrgName);
    }
    // E.g. if tVMsg2 is absent, id still holds R.id.tVMsg2 when the block exits, so the message
    // ends with that name; if iVLogo were also absent, it would be reported instead, because it
    // comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
