// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bars as rectangles over an x axis and a left y axis, with value texts, axis labels and a legend.
 * The x range is the axis minimum/maximum when set, else the bars' extent; at most
 * visibleXRangeMaximum x units are shown, starting at the x given to moveViewToX.
 */
public class BarChart extends Chart {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Returned to callers but never read by onDraw, so this stub draws no right axis, unlike the
     * library, where the right axis is enabled and drawn by default.
     */
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private boolean drawGridBackground;
    private boolean drawMarkers = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = -Float.MAX_VALUE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * Removes the data; the chart then shows its no-data text.
     */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Takes changed entries into account and redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * See BarData.groupBars. Needs data.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        // Only stored: this stub handles no touch at all, so there is no pinch zoom, drag or
        // double-tap zoom, unlike the library's chart; the shown range moves only through
        // moveViewToX.
        pinchZoom = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /**
     * When on, a light grey column is drawn behind each bar up to the top of the plot.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public boolean isFitBarsEnabled() {
        return fitBars;
    }

    /**
     * When on, half a bar width is added on each side of the x range so edge bars are whole.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        // Only stored: this stub has no highlighting, so no marker is ever drawn, unlike the
        // library, which draws a set marker view over a highlighted entry.
        drawMarkers = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /**
     * Scrolls so that the shown x range starts at x (when not all of it fits).
     */
    public void moveViewToX(float x) {
        viewLeftX = x;
        invalidate();
    }

    /**
     * Lowest x of the whole chart range.
     */
    public float getXChartMin() {
        if (xAxis.isAxisMinCustom()) {
            return xAxis.getAxisMinimum();
        }
        if (data == null) {
            return 0f;
        }
        // Without fitBars this stub still pads each end by 0.5 x units (bars at x 0..4 give a
        // range of -0.5..4.5), unlike the library, which then takes the data's x extent as it is,
        // plus only the axis's own extra space.
        return data.getXMin() - (fitBars ? data.getBarWidth() / 2f : 0.5f);
    }

    /**
     * Highest x of the whole chart range.
     */
    public float getXChartMax() {
        if (xAxis.isAxisMaxCustom()) {
            return xAxis.getAxisMaximum();
        }
        if (data == null) {
            return 0f;
        }
        return data.getXMax() + (fitBars ? data.getBarWidth() / 2f : 0.5f);
    }

    /**
     * Width in x units of the part of the range shown.
     */
    public float getVisibleXRange() {
        return Math.min(visibleXRangeMaximum, getXChartMax() - getXChartMin());
    }

    /**
     * Lowest x shown.
     */
    public float getLowestVisibleX() {
        float min = getXChartMin();
        float max = getXChartMax();
        float start = Math.max(min, viewLeftX);
        return Math.min(start, max - getVisibleXRange());
    }

    private float yChartMin() {
        if (axisLeft.isAxisMinCustom()) {
            return axisLeft.getAxisMinimum();
        }
        return Math.min(0f, data.getYMin());
    }

    private float yChartMax(float yMin) {
        float max;
        if (axisLeft.isAxisMaxCustom()) {
            max = axisLeft.getAxisMaximum();
        } else {
            max = Math.max(0f, data.getYMax());
            max += (max - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        return max <= yMin ? yMin + 1f : max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", width / 2f, height / 2f, paint);
            return;
        }

        float yMin = yChartMin();
        float yMax = yChartMax(yMin);
        float xStart = getLowestVisibleX();
        float xRange = getVisibleXRange();
        if (xRange <= 0) {
            xRange = 1f;
        }

        Legend legend = getLegend();
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled()
                ? dp(legend.getTextSize()) + dp(legend.getYOffset()) * 2 : 0f;
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? dp(xAxis.getTextSize()) * (xAxis.getLabelRotationAngle() != 0 ? 2.5f : 1.5f) : 0f;
        float yLabelWidth = 0f;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            applyText(axisLeft.getTextSize(), axisLeft.getTextColor(), axisLeft.getTypeface());
            yLabelWidth = Math.max(paint.measureText(axisLeft.getFormattedLabel(yMin)),
                    paint.measureText(axisLeft.getFormattedLabel(yMax))) + dp(axisLeft.getXOffset());
        }

        float left = dp(getExtraLeftOffset()) + yLabelWidth;
        float top = dp(getExtraTopOffset()) + dp(5);
        float right = width - dp(getExtraRightOffset()) - dp(5);
        float bottom = height - dp(getExtraBottomOffset()) - xLabelHeight - legendHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / (yMax - yMin);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // y axis labels and grid
        if (axisLeft.isEnabled()) {
            int count = axisLeft.getLabelCount();
            applyText(axisLeft.getTextSize(), axisLeft.getTextColor(), axisLeft.getTypeface());
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                // Labels are spaced evenly between yMin and yMax here (count 5 over 0..80 gives 0,
                // 20, 40, 60, 80), unlike the library, which rounds the interval to a significant
                // value unless labels are forced.
                float value = yMin + i * (yMax - yMin) / (count - 1);
                float y = bottom - (value - yMin) * yScale;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(left, y, right, y, paint);
                    paint.setColor(axisLeft.getTextColor());
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(axisLeft.getXOffset()),
                            y + dp(axisLeft.getTextSize()) / 3f, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }

        // bars and their values
        canvas.save();
        canvas.clipRect(left, top - dp(data.getValueTextSize()) * 2, right, bottom);
        float barWidth = data.getBarWidth();
        float zeroY = bottom - (Math.max(yMin, 0f) - yMin) * yScale;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (BarEntry entry : set.getValues()) {
                float cx = left + (entry.getX() - xStart) * xScale;
                float half = barWidth * xScale / 2f;
                if (cx + half < left || cx - half > right) {
                    continue;
                }
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(cx - half, top, cx + half, bottom, paint);
                }
                float valueY = zeroY - entry.getY() * getPhaseY() * yScale;
                rect.set(cx - half, Math.min(valueY, zeroY), cx + half, Math.max(valueY, zeroY));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(rect, paint);
                if (data.isDrawValuesEnabled()) {
                    String text = data.getValueFormatter() != null
                            ? data.getValueFormatter().getFormattedValue(entry.getY())
                            : com.github.mikephil.charting.formatter.ValueFormatter.formatPlain(entry.getY());
                    applyText(data.getValueTextSize(), Color.BLACK, data.getValueTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    float textY = drawValueAboveBar ? rect.top - dp(3) : rect.top + dp(data.getValueTextSize()) + dp(2);
                    canvas.drawText(text, cx, textY, paint);
                }
            }
        }
        canvas.restore();

        // x axis labels
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                applyText(xAxis.getTextSize(), xAxis.getTextColor(), xAxis.getTypeface());
                float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : xRange / xAxis.getLabelCount();
                if (step <= 0) {
                    step = 1f;
                }
                if (!xAxis.isForceLabelsEnabled() && xRange / step > xAxis.getLabelCount() && xAxis.isGranularityEnabled()) {
                    step = (float) Math.ceil(xRange / xAxis.getLabelCount() / step) * step;
                }
                float first = (float) Math.ceil(xStart / step) * step;
                float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
                float labelY = bottom + dp(xAxis.getYOffset()) + dp(xAxis.getTextSize());
                for (float value = first; value <= xStart + xRange + 0.0001f; value += step) {
                    float x = left + (value + shift - xStart) * xScale;
                    if (x < left - 1 || x > right + 1) {
                        continue;
                    }
                    String label = xAxis.getFormattedLabel(value);
                    if (label == null || label.isEmpty()) {
                        continue;
                    }
                    if (xAxis.getLabelRotationAngle() != 0) {
                        canvas.save();
                        canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(label, x, labelY, paint);
                        canvas.restore();
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, x, labelY, paint);
                    }
                }
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, left, right, bottom + xLabelHeight, height - dp(getExtraBottomOffset()));
        }
    }

    private void drawLegend(Canvas canvas, float left, float right, float areaTop, float areaBottom) {
        Legend legend = getLegend();
        applyText(legend.getTextSize(), legend.getTextColor(), legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float total = 0f;
        for (BarDataSet set : data.getDataSets()) {
            total += form + dp(legend.getFormToTextSpace()) + paint.measureText(set.getLabel() == null ? "" : set.getLabel())
                    + dp(legend.getXEntrySpace());
        }
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = (left + right - total) / 2f;
                break;
            case RIGHT:
                x = right - total;
                break;
            default:
                x = left;
        }
        x += dp(legend.getXOffset());
        float baseline = legend.isDrawInsideEnabled()
                ? (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                        ? dp(getExtraTopOffset()) + dp(legend.getYOffset()) + dp(legend.getTextSize())
                        : areaTop - dp(legend.getYOffset()))
                : areaBottom - dp(legend.getYOffset());
        for (BarDataSet set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, baseline - form / 2f, form / 2f, paint);
            } else {
                canvas.drawRect(x, baseline - form, x + form, baseline, paint);
            }
            x += form + dp(legend.getFormToTextSpace());
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    private void applyText(float sizeDp, int color, android.graphics.Typeface typeface) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(sizeDp));
        paint.setColor(color);
        paint.setTypeface(typeface);
    }
}
