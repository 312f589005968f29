/* Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting.components.Description): a text drawn in a corner. */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
