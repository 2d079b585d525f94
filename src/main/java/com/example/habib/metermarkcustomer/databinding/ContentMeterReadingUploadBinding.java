/*
 * Gives typed access to the meter reading upload form: two buttons, four text inputs, an image
 * view, month and year spinners, and a text view. inflate creates the layout without attaching it,
 * attaches it by hand if asked, and hands it to bind. bind looks up the ten views in declaration
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first id not found. The RelativeLayout root is reached through getRoot.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;

public final class ContentMeterReadingUploadBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitReading;

  @NonNull
  public final Button btnTakePic;

  @NonNull
  public final EditText eTCustomerNumber;

  @NonNull
  public final EditText eTEmail;

  @NonNull
  public final EditText eTMeterReading;

  @NonNull
  public final EditText editTextComplaintName;

  @NonNull
  public final ImageView iVImage;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView tVCustomerNumber;

  /**
   * Only bind calls this constructor, and it does so after checking each of the ten views for
   * null.
   */
  private ContentMeterReadingUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitReading, @NonNull Button btnTakePic, @NonNull EditText eTCustomerNumber,
      @NonNull EditText eTEmail, @NonNull EditText eTMeterReading,
      @NonNull EditText editTextComplaintName, @NonNull ImageView iVImage,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear,
      @NonNull TextView tVCustomerNumber) {
    this.rootView = rootView;
    this.btnSubmitReading = btnSubmitReading;
    this.btnTakePic = btnTakePic;
    this.eTCustomerNumber = eTCustomerNumber;
    this.eTEmail = eTEmail;
    this.eTMeterReading = eTMeterReading;
    this.editTextComplaintName = editTextComplaintName;
    this.iVImage = iVImage;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tVCustomerNumber = tVCustomerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMeterReadingUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and its root layout attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMeterReadingUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.content_meter_reading_upload, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMeterReadingUploadBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Buttons are looked up first, so a missing btnSubmitReading is reported even if later
      // inputs are missing too.
      id = com.velvilix.pathari.R.id.btnSubmitReading;
      Button btnSubmitReading = rootView.findViewById(com.velvilix.pathari.R.id.btnSubmitReading);
      if (btnSubmitReading == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.btnTakePic;
      Button btnTakePic = rootView.findViewById(com.velvilix.pathari.R.id.btnTakePic);
      if (btnTakePic == null) {
        break missingId;
      }

      // The generic findViewById casts to the type of the variable, so a view under this id that
      // is not an EditText throws ClassCastException instead of reaching the null check.
      id = R.id.eTCustomerNumber;
      EditText eTCustomerNumber = rootView.findViewById(R.id.eTCustomerNumber);
      if (eTCustomerNumber == null) {
        break missingId;
      }

      id = R.id.eTEmail;
      EditText eTEmail = rootView.findViewById(R.id.eTEmail);
      if (eTEmail == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.eTMeterReading;
      EditText eTMeterReading = rootView.findViewById(com.velvilix.pathari.R.id.eTMeterReading);
      if (eTMeterReading == null) {
        break missingId;
      }

      id = R.id.editTextComplaintName;
      EditText editTextComplaintName = rootView.findViewById(R.id.editTextComplaintName);
      if (editTextComplaintName == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.iVImage;
      ImageView iVImage = rootView.findViewById(com.velvilix.pathari.R.id.iVImage);
      if (iVImage == null) {
        break missingId;
      }

      // Both spinners are required; if only spinnerYear is absent, id equals the spinnerYear id
      // when the block is left.
      id = com.velvilix.pathari.R.id.spinnerMonth;
      Spinner spinnerMonth = rootView.findViewById(com.velvilix.pathari.R.id.spinnerMonth);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(com.velvilix.pathari.R.id.spinnerYear);
      if (spinnerYear == null) {
        break missingId;
      }

      id = com.velvilix.pathari.R.id.tVCustomerNumber;
      TextView tVCustomerNumber = rootView.findViewById(com.velvilix.pathari.R.id.tVCustomerNumber);
      if (tVCustomerNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all ten lookups, so a root of the wrong type fails here
      // with ClassCastException.
      return new ContentMeterReadingUploadBinding((RelativeLayout) rootView, btnSubmitReading,
          btnTakePic, eTCustomerNumber, eTEmail, eTMeterReading, editTextComplaintName, iVImage,
          spinnerMonth, spinnerYear, tVCustomerNumber);
    }
    // getResourceName converts id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
