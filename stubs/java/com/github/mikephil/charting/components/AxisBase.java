/* Stand-in for MPAndroidChart's axis settings (com.github.mikephil.charting.components.AxisBase): what the chart draws of an axis. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    boolean drawLabels = true;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    float granularity = 1f;
    ValueFormatter valueFormatter;

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    /** The smallest step between two labels. */
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    /**
     * Gives null until a formatter is set, unlike MPAndroidChart, which then returns its default
     * axis formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
