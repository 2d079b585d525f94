// Stand-in for the Nepali date library's com.hornet.dateconverter.DatePicker.DatePickerDialog (not served here): a
// DialogFragment with year / month / day pickers over the Bikram Sambat calendar, kept within the min and max dates,
// that hands the picked date to the listener (month 0-based) when OK is pressed.
package com.hornet.dateconverter.DatePicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

/**
 * The version given to setVersion is stored but never read, so it changes nothing on screen,
 * unlike the library's dialog, where the version picks the dialog's look.
 */
public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version { VERSION_1 }

    private static final String[] MONTH_NAMES = {"Baisakh", "Jestha", "Ashad", "Shrawan", "Bhadra", "Ashwin",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    private OnDateSetListener listener;
    private int year, month, day;
    private Version version = Version.VERSION_1;
    private Model minDate = new Model(2000, 0, 1);
    private Model maxDate = new Model(2090, 11, 30);
    private NumberPicker yearPicker, monthPicker, dayPicker;

    /** @param month 0-based */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    /** Only the one look exists here. */
    public Version getVersion() { return version; }

    public void setVersion(Version version) { this.version = version; }

    public Model getMinDate() { return minDate; }

    public void setMinDate(Model minDate) { this.minDate = minDate; }

    public Model getMaxDate() { return maxDate; }

    public void setMaxDate(Model maxDate) { this.maxDate = maxDate; }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) { // recreated by the system: same dates (a listener is not restored)
            int[] s = savedInstanceState.getIntArray("dates");
            year = s[0]; month = s[1]; day = s[2];
            minDate = new Model(s[3], s[4], s[5]);
            maxDate = new Model(s[6], s[7], s[8]);
        }
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = new NumberPicker(requireContext());
        monthPicker = new NumberPicker(requireContext());
        dayPicker = new NumberPicker(requireContext());
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                year = yearPicker.getValue();
                month = monthPicker.getValue();
                day = dayPicker.getValue();
                update();
            });
        }
        yearPicker.setMinValue(minDate.getYear());
        yearPicker.setMaxValue(maxDate.getYear());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        dayPicker.setMinValue(1);
        update();
        return new AlertDialog.Builder(requireContext())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onDateSet(this, year, month, day);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("dates", new int[]{year, month, day, minDate.getYear(), minDate.getMonth(), minDate.getDay(),
                maxDate.getYear(), maxDate.getMonth(), maxDate.getDay()});
    }

    /** Clamps the date into the month's length and [minDate, maxDate], then shows it. */
    private void update() {
        day = Math.min(day, DateConverter.monthLength(year, month + 1));
        if (compare(year, month, day, minDate) < 0) { year = minDate.getYear(); month = minDate.getMonth(); day = minDate.getDay(); }
        if (compare(year, month, day, maxDate) > 0) { year = maxDate.getYear(); month = maxDate.getMonth(); day = maxDate.getDay(); }
        dayPicker.setMaxValue(DateConverter.monthLength(year, month + 1));
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(day);
    }

    private static int compare(int year, int month, int day, Model date) {
        return Integer.compare(year * 500 + month * 40 + day, date.getYear() * 500 + date.getMonth() * 40 + date.getDay());
    }
}
