// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Turns a number into the text drawn for it: axis labels go through
 * getFormattedValue(float, AxisBase), which defaults to getFormattedValue(float), and that writes
 * the value with at most one decimal.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return formatPlain(value);
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public static String formatPlain(float value) {
        return new DecimalFormat("#,##0.#").format(value);
    }
}
