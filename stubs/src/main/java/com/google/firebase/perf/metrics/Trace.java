// Stand-in for Firebase (an outside service not usable here): only the members this app calls. It
// keeps everything local and sends nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times one named operation and writes its duration to Logcat (tag "FirebasePerformance") when
 * stopped. A second start, or a stop without a start, is ignored.
 */
public class Trace {

    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startMillis >= 0 && durationMillis < 0) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
            Log.d("FirebasePerformance", "trace " + name + " took " + durationMillis + " ms");
        }
    }

    /**
     * Milliseconds from start to stop, or -1 while not stopped.
     */
    public long getDurationMillis() {
        return durationMillis;
    }
}
