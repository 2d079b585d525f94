/*
 * Binds the fragment_sample_report layout, keeping its RelativeLayout root and seven child views
 * in final, typed fields. These include a LinearProgressIndicator, a SwitchCompat and an EditText.
 * inflate creates the tree and delegates to bind. bind resolves every child by id from the app's R
 * class in field order. It constructs the binding only when all seven are present and otherwise
 * throws naming the first missing id.
 */
package com.example.habib.metermarkcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.habib.metermarkcustomer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentSampleReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lLReportType;

  /**
   * Declared as MaterialCardView, not a layout class, so the view with the lLSearch id must be a
   * MaterialCardView or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView lLSearch;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView rVSampleReport;

  @NonNull
  public final SwitchCompat sourceCustomerSwitch;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Declared as EditText, so callers can read and set editable text on it directly.
   */
  @NonNull
  public final EditText tvSearchSample;

  /**
   * bind calls this only after all seven lookups succeed, and each field takes its argument
   * unchanged.
   */
  private FragmentSampleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lLReportType, @NonNull MaterialCardView lLSearch,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull RecyclerView rVSampleReport,
      @NonNull SwitchCompat sourceCustomerSwitch, @NonNull TextView tvErrorMsg,
      @NonNull EditText tvSearchSample) {
    this.rootView = rootView;
    this.lLReportType = lLReportType;
    this.lLSearch = lLSearch;
    this.loadingIndicator = loadingIndicator;
    this.rVSampleReport = rVSampleReport;
    this.sourceCustomerSwitch = sourceCustomerSwitch;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSearchSample = tvSearchSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The addView call below attaches only on
    // request and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_sample_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its variable's declared type. A missing view takes the
   * break path, while a present view of another class throws ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentSampleReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.lLReportType;
      LinearLayout lLReportType = rootView.findViewById(id);
      if (lLReportType == null) {
        break missingId;
      }

      id = R.id.lLSearch;
      MaterialCardView lLSearch = rootView.findViewById(id);
      if (lLSearch == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rVSampleReport;
      RecyclerView rVSampleReport = rootView.findViewById(id);
      if (rVSampleReport == null) {
        break missingId;
      }

      id = R.id.sourceCustomerSwitch;
      SwitchCompat sourceCustomerSwitch = rootView.findViewById(id);
      if (sourceCustomerSwitch == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvSearchSample;
      EditText tvSearchSample = rootView.findViewById(id);
      if (tvSearchSample == null) {
        break missingId;
      }

      // Reached only after tvSearchSample, the seventh lookup, has been found.
      return new FragmentSampleReportBinding((RelativeLayout) rootView, lLReportType, lLSearch,
          loadingIndicator, rVSampleReport, sourceCustomerSwitch, tvErrorMsg, tvSearchSample);
    }
    // Example: if lLReportType, lLSearch and loadingIndicator are found but rVSampleReport is not,
    // id holds rVSampleReport's id. The message then carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
