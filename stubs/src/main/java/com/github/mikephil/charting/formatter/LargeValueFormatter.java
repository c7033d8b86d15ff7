// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Shortens large numbers with a suffix: 1500 becomes "1.5k", 2000000 becomes "2m", 3000000000
 * becomes "3b".
 */
public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double number = value;
        int index = 0;
        while (Math.abs(number) >= 1000 && index < SUFFIXES.length - 1) {
            number /= 1000;
            index++;
        }
        return new DecimalFormat("###0.#").format(number) + SUFFIXES[index];
    }
}
