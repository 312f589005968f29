/* Stand-in for MPAndroidChart's value formatter (com.github.mikephil.charting.formatter.ValueFormatter); MPAndroidChart is served by no registry here. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /** The text drawn for a value (bar value or axis position). */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
