// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app
// calls, drawn plainly.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    private Easing() {
    }

    /**
     * Easing curves for chart animations, each mapping elapsed time 0..1 to progress 0..1.
     */
    public enum EasingOption implements TimeInterpolator {
        EaseOutSine {
            @Override
            public float getInterpolation(float input) {
                return (float) Math.sin(input * Math.PI / 2);
            }
        },
        EaseInOutQuad {
            @Override
            public float getInterpolation(float input) {
                return input < 0.5f ? 2 * input * input : 1 - 2 * (1 - input) * (1 - input);
            }
        }
    }
}
