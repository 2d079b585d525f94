/*
 * Binds the views of the read/unread report layout to typed, non-null fields. Callers either
 * inflate the layout through one of the inflate methods or hand an already inflated root to bind.
 * bind looks up each of the 22 child views by id in a fixed order and keeps them in the fields. If
 * any view is absent, bind throws a NullPointerException naming that view's resource. Ids come
 * from two R classes, the app's own and one from another package, and every one of them must exist
 * in the inflated layout.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityReadUnreadReportBinding implements ViewBinding {
  /**
   * Holds the view that bind received; it is exposed only through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apLTitle;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final CardView cVRead;

  @NonNull
  public final CardView cVSearchFilter;

  @NonNull
  public final CardView cVUnread;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final LinearLayout lLReadingStatus;

  @NonNull
  public final LinearLayout lLSelection;

  @NonNull
  public final LinearLayout lLYearMonth;

  @NonNull
  public final LinearLayout lLZOneWard;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerWard;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Spinner spinnerZone;

  @NonNull
  public final TextView tVMessage;

  @NonNull
  public final TextView tVMeterStatus;

  @NonNull
  public final TextView tVTotalRead;

  @NonNull
  public final TextView tVTotalUnRead;

  @NonNull
  public final TextView tVWard;

  @NonNull
  public final TextView tVZone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityReadUnreadReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apLTitle, @NonNull MaterialButton btnSearch, @NonNull CardView cVRead,
      @NonNull CardView cVSearchFilter, @NonNull CardView cVUnread, @NonNull LinearLayout lLDetails,
      @NonNull LinearLayout lLReadingStatus, @NonNull LinearLayout lLSelection,
      @NonNull LinearLayout lLYearMonth, @NonNull LinearLayout lLZOneWard,
      @NonNull FrameLayout progressOverlay, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerWard, @NonNull Spinner spinnerYear, @NonNull Spinner spinnerZone,
      @NonNull TextView tVMessage, @NonNull TextView tVMeterStatus, @NonNull TextView tVTotalRead,
      @NonNull TextView tVTotalUnRead, @NonNull TextView tVWard, @NonNull TextView tVZone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apLTitle = apLTitle;
    this.btnSearch = btnSearch;
    this.cVRead = cVRead;
    this.cVSearchFilter = cVSearchFilter;
    this.cVUnread = cVUnread;
    this.lLDetails = lLDetails;
    this.lLReadingStatus = lLReadingStatus;
    this.lLSelection = lLSelection;
    this.lLYearMonth = lLYearMonth;
    this.lLZOneWard = lLZOneWard;
    this.progressOverlay = progressOverlay;
    this.spinnerMonth = spinnerMonth;
    this.spinnerWard = spinnerWard;
    this.spinnerYear = spinnerYear;
    this.spinnerZone = spinnerZone;
    this.tVMessage = tVMessage;
    this.tVMeterStatus = tVMeterStatus;
    this.tVTotalRead = tVTotalRead;
    this.tVTotalUnRead = tVTotalUnRead;
    this.tVWard = tVWard;
    this.tVZone = tVZone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadUnreadReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadUnreadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The inflater then returns the layout's own root rather
    // than the parent, and bind needs that root; a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.activity_read_unread_report, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadUnreadReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // Each step sets id before searching, so a break leaves id set to the failing lookup. The
    // block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.apLTitle;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view of another class under this id raises ClassCastException instead of
      // reaching the null check.
      AppBarLayout apLTitle = rootView.findViewById(id);
      if (apLTitle == null) {
        break missingId;
      }

      // This id and most that follow come from another package's R class rather than the app's.
      // Either way, the value must match an id actually present in the inflated layout.
      id = com.velvilix.pathari.R.id.btnSearch;
      MaterialButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVRead;
      CardView cVRead = rootView.findViewById(id);
      if (cVRead == null) {
        break missingId;
      }

      id = R.id.cVSearchFilter;
      CardView cVSearchFilter = rootView.findViewById(id);
      if (cVSearchFilter == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVUnread;
      CardView cVUnread = rootView.findViewById(id);
      if (cVUnread == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = R.id.lLReadingStatus;
      LinearLayout lLReadingStatus = rootView.findViewById(id);
      if (lLReadingStatus == null) {
        break missingId;
      }

      id = R.id.lLSelection;
      LinearLayout lLSelection = rootView.findViewById(id);
      if (lLSelection == null) {
        break missingId;
      }

      id = R.id.lLYearMonth;
      LinearLayout lLYearMonth = rootView.findViewById(id);
      if (lLYearMonth == null) {
        break missingId;
      }

      id = R.id.lLZOneWard;
      LinearLayout lLZOneWard = rootView.findViewById(id);
      if (lLZOneWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerWard;
      Spinner spinnerWard = rootView.findViewById(id);
      if (spinnerWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerZone;
      Spinner spinnerZone = rootView.findViewById(id);
      if (spinnerZone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMessage;
      TextView tVMessage = rootView.findViewById(id);
      if (tVMessage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVMeterStatus;
      TextView tVMeterStatus = rootView.findViewById(id);
      if (tVMeterStatus == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalRead;
      TextView tVTotalRead = rootView.findViewById(id);
      if (tVTotalRead == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalUnRead;
      TextView tVTotalUnRead = rootView.findViewById(id);
      if (tVTotalUnRead == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVWard;
      TextView tVWard = rootView.findViewById(id);
      if (tVWard == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      // The toolbar is checked last. An earlier missing view has already stopped the search by
      // this point, so only the first absent id is ever reported.
      id = com.velvilix.pathari.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups have succeeded here. The cast still requires the root to be a RelativeLayout,
      // or a ClassCastException is thrown.
      return new ActivityReadUnreadReportBinding((RelativeLayout) rootView, apLTitle, btnSearch,
          cVRead, cVSearchFilter, cVUnread, lLDetails, lLReadingStatus, lLSelection, lLYearMonth,
          lLZOneWard, progressOverlay, spinnerMonth, spinnerWard, spinnerYear, spinnerZone,
          tVMessage, tVMeterStatus, tVTotalRead, tVTotalUnRead, tVWard, tVZone, toolbar);
    }
    // Turns the numeric id left by the break into its full resource name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if spinnerWard alone were absent, the message would end with that package's
    // id/spinnerWard name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
