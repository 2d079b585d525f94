// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (library not served here): whether
// LineChart draws this side's value labels, and its zero line.
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true;
    private boolean drawZeroLine;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

    /** No limit lines can be added here, so there is nothing to order. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    /** No limit lines can be added here, so there are none to remove. */
    public void removeAllLimitLines() {
    }
}
