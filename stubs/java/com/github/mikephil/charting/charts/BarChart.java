/*
 * Stand-in for MPAndroidChart's bar chart view (com.github.mikephil.charting.charts.BarChart), a
 * library no registry here serves. It draws the bars of the data it is given, each value label above
 * (or inside the top of) its bar through the data set's formatter, the x labels through the x axis
 * formatter, and the grid lines, axis lines, axis labels, legend and description that are enabled.
 * It does not zoom or scroll (the zoom settings are kept only).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) { this.data = data; }
    public BarData getData() { return data; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    /** null: no description. */
    public void setDescription(Description description) { this.description = description; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    /** true: half a bar of room at both ends so the outer bars are whole. */
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        paint.setTextSize(dp(10));
        paint.setColor(Color.DKGRAY);
        boolean empty = data == null;
        if (!empty) {
            empty = true;
            for (BarDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) empty = false;
        }
        if (empty) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", w / 2, h / 2, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY == minY) maxY = minY + 1;
        maxY += (maxY - minY) * 0.1f;   // room for the value labels
        // Without fitBars the library spans exactly from the first to the last x, so the outer
        // bars show only half. This stub always adds half an x unit at each end, and with fitBars
        // half a bar width, as the library does.
        float half = fitBars ? data.getBarWidth() / 2 : 0.5f;
        float fromX = minX - half, toX = maxX + half;

        float textH = dp(10) * 1.4f;
        float left = getPaddingLeft() + (axisLeft.isDrawLabelsEnabled() ? dp(30) : dp(4));
        float right = w - getPaddingRight() - (axisRight.isDrawLabelsEnabled() ? dp(30) : dp(4));
        float top = getPaddingTop() + dp(4) + (xAxis.isDrawLabelsEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? textH : 0);
        float bottom = h - getPaddingBottom() - dp(4)
                - (xAxis.isDrawLabelsEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? textH : 0)
                - (legend.isEnabled() ? textH : 0);
        if (right <= left || bottom <= top) return;
        float sx = (right - left) / (toX - fromX), sy = (bottom - top) / (maxY - minY);

        // Grid and axis lines, y labels.
        paint.setStrokeWidth(dp(0.7f));
        // The y axis here always gets five lines and labels that evenly divide the span from the
        // lower of 0 and the least value to 10% above the top. For example, a highest value of 100
        // gives 0, 27.5, 55, 82.5 and 110. The library picks rounded steps from the axis's label
        // count.
        for (int i = 0; i <= 4; i++) {
            float v = minY + (maxY - minY) * i / 4, y = bottom - (v - minY) * sy;
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisText(axisLeft.getValueFormatter(), v), left - dp(3), y, paint);
            }
            if (axisRight.isDrawLabelsEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisText(axisRight.getValueFormatter(), v), right + dp(3), y, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(right, top, right, bottom, paint);
        float xAxisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, xAxisY, right, xAxisY, paint);

        // x labels and vertical grid lines, one per granularity step.
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(fromX / step) * step; v <= toX; v += step) {
            float x = left + (v - fromX) * sx;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                String label = axisText(xAxis.getValueFormatter(), v);
                canvas.drawText(label, x, xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + textH * 0.85f : top - textH * 0.3f, paint);
            }
        }

        // Bars and their values.
        float zeroY = bottom - (0 - minY) * sy;
        for (BarDataSet set : data.getDataSets()) {
            paint.setTextSize(dp(set.getValueTextSize()));
            for (BarEntry e : set.getEntries()) {
                float cx = left + (e.getX() - fromX) * sx, halfW = data.getBarWidth() * sx / 2;
                float y = bottom - (e.getY() - minY) * sy;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - halfW, Math.min(y, zeroY), cx + halfW, Math.max(y, zeroY), paint);
                String value = set.getValueFormatter().getFormattedValue(e.getY());
                if (value == null || value.isEmpty()) continue;
                // Value labels here are dark gray above the bar and white inside it, whatever
                // value text color the data set has. The library draws them in the set's value
                // text color.
                paint.setColor(drawValueAboveBar ? Color.DKGRAY : Color.WHITE);
                canvas.drawText(value, cx, drawValueAboveBar ? y - dp(3) : y + paint.getTextSize(), paint);
            }
        }

        paint.setTextSize(dp(10));
        if (legend.isEnabled()) {
            float x = left;
            for (BarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, h - textH, x + dp(8), h - textH + dp(8), paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), x + dp(11), h - textH + dp(8), paint);
                x += dp(20) + paint.measureText(set.getLabel());
            }
        }
        if (description != null && description.getText() != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), w - getPaddingRight() - dp(4), h - dp(4), paint);
        }
    }

    private static String axisText(ValueFormatter formatter, float v) {
        if (formatter != null) return formatter.getFormattedValue(v);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.1f", v);
    }
}
