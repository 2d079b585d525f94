/*
 * Wraps the dialog_statement_layout layout, exposing its root LinearLayout and the lVStatement
 * ListView. inflate builds the tree and bind looks up the list, creating the binding only if it is
 * found and throwing with the id's resource name if not.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class DialogStatementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lVStatement;

  private DialogStatementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lVStatement) {
    this.rootView = rootView;
    this.lVStatement = lVStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_statement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a break always means lVStatement is missing.
    missingId: {
      id = com.velvilix.pathari.R.id.lVStatement;
      ListView lVStatement = rootView.findViewById(id);
      if (lVStatement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new DialogStatementLayoutBinding((LinearLayout) rootView, lVStatement);
    }
    // Only reached after the break, with id still set to lVStatement's id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
