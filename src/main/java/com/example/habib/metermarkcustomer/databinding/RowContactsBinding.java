/*
 * Binds the row_contacts layout, whose root is a single TextView, so getRoot and tvContact refer
 * to that same view. inflate builds it and calls bind, which only checks for null and casts.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class RowContactsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContact;

  private RowContactsBinding(@NonNull TextView rootView, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactsBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so a null root is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the contact text itself. A root that is not a TextView throws
    // ClassCastException.
    TextView tvContact = (TextView) rootView;

    return new RowContactsBinding((TextView) rootView, tvContact);
  }
}
