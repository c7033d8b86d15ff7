// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.components;

/**
 * The chart's description; this app only turns it off.
 */
public class Description extends ComponentBase {
}
