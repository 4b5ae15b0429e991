package com.lorveria.network;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay; a task posted again before the delay has passed
 * replaces the one waiting (debounce).
 */
public class DelayedRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long delayMillis;
    private Runnable pending;

    public DelayedRunner(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public synchronized void postDebounced(Runnable task) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = task;
        handler.postDelayed(task, delayMillis);
    }
}
