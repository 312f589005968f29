/* Stand-in for MPAndroidChart's IndexAxisValueFormatter: axis position i shows labels[i] (blank outside the list). */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < labels.size() && Math.abs(value - i) < 0.01f ? labels.get(i) : "";
    }
}
