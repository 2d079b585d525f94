// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (library not served here): turns
// an axis or entry value into the text the chart draws; subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
