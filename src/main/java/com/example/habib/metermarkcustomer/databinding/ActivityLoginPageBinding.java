/*
 * Binds the login screen's inflated layout to typed fields, so callers reach each button, text
 * field and container without doing their own lookups. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every required child by id and passes
 * them all to the private constructor. If any child is absent, bind stops at the first missing one
 * and throws with its resource name, so a partly filled binding is never returned.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginPageBinding implements ViewBinding {

  /**
   * Returned by getRoot. When built by bind, it holds the same FrameLayout object as the public
   * rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button btnAdminLogin;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputEditText eTPassword;

  @NonNull
  public final EditText eTUserName;

  @NonNull
  public final EditText editTextPhoneNum;

  @NonNull
  public final EditText editTextRegNum;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final LinearLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLAdminLogin;

  @NonNull
  public final RelativeLayout rLCustomerLogin;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Public handle to the root frame; bind passes the same object here as to rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputLayout tILPassword;

  @NonNull
  public final TextView tVBackToCustomer;

  @NonNull
  public final TextView tVHeader;

  @NonNull
  public final TextView tVLoginAdmin;

  @NonNull
  public final TextView tVMsg;

  @NonNull
  public final TextView tVMsg2;

  @NonNull
  public final AppCompatTextView tVOrgName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each argument is
   * non-null. rootView and rootFrame receive the same object.
   */
  private ActivityLoginPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdminLogin,
      @NonNull Button buttonLogin, @NonNull TextInputEditText eTPassword,
      @NonNull EditText eTUserName, @NonNull EditText editTextPhoneNum,
      @NonNull EditText editTextRegNum, @NonNull ImageView iVBack,
      @NonNull LinearLayout progressOverlay, @NonNull RelativeLayout rLAdminLogin,
      @NonNull RelativeLayout rLCustomerLogin, @NonNull LinearLayout rlContainer,
      @NonNull FrameLayout rootFrame, @NonNull TextInputLayout tILPassword,
      @NonNull TextView tVBackToCustomer, @NonNull TextView tVHeader, @NonNull TextView tVLoginAdmin,
      @NonNull TextView tVMsg, @NonNull TextView tVMsg2, @NonNull AppCompatTextView tVOrgName) {
    this.rootView_ = rootView;
    this.btnAdminLogin = btnAdminLogin;
    this.buttonLogin = buttonLogin;
    this.eTPassword = eTPassword;
    this.eTUserName = eTUserName;
    this.editTextPhoneNum = editTextPhoneNum;
    this.editTextRegNum = editTextRegNum;
    this.iVBack = iVBack;
    this.progressOverlay = progressOverlay;
    this.rLAdminLogin = rLAdminLogin;
    this.rLCustomerLogin = rLCustomerLogin;
    this.rlContainer = rlContainer;
    this.rootView = rootFrame;
    this.tILPassword = tILPassword;
    this.tVBackToCustomer = tVBackToCustomer;
    this.tVHeader = tVHeader;
    this.tVLoginAdmin = tVLoginAdmin;
    this.tVMsg = tVMsg;
    this.tVMsg2 = tVMsg2;
    this.tVOrgName = tVOrgName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching is done separately below, so bind sees the same
    // root in both cases. The parent, when given, still supplies layout params during inflation.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required view, as bind checks each one.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be a FrameLayout, because it is cast to
   * one below. findViewById searches the whole subtree, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityLoginPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw at the end. At that point id still holds the id that failed. For
    // example, if buttonLogin is absent, id equals its id, even though btnAdminLogin was already
    // found.
    missingId: {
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

      id = com.velvilix.pathari.R.id.iVBack;
      ImageView iVBack = rootView.findViewById(id);
      if (iVBack == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      LinearLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLAdminLogin;
      RelativeLayout rLAdminLogin = rootView.findViewById(id);
      if (rLAdminLogin == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLCustomerLogin;
      RelativeLayout rLCustomerLogin = rootView.findViewById(id);
      if (rLCustomerLogin == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      LinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root is used as the frame itself rather than looked up by id, so there is no null
      // check. A root that is not a FrameLayout fails here with ClassCastException instead of the
      // missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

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
      AppCompatTextView tVOrgName = rootView.findViewById(id);
      if (tVOrgName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the binding is always complete.
      return new ActivityLoginPageBinding((FrameLayout) rootView, btnAdminLogin, buttonLogin,
          eTPassword, eTUserName, editTextPhoneNum, editTextRegNum, iVBack, progressOverlay,
          rLAdminLogin, rLCustomerLogin, rlContainer, rootFrame, tILPassword, tVBackToCustomer,
          tVHeader, tVLoginAdmin, tVMsg, tVMsg2, tVOrgName);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, rather than later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
