package com.zendaza.main.util;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Labels an x axis whose values are days of the current year (1 = 1 January). While the chart
 * shows more than a month of days, only the month is written ("Mar"); otherwise day and month
 * ("5 Mar").
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarChart chart;

    public DayAxisValueFormatter(BarChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.add(Calendar.DAY_OF_YEAR, (int) value - 1);

        String pattern = chart.getVisibleXRange() > 30 ? "MMM" : "d MMM";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
