/*
 * Holds typed references to the views of the activity_customer_update layout, so a screen can
 * reach its detail rows, edit icons, search box, image list, toolbar and progress overlay without
 * repeated lookups. Callers get an instance from one of the two inflate methods, which build the
 * view tree and pass its root to bind, or they call bind directly on a tree that is already
 * inflated. bind resolves each required id beneath the root in a fixed order, and the private
 * constructor only stores what bind found. As a result, every public field points into the tree
 * returned by getRoot. The object keeps no other state and never changes after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding always describes the
 * single view tree it was created from; inflate the layout again to get a new set of views.
 */
public final class ActivityCustomerUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so the layout's top element must
   * be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLAddress;

  @NonNull
  public final RelativeLayout RLFatherName;

  @NonNull
  public final RelativeLayout RLGrandFatherName;

  @NonNull
  public final RelativeLayout RLNumber;

  @NonNull
  public final AppBarLayout apLHeader;

  @NonNull
  public final Button btnSubmitDocs;

  @NonNull
  public final EditText eTSearch;

  @NonNull
  public final ImageView iVEdit;

  @NonNull
  public final ImageView iVEditAddress;

  @NonNull
  public final ImageView iVEditFatherName;

  @NonNull
  public final ImageView iVEditGrandFatherName;

  @NonNull
  public final ImageView iVSearch;

  @NonNull
  public final LinearLayout lLAddress;

  @NonNull
  public final LinearLayout lLCustomerDetails;

  @NonNull
  public final LinearLayout lLCustomerId;

  @NonNull
  public final LinearLayout lLCustomerNumber;

  @NonNull
  public final LinearLayout lLFatherDetails;

  @NonNull
  public final LinearLayout lLGrandFatherDetails;

  @NonNull
  public final LinearLayout lLName;

  @NonNull
  public final LinearLayout lLNoData;

  @NonNull
  public final LinearLayout lLSearchDetails;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLSearch;

  /**
   * This class sets no adapter or layout manager on the list; whoever uses the binding has to
   * supply them before items can show.
   */
  @NonNull
  public final RecyclerView rVImages;

  @NonNull
  public final TextView tVAddressEng;

  @NonNull
  public final TextView tVAddressNep;

  @NonNull
  public final TextView tVContact;

  @NonNull
  public final TextView tVContactNumber;

  @NonNull
  public final TextView tVCustomerId;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVFatherNameEng;

  @NonNull
  public final TextView tVFatherNameNep;

  @NonNull
  public final TextView tVGrandFatherNameEng;

  @NonNull
  public final TextView tVGrandFatherNameNep;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so bind accepts any widget class that carries this id; callers must cast
   * themselves if they need more than View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor stores the references as given.
   */
  private ActivityCustomerUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLAddress, @NonNull RelativeLayout RLFatherName,
      @NonNull RelativeLayout RLGrandFatherName, @NonNull RelativeLayout RLNumber,
      @NonNull AppBarLayout apLHeader, @NonNull Button btnSubmitDocs, @NonNull EditText eTSearch,
      @NonNull ImageView iVEdit, @NonNull ImageView iVEditAddress,
      @NonNull ImageView iVEditFatherName, @NonNull ImageView iVEditGrandFatherName,
      @NonNull ImageView iVSearch, @NonNull LinearLayout lLAddress,
      @NonNull LinearLayout lLCustomerDetails, @NonNull LinearLayout lLCustomerId,
      @NonNull LinearLayout lLCustomerNumber, @NonNull LinearLayout lLFatherDetails,
      @NonNull LinearLayout lLGrandFatherDetails, @NonNull LinearLayout lLName,
      @NonNull LinearLayout lLNoData, @NonNull LinearLayout lLSearchDetails,
      @NonNull FrameLayout progressOverlay, @NonNull RelativeLayout rLSearch,
      @NonNull RecyclerView rVImages, @NonNull TextView tVAddressEng, @NonNull TextView tVAddressNep,
      @NonNull TextView tVContact, @NonNull TextView tVContactNumber, @NonNull TextView tVCustomerId,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVFatherNameEng, @NonNull TextView tVFatherNameNep,
      @NonNull TextView tVGrandFatherNameEng, @NonNull TextView tVGrandFatherNameNep,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.RLAddress = RLAddress;
    this.RLFatherName = RLFatherName;
    this.RLGrandFatherName = RLGrandFatherName;
    this.RLNumber = RLNumber;
    this.apLHeader = apLHeader;
    this.btnSubmitDocs = btnSubmitDocs;
    this.eTSearch = eTSearch;
    this.iVEdit = iVEdit;
    this.iVEditAddress = iVEditAddress;
    this.iVEditFatherName = iVEditFatherName;
    this.iVEditGrandFatherName = iVEditGrandFatherName;
    this.iVSearch = iVSearch;
    this.lLAddress = lLAddress;
    this.lLCustomerDetails = lLCustomerDetails;
    this.lLCustomerId = lLCustomerId;
    this.lLCustomerNumber = lLCustomerNumber;
    this.lLFatherDetails = lLFatherDetails;
    this.lLGrandFatherDetails = lLGrandFatherDetails;
    this.lLName = lLName;
    this.lLNoData = lLNoData;
    this.lLSearchDetails = lLSearchDetails;
    this.progressOverlay = progressOverlay;
    this.rLSearch = rLSearch;
    this.rVImages = rVImages;
    this.tVAddressEng = tVAddressEng;
    this.tVAddressNep = tVAddressNep;
    this.tVContact = tVContact;
    this.tVContactNumber = tVContactNumber;
    this.tVCustomerId = tVCustomerId;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVFatherNameEng = tVFatherNameEng;
    this.tVFatherNameNep = tVFatherNameNep;
    this.tVGrandFatherNameEng = tVGrandFatherNameEng;
    this.tVGrandFatherNameNep = tVGrandFatherNameNep;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Returns the same tree bind was given; this is the view to hand to setContentView or to keep as
   * the screen's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent, so no parent layout params are applied to the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method calls
   * addView on it. When parent is given but attachToParent is false, parent only influences how
   * the root's layout params are generated.
   */
  @NonNull
  public static ActivityCustomerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand afterwards means root is always the
    // layout's own top view, which is what bind needs. With true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_customer_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a returned binding is always
    // complete.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one produced by inflate, but lookups
   * search the whole subtree under rootView.
   */
  @NonNull
  public static ActivityCustomerUpdateBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id in the shared variable before the lookup. When a break leaves the
    // block, id still names the view that was not found. A run with all views present returns from
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.RLAddress;
      // findViewById returns the first match among rootView and its descendants, and the result is
      // cast to the declared type. A view with this id but another class causes a
      // ClassCastException rather than a break.
      RelativeLayout RLAddress = rootView.findViewById(id);
      if (RLAddress == null) {
        break missingId;
      }

      id = R.id.RLFatherName;
      RelativeLayout RLFatherName = rootView.findViewById(id);
      if (RLFatherName == null) {
        break missingId;
      }

      id = R.id.RLGrandFatherName;
      RelativeLayout RLGrandFatherName = rootView.findViewById(id);
      if (RLGrandFatherName == null) {
        break missingId;
      }

      id = R.id.RLNumber;
      RelativeLayout RLNumber = rootView.findViewById(id);
      if (RLNumber == null) {
        break missingId;
      }

      id = R.id.apLHeader;
      AppBarLayout apLHeader = rootView.findViewById(id);
      if (apLHeader == null) {
        break missingId;
      }

      // From here on, most ids are read from a second R class rather than this package's. A lookup
      // succeeds only if that integer is the id actually assigned to a view in the inflated tree;
      // otherwise it yields null and bind reports it as missing.
      id = com.velvilix.pathari.R.id.btnSubmitDocs;
      Button btnSubmitDocs = rootView.findViewById(id);
      if (btnSubmitDocs == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTSearch;
      EditText eTSearch = rootView.findViewById(id);
      if (eTSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVEdit;
      ImageView iVEdit = rootView.findViewById(id);
      if (iVEdit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVEditAddress;
      ImageView iVEditAddress = rootView.findViewById(id);
      if (iVEditAddress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVEditFatherName;
      ImageView iVEditFatherName = rootView.findViewById(id);
      if (iVEditFatherName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVEditGrandFatherName;
      ImageView iVEditGrandFatherName = rootView.findViewById(id);
      if (iVEditGrandFatherName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVSearch;
      ImageView iVSearch = rootView.findViewById(id);
      if (iVSearch == null) {
        break missingId;
      }

      id = R.id.lLAddress;
      LinearLayout lLAddress = rootView.findViewById(id);
      if (lLAddress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLCustomerDetails;
      LinearLayout lLCustomerDetails = rootView.findViewById(id);
      if (lLCustomerDetails == null) {
        break missingId;
      }

      id = R.id.lLCustomerId;
      LinearLayout lLCustomerId = rootView.findViewById(id);
      if (lLCustomerId == null) {
        break missingId;
      }

      id = R.id.lLCustomerNumber;
      LinearLayout lLCustomerNumber = rootView.findViewById(id);
      if (lLCustomerNumber == null) {
        break missingId;
      }

      id = R.id.lLFatherDetails;
      LinearLayout lLFatherDetails = rootView.findViewById(id);
      if (lLFatherDetails == null) {
        break missingId;
      }

      id = R.id.lLGrandFatherDetails;
      LinearLayout lLGrandFatherDetails = rootView.findViewById(id);
      if (lLGrandFatherDetails == null) {
        break missingId;
      }

      id = R.id.lLName;
      LinearLayout lLName = rootView.findViewById(id);
      if (lLName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchDetails;
      LinearLayout lLSearchDetails = rootView.findViewById(id);
      if (lLSearchDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLSearch;
      RelativeLayout rLSearch = rootView.findViewById(id);
      if (rLSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVImages;
      RecyclerView rVImages = rootView.findViewById(id);
      if (rVImages == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddressEng;
      TextView tVAddressEng = rootView.findViewById(id);
      if (tVAddressEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddressNep;
      TextView tVAddressNep = rootView.findViewById(id);
      if (tVAddressNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVContact;
      TextView tVContact = rootView.findViewById(id);
      if (tVContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVContactNumber;
      TextView tVContactNumber = rootView.findViewById(id);
      if (tVContactNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerId;
      TextView tVCustomerId = rootView.findViewById(id);
      if (tVCustomerId == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerName;
      TextView tVCustomerName = rootView.findViewById(id);
      if (tVCustomerName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVFatherNameEng;
      TextView tVFatherNameEng = rootView.findViewById(id);
      if (tVFatherNameEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVFatherNameNep;
      TextView tVFatherNameNep = rootView.findViewById(id);
      if (tVFatherNameNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVGrandFatherNameEng;
      TextView tVGrandFatherNameEng = rootView.findViewById(id);
      if (tVGrandFatherNameEng == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVGrandFatherNameNep;
      TextView tVGrandFatherNameNep = rootView.findViewById(id);
      if (tVGrandFatherNameNep == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView is where a non-RelativeLayout root would fail. It runs only after
      // every child lookup has succeeded.
      return new ActivityCustomerUpdateBinding((RelativeLayout) rootView, RLAddress, RLFatherName,
          RLGrandFatherName, RLNumber, apLHeader, btnSubmitDocs, eTSearch, iVEdit, iVEditAddress,
          iVEditFatherName, iVEditGrandFatherName, iVSearch, lLAddress, lLCustomerDetails,
          lLCustomerId, lLCustomerNumber, lLFatherDetails, lLGrandFatherDetails, lLName, lLNoData,
          lLSearchDetails, progressOverlay, rLSearch, rVImages, tVAddressEng, tVAddressNep,
          tVContact, tVContactNumber, tVCustomerId, tVCustomerName, tVCustomerNumber,
          tVFatherNameEng, tVFatherNameNep, tVGrandFatherNameEng, tVGrandFatherNameNep, toolbar,
          view);
    }
    // getResourceName turns the integer id into a package:type/entry string. For example, if the
    // layout lacks tVContact, id still holds that value after the break, and the message ends in
    // id/tVContact. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
