/*
 * Gives typed access to the views of the activity_main layout, whose root must be a DrawerLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; otherwise it passes every view to the private constructor.
 * An instance only holds final references set at construction, so callers read the public fields
 * once bind has returned and use getRoot to get the top of the tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot; the
 * other members are static factories and fixed view references.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same DrawerLayout object that is exposed publicly as drawerLayout; it stays
   * private so callers reach it through getRoot with its exact type.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field is assigned once by the constructor. Because bind aborts on any failed
   * lookup, no field is null on an instance obtained from bind or inflate.
   */
  @NonNull
  public final AppBarLayout aBLCustomer;

  @NonNull
  public final CardView cVActivity;

  @NonNull
  public final CardView cVConnectIPS;

  @NonNull
  public final CardView cVCustomerDetails;

  @NonNull
  public final CardView cVFonePay;

  @NonNull
  public final CardView cVImePay;

  @NonNull
  public final CardView cVKhalti;

  @NonNull
  public final CardView cVWaterQuality;

  @NonNull
  public final CardView cVeSewa;

  @NonNull
  public final LineChart chart;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Declared as plain View, so callers get only View methods and must cast themselves if they need
   * the concrete class.
   */
  @NonNull
  public final View highLowIndicator;

  @NonNull
  public final ImageView iVNotifications;

  @NonNull
  public final ImageView iVPayEsewa;

  @NonNull
  public final ImageView iVProfile;

  @NonNull
  public final ImageView iVRefresh;

  @NonNull
  public final LinearLayout lLBillingStatement;

  @NonNull
  public final LinearLayout lLDetails;

  @NonNull
  public final LinearLayout lLDistributionSchedule;

  @NonNull
  public final LinearLayout lLEducation;

  @NonNull
  public final LinearLayout lLFeedback;

  @NonNull
  public final LinearLayout lLLabReport;

  @NonNull
  public final LinearLayout lLMeterReadingHistory;

  @NonNull
  public final LinearLayout lLOrgNCustomer;

  @NonNull
  public final LinearLayout lLPaymentPartners;

  @NonNull
  public final LinearLayout lLSelfReading;

  @NonNull
  public final LinearLayout lLServiceRequest;

  @NonNull
  public final LinearLayout lLWaterSchedule;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Like highLowIndicator, this is typed as plain View, so its lookup in bind accepts a view of
   * any class that carries the id.
   */
  @NonNull
  public final View normalIndicator;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView rvWaterQuality;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView tVAddress;

  @NonNull
  public final TextView tVCN;

  @NonNull
  public final TextView tVDuesCleared;

  @NonNull
  public final TextView tVMeterNum;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVZone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDueAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, either directly or through inflate, which makes
   * sure every argument was found. It only stores the references and performs no checks of its
   * own.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout aBLCustomer,
      @NonNull CardView cVActivity, @NonNull CardView cVConnectIPS,
      @NonNull CardView cVCustomerDetails, @NonNull CardView cVFonePay,
      @NonNull CardView cVImePay, @NonNull CardView cVKhalti, @NonNull CardView cVWaterQuality,
      @NonNull CardView cVeSewa, @NonNull LineChart chart, @NonNull DrawerLayout drawerLayout,
      @NonNull View highLowIndicator, @NonNull ImageView iVNotifications,
      @NonNull ImageView iVPayEsewa, @NonNull ImageView iVProfile, @NonNull ImageView iVRefresh,
      @NonNull LinearLayout lLBillingStatement, @NonNull LinearLayout lLDetails,
      @NonNull LinearLayout lLDistributionSchedule, @NonNull LinearLayout lLEducation,
      @NonNull LinearLayout lLFeedback, @NonNull LinearLayout lLLabReport,
      @NonNull LinearLayout lLMeterReadingHistory, @NonNull LinearLayout lLOrgNCustomer,
      @NonNull LinearLayout lLPaymentPartners, @NonNull LinearLayout lLSelfReading,
      @NonNull LinearLayout lLServiceRequest, @NonNull LinearLayout lLWaterSchedule,
      @NonNull NavigationView navigationView, @NonNull View normalIndicator,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rvWaterQuality,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchLanguage,
      @NonNull TextView tVAddress, @NonNull TextView tVCN, @NonNull TextView tVDuesCleared,
      @NonNull TextView tVMeterNum, @NonNull TextView tVName, @NonNull TextView tVZone,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewDueAmount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aBLCustomer = aBLCustomer;
    this.cVActivity = cVActivity;
    this.cVConnectIPS = cVConnectIPS;
    this.cVCustomerDetails = cVCustomerDetails;
    this.cVFonePay = cVFonePay;
    this.cVImePay = cVImePay;
    this.cVKhalti = cVKhalti;
    this.cVWaterQuality = cVWaterQuality;
    this.cVeSewa = cVeSewa;
    this.chart = chart;
    this.drawerLayout = drawerLayout;
    this.highLowIndicator = highLowIndicator;
    this.iVNotifications = iVNotifications;
    this.iVPayEsewa = iVPayEsewa;
    this.iVProfile = iVProfile;
    this.iVRefresh = iVRefresh;
    this.lLBillingStatement = lLBillingStatement;
    this.lLDetails = lLDetails;
    this.lLDistributionSchedule = lLDistributionSchedule;
    this.lLEducation = lLEducation;
    this.lLFeedback = lLFeedback;
    this.lLLabReport = lLLabReport;
    this.lLMeterReadingHistory = lLMeterReadingHistory;
    this.lLOrgNCustomer = lLOrgNCustomer;
    this.lLPaymentPartners = lLPaymentPartners;
    this.lLSelfReading = lLSelfReading;
    this.lLServiceRequest = lLServiceRequest;
    this.lLWaterSchedule = lLWaterSchedule;
    this.navigationView = navigationView;
    this.normalIndicator = normalIndicator;
    this.progressOverlay = progressOverlay;
    this.rvWaterQuality = rvWaterQuality;
    this.scrollView = scrollView;
    this.switchLanguage = switchLanguage;
    this.tVAddress = tVAddress;
    this.tVCN = tVCN;
    this.tVDuesCleared = tVDuesCleared;
    this.tVMeterNum = tVMeterNum;
    this.tVName = tVName;
    this.tVZone = tVZone;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewDueAmount = textViewDueAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree, the same as inflate(inflater, null, false). With no parent, the
   * inflater gives the root no layout parameters from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. parent is still handed over so that the root gets layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the incomplete tree stays
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a DrawerLayout containing all the ids below, whether it
   * came from inflate or not. Only the first missing view is reported: if both cVImePay and
   * toolbar were absent, the message would name cVImePay because its lookup comes first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id. This skips
    // the constructor and falls through to the throw below, while a complete run returns from
    // inside the block.
    missingId: {
      id = R.id.aBLCustomer;
      // findViewById searches rootView and its descendants and returns the first view with a
      // matching id, or null, which is the only case the check below handles.
      AppBarLayout aBLCustomer = rootView.findViewById(id);
      if (aBLCustomer == null) {
        break missingId;
      }

      id = R.id.cVActivity;
      // findViewById is generic, so if the view with this id is not a CardView, the implicit cast
      // throws ClassCastException instead of taking the missing-id path. The same holds for every
      // lookup with a specific type.
      CardView cVActivity = rootView.findViewById(id);
      if (cVActivity == null) {
        break missingId;
      }

      id = R.id.cVConnectIPS;
      CardView cVConnectIPS = rootView.findViewById(id);
      if (cVConnectIPS == null) {
        break missingId;
      }

      id = R.id.cVCustomerDetails;
      CardView cVCustomerDetails = rootView.findViewById(id);
      if (cVCustomerDetails == null) {
        break missingId;
      }

      id = R.id.cVFonePay;
      CardView cVFonePay = rootView.findViewById(id);
      if (cVFonePay == null) {
        break missingId;
      }

      id = R.id.cVImePay;
      CardView cVImePay = rootView.findViewById(id);
      if (cVImePay == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVKhalti;
      CardView cVKhalti = rootView.findViewById(id);
      if (cVKhalti == null) {
        break missingId;
      }

      id = R.id.cVWaterQuality;
      CardView cVWaterQuality = rootView.findViewById(id);
      if (cVWaterQuality == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.cVeSewa;
      CardView cVeSewa = rootView.findViewById(id);
      if (cVeSewa == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The cast comes after the ten lookups above. So a root that is not a DrawerLayout produces
      // a ClassCastException only when all ten were found; otherwise the NullPointerException for
      // the missing view is thrown first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.high_low_indicator;
      // Assigning to View never fails, so this lookup can only break out when no view carries the
      // id at all.
      View highLowIndicator = rootView.findViewById(id);
      if (highLowIndicator == null) {
        break missingId;
      }

      id = R.id.iVNotifications;
      ImageView iVNotifications = rootView.findViewById(id);
      if (iVNotifications == null) {
        break missingId;
      }

      id = R.id.iVPayEsewa;
      ImageView iVPayEsewa = rootView.findViewById(id);
      if (iVPayEsewa == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVProfile;
      ImageView iVProfile = rootView.findViewById(id);
      if (iVProfile == null) {
        break missingId;
      }

      id = R.id.iVRefresh;
      ImageView iVRefresh = rootView.findViewById(id);
      if (iVRefresh == null) {
        break missingId;
      }

      id = R.id.lLBillingStatement;
      LinearLayout lLBillingStatement = rootView.findViewById(id);
      if (lLBillingStatement == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDetails;
      LinearLayout lLDetails = rootView.findViewById(id);
      if (lLDetails == null) {
        break missingId;
      }

      id = R.id.lLDistributionSchedule;
      LinearLayout lLDistributionSchedule = rootView.findViewById(id);
      if (lLDistributionSchedule == null) {
        break missingId;
      }

      id = R.id.lLEducation;
      LinearLayout lLEducation = rootView.findViewById(id);
      if (lLEducation == null) {
        break missingId;
      }

      id = R.id.lLFeedback;
      LinearLayout lLFeedback = rootView.findViewById(id);
      if (lLFeedback == null) {
        break missingId;
      }

      id = R.id.lLLabReport;
      LinearLayout lLLabReport = rootView.findViewById(id);
      if (lLLabReport == null) {
        break missingId;
      }

      id = R.id.lLMeterReadingHistory;
      LinearLayout lLMeterReadingHistory = rootView.findViewById(id);
      if (lLMeterReadingHistory == null) {
        break missingId;
      }

      id = R.id.lLOrgNCustomer;
      LinearLayout lLOrgNCustomer = rootView.findViewById(id);
      if (lLOrgNCustomer == null) {
        break missingId;
      }

      id = R.id.lLPaymentPartners;
      LinearLayout lLPaymentPartners = rootView.findViewById(id);
      if (lLPaymentPartners == null) {
        break missingId;
      }

      id = R.id.lLSelfReading;
      LinearLayout lLSelfReading = rootView.findViewById(id);
      if (lLSelfReading == null) {
        break missingId;
      }

      id = R.id.lLServiceRequest;
      LinearLayout lLServiceRequest = rootView.findViewById(id);
      if (lLServiceRequest == null) {
        break missingId;
      }

      id = R.id.lLWaterSchedule;
      LinearLayout lLWaterSchedule = rootView.findViewById(id);
      if (lLWaterSchedule == null) {
        break missingId;
      }

      id = R.id.navigationView;
      // Any later lookup that fails still reports its own id, because id is overwritten just
      // before each search.
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.normal_indicator;
      View normalIndicator = rootView.findViewById(id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.rvWaterQuality;
      RecyclerView rvWaterQuality = rootView.findViewById(id);
      if (rvWaterQuality == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      // switchLanguage must be a SwitchCompat, or a subclass of it, for the assignment to succeed.
      SwitchCompat switchLanguage = rootView.findViewById(id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAddress;
      TextView tVAddress = rootView.findViewById(id);
      if (tVAddress == null) {
        break missingId;
      }

      id = R.id.tVCN;
      TextView tVCN = rootView.findViewById(id);
      if (tVCN == null) {
        break missingId;
      }

      id = R.id.tVDuesCleared;
      TextView tVDuesCleared = rootView.findViewById(id);
      if (tVDuesCleared == null) {
        break missingId;
      }

      id = R.id.tVMeterNum;
      TextView tVMeterNum = rootView.findViewById(id);
      if (tVMeterNum == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVZone;
      TextView tVZone = rootView.findViewById(id);
      if (tVZone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.textViewDueAmount;
      TextView textViewDueAmount = rootView.findViewById(id);
      if (textViewDueAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.toolbar;
      // This is the last of the 44 id lookups. Reaching the return below means every one of them
      // found a view of the expected type.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object as drawerLayout, so the private
      // root field and the public drawerLayout field point at one view.
      return new ActivityMainBinding((DrawerLayout) rootView, aBLCustomer, cVActivity, cVConnectIPS,
          cVCustomerDetails, cVFonePay, cVImePay, cVKhalti, cVWaterQuality, cVeSewa, chart,
          drawerLayout, highLowIndicator, iVNotifications, iVPayEsewa, iVProfile, iVRefresh,
          lLBillingStatement, lLDetails, lLDistributionSchedule, lLEducation, lLFeedback,
          lLLabReport, lLMeterReadingHistory, lLOrgNCustomer, lLPaymentPartners, lLSelfReading,
          lLServiceRequest, lLWaterSchedule, navigationView, normalIndicator, progressOverlay,
          rvWaterQuality, scrollView, switchLanguage, tVAddress, tVCN, tVDuesCleared, tVMeterNum,
          tVName, tVZone, textView, textView2, textView3, textViewDueAmount, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id left by the failed lookup into
    // its full name of the form package:type/entry, so the message identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception that surfaces at binding time, so a layout missing a required view
    // fails immediately instead of at the first later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
