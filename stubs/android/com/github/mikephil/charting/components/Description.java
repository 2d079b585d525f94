// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not served here): the
// small text LineChart draws in its bottom right corner while enabled.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private boolean enabled = true;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
