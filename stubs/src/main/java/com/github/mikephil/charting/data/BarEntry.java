// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.data;

/**
 * One bar: centred on x, reaching from 0 to y.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
