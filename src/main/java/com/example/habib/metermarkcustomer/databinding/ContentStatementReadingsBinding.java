/*
 * Wraps the content_statement_readings layout so callers get its root LinearLayout and six child
 * views as final fields instead of doing their own lookups. Both inflate overloads end in bind,
 * which finds each child by id and passes them all to the private constructor. A binding therefore
 * exists only when every required view was found, and its fields keep pointing at those same view
 * objects for its whole life.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ContentStatementReadingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cVBillAmount;

  @NonNull
  public final LinearLayout lLReadingData;

  @NonNull
  public final RecyclerView rVReadingStatementList;

  @NonNull
  public final TextView tVCurrentReading;

  @NonNull
  public final TextView tVNextReading;

  @NonNull
  public final TextView tVPayableBalance;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against the view tree.
   */
  private ContentStatementReadingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cVBillAmount, @NonNull LinearLayout lLReadingData,
      @NonNull RecyclerView rVReadingStatementList, @NonNull TextView tVCurrentReading,
      @NonNull TextView tVNextReading, @NonNull TextView tVPayableBalance) {
    this.rootView = rootView;
    this.cVBillAmount = cVBillAmount;
    this.lLReadingData = lLReadingData;
    this.rVReadingStatementList = rVReadingStatementList;
    this.tVCurrentReading = tVCurrentReading;
    this.tVNextReading = tVNextReading;
    this.tVPayableBalance = tVPayableBalance;
  }

  /**
   * Returns the view that bind received, which is the object to hand to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentStatementReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStatementReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root (with true it would return
    // parent), and bind needs that root; a given parent still supplies layout params. Attaching
    // comes afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_statement_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStatementReadingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Lookups run in field
    // order, so if several views are missing only the first is reported.
    missingId: {
      id = com.velvilix.pathari.R.id.cVBillAmount;
      CardView cVBillAmount = rootView.findViewById(id);
      if (cVBillAmount == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.lLReadingData;
      LinearLayout lLReadingData = rootView.findViewById(id);
      if (lLReadingData == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.rVReadingStatementList;
      RecyclerView rVReadingStatementList = rootView.findViewById(id);
      if (rVReadingStatementList == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCurrentReading;
      TextView tVCurrentReading = rootView.findViewById(id);
      if (tVCurrentReading == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVNextReading;
      TextView tVNextReading = rootView.findViewById(id);
      if (tVNextReading == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVPayableBalance;
      TextView tVPayableBalance = rootView.findViewById(id);
      if (tVPayableBalance == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new ContentStatementReadingsBinding((LinearLayout) rootView, cVBillAmount,
          lLReadingData, rVReadingStatementList, tVCurrentReading, tVNextReading,
          tVPayableBalance);
    }
    // Reached only through a break, so id still holds the view that was not found. Its resource
    // name goes into the message, in the form package:id/tVNextReading if that view was the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
