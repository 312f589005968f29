/* Stand-in for MPAndroidChart's bar data set (com.github.mikephil.charting.data.BarDataSet): entries with their colour and value labels. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float valueTextSize = 9f;
    private ValueFormatter valueFormatter = new ValueFormatter() { };

    public BarDataSet(List<BarEntry> entries, String label) {
        // Copies the list, unlike MPAndroidChart, which keeps the caller's list, so entries added
        // to it later never reach this set.
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public List<BarEntry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /** In dp, as the chart library measures it. */
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
}
