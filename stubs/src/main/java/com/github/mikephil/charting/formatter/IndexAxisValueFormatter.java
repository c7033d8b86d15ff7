// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.formatter;

/**
 * Labels an axis from a list of names: the value, truncated, is the index into the list. Values
 * outside the list get no label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter() {
        this(new String[0]);
    }

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (value < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
