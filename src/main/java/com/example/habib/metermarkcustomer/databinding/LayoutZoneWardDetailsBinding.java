/*
 * Binds the zone and ward details layout, whose root is a FrameLayout, by resolving twenty-one
 * child views: linear sections, a progress overlay, a RecyclerView, a HorizontalScrollView,
 * fourteen text views and one plain View. inflate creates the tree and hands it to bind. bind
 * looks up each child in the order of the constructor's parameters, stops at the first absent one
 * and throws a NullPointerException naming it; otherwise it builds the binding through the private
 * constructor. Every field is final, so a binding always refers to the tree it was created from.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class LayoutZoneWardDetailsBinding implements ViewBinding {
  /**
   * The root that getRoot returns. progressOverlay is also a FrameLayout but is a separate lookup
   * by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final: callers can change what the views show, but cannot replace a
   * reference after bind.
   */
  @NonNull
  public final LinearLayout lLBottomLayout;

  @NonNull
  public final LinearLayout lLDashboardFragment;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final LinearLayout lLNoData;

  /**
   * Looked up as a FrameLayout, so the element with this ID must be a FrameLayout or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * No adapter or layout manager is set on this list here; the binding only supplies the
   * reference.
   */
  @NonNull
  public final RecyclerView rVZoneWardDetails;

  @NonNull
  public final HorizontalScrollView scrollMain;

  @NonNull
  public final TextView tVAdvanceTotal;

  @NonNull
  public final TextView tVDisplayName;

  @NonNull
  public final TextView tVEmiTotal;

  @NonNull
  public final TextView tVEventChargeTotal;

  @NonNull
  public final TextView tVTariffTotal;

  @NonNull
  public final TextView tVTitle;

  @NonNull
  public final TextView tVTodayDate;

  @NonNull
  public final TextView tVTotalAdvance;

  @NonNull
  public final TextView tVTotalEmi;

  @NonNull
  public final TextView tVTotalEventCharge;

  @NonNull
  public final TextView tVTotalTariff;

  @NonNull
  public final TextView tVTotalUnit;

  @NonNull
  public final TextView tVUnitTotal;

  /**
   * Typed only as View, so any element carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order must match the argument list in bind. Many parameters share the TextView
   * type, so swapping two arguments would still compile and silently bind the wrong views.
   */
  private LayoutZoneWardDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lLBottomLayout, @NonNull LinearLayout lLDashboardFragment,
      @NonNull LinearLayout lLHeader, @NonNull LinearLayout lLNoData,
      @NonNull FrameLayout progressOverlay, @NonNull RecyclerView rVZoneWardDetails,
      @NonNull HorizontalScrollView scrollMain, @NonNull TextView tVAdvanceTotal,
      @NonNull TextView tVDisplayName, @NonNull TextView tVEmiTotal,
      @NonNull TextView tVEventChargeTotal, @NonNull TextView tVTariffTotal,
      @NonNull TextView tVTitle, @NonNull TextView tVTodayDate, @NonNull TextView tVTotalAdvance,
      @NonNull TextView tVTotalEmi, @NonNull TextView tVTotalEventCharge,
      @NonNull TextView tVTotalTariff, @NonNull TextView tVTotalUnit, @NonNull TextView tVUnitTotal,
      @NonNull View view) {
    this.rootView = rootView;
    this.lLBottomLayout = lLBottomLayout;
    this.lLDashboardFragment = lLDashboardFragment;
    this.lLHeader = lLHeader;
    this.lLNoData = lLNoData;
    this.progressOverlay = progressOverlay;
    this.rVZoneWardDetails = rVZoneWardDetails;
    this.scrollMain = scrollMain;
    this.tVAdvanceTotal = tVAdvanceTotal;
    this.tVDisplayName = tVDisplayName;
    this.tVEmiTotal = tVEmiTotal;
    this.tVEventChargeTotal = tVEventChargeTotal;
    this.tVTariffTotal = tVTariffTotal;
    this.tVTitle = tVTitle;
    this.tVTodayDate = tVTodayDate;
    this.tVTotalAdvance = tVTotalAdvance;
    this.tVTotalEmi = tVTotalEmi;
    this.tVTotalEventCharge = tVTotalEventCharge;
    this.tVTotalTariff = tVTotalTariff;
    this.tVTotalUnit = tVTotalUnit;
    this.tVUnitTotal = tVUnitTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, so adding it to a hierarchy places the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static LayoutZoneWardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoneWardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned View is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_zone_ward_details, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoneWardDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, since
      // only the first absent one is named. Example: with lLHeader and tVTitle both absent,
      // lLHeader is tried first, so id holds its ID when the block is left.
      id = R.id.lLBottomLayout;
      LinearLayout lLBottomLayout = rootView.findViewById(id);
      if (lLBottomLayout == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLDashboardFragment;
      LinearLayout lLDashboardFragment = rootView.findViewById(id);
      if (lLDashboardFragment == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLHeader;
      LinearLayout lLHeader = rootView.findViewById(id);
      if (lLHeader == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLNoData;
      LinearLayout lLNoData = rootView.findViewById(id);
      if (lLNoData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.progressOverlay;
      FrameLayout progressOverlay = rootView.findViewById(id);
      if (progressOverlay == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views can sit at any depth under the
      // root, not only as direct children.
      id = com.velvilix.pathari.R.id.rVZoneWardDetails;
      RecyclerView rVZoneWardDetails = rootView.findViewById(id);
      if (rVZoneWardDetails == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.scrollMain;
      HorizontalScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVAdvanceTotal;
      TextView tVAdvanceTotal = rootView.findViewById(id);
      if (tVAdvanceTotal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVDisplayName;
      TextView tVDisplayName = rootView.findViewById(id);
      if (tVDisplayName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEmiTotal;
      TextView tVEmiTotal = rootView.findViewById(id);
      if (tVEmiTotal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVEventChargeTotal;
      TextView tVEventChargeTotal = rootView.findViewById(id);
      if (tVEventChargeTotal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTariffTotal;
      TextView tVTariffTotal = rootView.findViewById(id);
      if (tVTariffTotal == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTitle;
      TextView tVTitle = rootView.findViewById(id);
      if (tVTitle == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTodayDate;
      TextView tVTodayDate = rootView.findViewById(id);
      if (tVTodayDate == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalAdvance;
      TextView tVTotalAdvance = rootView.findViewById(id);
      if (tVTotalAdvance == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalEmi;
      TextView tVTotalEmi = rootView.findViewById(id);
      if (tVTotalEmi == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalEventCharge;
      TextView tVTotalEventCharge = rootView.findViewById(id);
      if (tVTotalEventCharge == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalTariff;
      TextView tVTotalTariff = rootView.findViewById(id);
      if (tVTotalTariff == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVTotalUnit;
      TextView tVTotalUnit = rootView.findViewById(id);
      if (tVTotalUnit == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVUnitTotal;
      TextView tVUnitTotal = rootView.findViewById(id);
      if (tVUnitTotal == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-one views were
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new LayoutZoneWardDetailsBinding((FrameLayout) rootView, lLBottomLayout,
          lLDashboardFragment, lLHeader, lLNoData, progressOverlay, rVZoneWardDetails, scrollMain,
          tVAdvanceTotal, tVDisplayName, tVEmiTotal, tVEventChargeTotal, tVTariffTotal, tVTitle,
          tVTodayDate, tVTotalAdvance, tVTotalEmi, tVTotalEventCharge, tVTotalTariff, tVTotalUnit,
          tVUnitTotal, view);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
