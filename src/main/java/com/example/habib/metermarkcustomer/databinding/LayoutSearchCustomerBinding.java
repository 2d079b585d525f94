package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the customer search form: a zone spinner, a filter text field with its enclosing input
 * layout, and OK and cancel buttons. The inflate overloads build the tree and call bind. Bind
 * finds each of the five views by id under the root and stores them in an instance that cannot be
 * changed. If any view is missing, bind throws, so a returned binding always has all five views.
 */
public final class LayoutSearchCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * The edit text and its TextInputLayout are looked up separately and kept as two fields. Text is
   * read from eTFilter, while the TextInputLayout holds the decoration around it.
   */
  @NonNull
  public final TextInputEditText eTFilter;

  @NonNull
  public final Spinner spinnerZone;

  @NonNull
  public final TextInputLayout tILSearch;

  private LayoutSearchCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull TextInputEditText eTFilter, @NonNull Spinner spinnerZone,
      @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.eTFilter = eTFilter;
    this.spinnerZone = spinnerZone;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling with a null parent and attachToParent false, so the caller is left
    // with an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach flag is false, so the inflated root
    // is what gets returned and bound.
    View root = inflater.inflate(R.layout.layout_search_customer, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. It requires a non-null parent, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run from the buttons, through the filter field and spinner, to the input layout. The
    // first null lookup breaks to the error path with its id kept.
    missingId: {
      id = com.velvilix.pathari.R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTFilter;
      TextInputEditText eTFilter = rootView.findViewById(id);
      if (eTFilter == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerZone;
      Spinner spinnerZone = rootView.findViewById(id);
      if (spinnerZone == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tILSearch;
      TextInputLayout tILSearch = rootView.findViewById(id);
      if (tILSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutSearchCustomerBinding((LinearLayout) rootView, btnCancel, btnOk, eTFilter,
          spinnerZone, tILSearch);
    }
    // Converts the failing id into its full resource name and throws NullPointerException with
    // that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
