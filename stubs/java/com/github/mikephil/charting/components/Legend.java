/* Stand-in for MPAndroidChart's legend (com.github.mikephil.charting.components.Legend): shown or not. */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}
