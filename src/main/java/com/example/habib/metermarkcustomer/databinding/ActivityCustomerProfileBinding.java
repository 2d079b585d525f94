/*
 * Wraps the inflated customer profile layout in an object that exposes each required view as a
 * typed final field, so callers read views directly instead of searching for them. Callers either
 * use inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * inflated themselves. bind looks up every view by id in a fixed order and calls the private
 * constructor only once all of them are found. If any view is missing, it throws an exception
 * naming the first missing id, and no object is created.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, so each field holds a non-null view found under the same root
 * that getRoot returns, and no field is reassigned after construction.
 */
public final class ActivityCustomerProfileBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the root it receives to RelativeLayout, so the
   * layout must have a RelativeLayout at its top for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLProfile;

  @NonNull
  public final EditText eTSearch;

  @NonNull
  public final ImageView iVProfile;

  @NonNull
  public final ImageView iVSearch;

  @NonNull
  public final LinearLayout lLAddress;

  @NonNull
  public final LinearLayout lLCitizenship;

  @NonNull
  public final LinearLayout lLContactNumber;

  @NonNull
  public final LinearLayout lLCustomerDetails;

  @NonNull
  public final LinearLayout lLCustomerNumber;

  @NonNull
  public final LinearLayout lLName;

  @NonNull
  public final LinearLayout lLSearchDetails;

  @NonNull
  public final LinearLayout lLTapConDate;

  @NonNull
  public final LinearLayout lLZone;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout rLSearch;

  /**
   * bind finds this view through the id search_msg. The field name drops the underscore, unlike
   * every other field here, whose name matches its id.
   */
  @NonNull
  public final FrameLayout searchMsg;

  @NonNull
  public final TextView tVCustAddress;

  @NonNull
  public final TextView tVCustomerCitizenship;

  @NonNull
  public final TextView tVCustomerContact;

  @NonNull
  public final TextView tVCustomerName;

  @NonNull
  public final TextView tVCustomerNumber;

  @NonNull
  public final TextView tVCustomerTapCon;

  @NonNull
  public final TextView tVCustomerZone;

  @NonNull
  public final TextView tVSearchMsg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private so that only bind can create instances, after it has checked that
   * every argument is non-null. The constructor itself only stores the references.
   */
  private ActivityCustomerProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLProfile, @NonNull EditText eTSearch, @NonNull ImageView iVProfile,
      @NonNull ImageView iVSearch, @NonNull LinearLayout lLAddress,
      @NonNull LinearLayout lLCitizenship, @NonNull LinearLayout lLContactNumber,
      @NonNull LinearLayout lLCustomerDetails, @NonNull LinearLayout lLCustomerNumber,
      @NonNull LinearLayout lLName, @NonNull LinearLayout lLSearchDetails,
      @NonNull LinearLayout lLTapConDate, @NonNull LinearLayout lLZone,
      @NonNull FrameLayout progressOverlay, @NonNull RelativeLayout rLSearch,
      @NonNull FrameLayout searchMsg, @NonNull TextView tVCustAddress,
      @NonNull TextView tVCustomerCitizenship, @NonNull TextView tVCustomerContact,
      @NonNull TextView tVCustomerName, @NonNull TextView tVCustomerNumber,
      @NonNull TextView tVCustomerTapCon, @NonNull TextView tVCustomerZone,
      @NonNull TextView tVSearchMsg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLProfile = apLProfile;
    this.eTSearch = eTSearch;
    this.iVProfile = iVProfile;
    this.iVSearch = iVSearch;
    this.lLAddress = lLAddress;
    this.lLCitizenship = lLCitizenship;
    this.lLContactNumber = lLContactNumber;
    this.lLCustomerDetails = lLCustomerDetails;
    this.lLCustomerNumber = lLCustomerNumber;
    this.lLName = lLName;
    this.lLSearchDetails = lLSearchDetails;
    this.lLTapConDate = lLTapConDate;
    this.lLZone = lLZone;
    this.progressOverlay = progressOverlay;
    this.rLSearch = rLSearch;
    this.searchMsg = searchMsg;
    this.tVCustAddress = tVCustAddress;
    this.tVCustomerCitizenship = tVCustomerCitizenship;
    this.tVCustomerContact = tVCustomerContact;
    this.tVCustomerName = tVCustomerName;
    this.tVCustomerNumber = tVCustomerNumber;
    this.tVCustomerTapCon = tVCustomerTapCon;
    this.tVCustomerZone = tVCustomerZone;
    this.tVSearchMsg = tVSearchMsg;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. It returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument inflate with a null parent and no attaching, so the root gets
   * no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind receives the layout's own root rather than the
   * parent. When attachToParent is true, it then adds that root to parent itself, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params for the root from it, even
    // though nothing is attached at this point.
    View root = inflater.inflate(R.layout.activity_customer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first id whose
   * lookup returns null. For example, if every view up to lLTapConDate exists but lLZone does not,
   * the break leaves id equal to R.id.lLZone, and the exception names that id. The views after it
   * are never looked up, and the views already found are discarded.
   */
  @NonNull
  public static ActivityCustomerProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block still knows which
    // lookup failed.
    int id;
    // A break out of this block skips the return at its end and lands on the throw below. Normal
    // completion never reaches the throw, because the block always ends in a return.
    missingId: {
      id = R.id.apLProfile;
      // Each cast assumes the view with this id has the declared class. A different widget type at
      // that id throws ClassCastException rather than taking the missing-id path.
      AppBarLayout apLProfile = (AppBarLayout) rootView.findViewById(id);
      if (apLProfile == null) {
        break missingId;
      }

      // Several ids come from com.velvilix.pathari.R rather than this package's R. Whichever
      // class supplies an id, a view with that id must exist under rootView or bind fails.
      id = com.velvilix.pathari.R.id.eTSearch;
      EditText eTSearch = (EditText) rootView.findViewById(id);
      if (eTSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVProfile;
      ImageView iVProfile = (ImageView) rootView.findViewById(id);
      if (iVProfile == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVSearch;
      ImageView iVSearch = (ImageView) rootView.findViewById(id);
      if (iVSearch == null) {
        break missingId;
      }

      id = R.id.lLAddress;
      LinearLayout lLAddress = (LinearLayout) rootView.findViewById(id);
      if (lLAddress == null) {
        break missingId;
      }

      id = R.id.lLCitizenship;
      LinearLayout lLCitizenship = (LinearLayout) rootView.findViewById(id);
      if (lLCitizenship == null) {
        break missingId;
      }

      id = R.id.lLContactNumber;
      LinearLayout lLContactNumber = (LinearLayout) rootView.findViewById(id);
      if (lLContactNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLCustomerDetails;
      LinearLayout lLCustomerDetails = (LinearLayout) rootView.findViewById(id);
      if (lLCustomerDetails == null) {
        break missingId;
      }

      id = R.id.lLCustomerNumber;
      LinearLayout lLCustomerNumber = (LinearLayout) rootView.findViewById(id);
      if (lLCustomerNumber == null) {
        break missingId;
      }

      id = R.id.lLName;
      LinearLayout lLName = (LinearLayout) rootView.findViewById(id);
      if (lLName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLSearchDetails;
      LinearLayout lLSearchDetails = (LinearLayout) rootView.findViewById(id);
      if (lLSearchDetails == null) {
        break missingId;
      }

      id = R.id.lLTapConDate;
      LinearLayout lLTapConDate = (LinearLayout) rootView.findViewById(id);
      if (lLTapConDate == null) {
        break missingId;
      }

      id = R.id.lLZone;
      LinearLayout lLZone = (LinearLayout) rootView.findViewById(id);
      if (lLZone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = (FrameLayout) rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rLSearch;
      RelativeLayout rLSearch = (RelativeLayout) rootView.findViewById(id);
      if (rLSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.search_msg;
      FrameLayout searchMsg = (FrameLayout) rootView.findViewById(id);
      if (searchMsg == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustAddress;
      TextView tVCustAddress = (TextView) rootView.findViewById(id);
      if (tVCustAddress == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerCitizenship;
      TextView tVCustomerCitizenship = (TextView) rootView.findViewById(id);
      if (tVCustomerCitizenship == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerContact;
      TextView tVCustomerContact = (TextView) rootView.findViewById(id);
      if (tVCustomerContact == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerName;
      TextView tVCustomerName = (TextView) rootView.findViewById(id);
      if (tVCustomerName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = (TextView) rootView.findViewById(id);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerTapCon;
      TextView tVCustomerTapCon = (TextView) rootView.findViewById(id);
      if (tVCustomerTapCon == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerZone;
      TextView tVCustomerZone = (TextView) rootView.findViewById(id);
      if (tVCustomerZone == null) {
        break missingId;
      }

      id = R.id.tVSearchMsg;
      TextView tVSearchMsg = (TextView) rootView.findViewById(id);
      if (tVSearchMsg == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast requires rootView itself to
      // be a RelativeLayout; any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityCustomerProfileBinding((RelativeLayout) rootView, apLProfile, eTSearch,
          iVProfile, iVSearch, lLAddress, lLCitizenship, lLContactNumber, lLCustomerDetails,
          lLCustomerNumber, lLName, lLSearchDetails, lLTapConDate, lLZone, progressOverlay,
          rLSearch, searchMsg, tVCustAddress, tVCustomerCitizenship, tVCustomerContact,
          tVCustomerName, tVCustomerNumber, tVCustomerTapCon, tVCustomerZone, tVSearchMsg, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name. This requires the id
    // to exist in rootView's resources; otherwise Resources throws NotFoundException before the
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks one of
    // these views fails inside bind and names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
