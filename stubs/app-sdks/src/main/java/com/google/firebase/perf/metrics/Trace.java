// Stand-in for the Firebase Performance SDK (not served by the registry): the members the app calls.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/** Measures locally; nothing is sent. */
public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTime;
    private long duration;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        duration = System.nanoTime() - startTime;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
