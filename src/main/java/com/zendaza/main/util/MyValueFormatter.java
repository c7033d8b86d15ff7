package com.zendaza.main.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Writes the value drawn at each bar with one decimal and thousands separators, e.g. 1234.56 as
 * "1,234.6" and 2 as "2.0".
 */
public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format.format(value);
    }
}
