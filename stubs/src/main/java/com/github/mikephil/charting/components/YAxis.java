// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float spaceTop = 10f;

    public float getSpaceTop() {
        return spaceTop;
    }

    /**
     * Room left above the highest value, in percent of the value range (when no maximum is set).
     */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
