/*
 * Animates a fling by decaying two velocities on a Timer thread and passing each step to a
 * FlingListener as a scroll delta. start cancels any running fling, then schedules a FlingTask
 * every 15 ms. Each tick multiplies both velocities by 0.9 and stops once both fall below 1.
 * scrollBy runs on the timer thread, while onFlingEnd is posted through a Handler. isFlinging
 * reports whether the timer field is set; it is read and written under the instance lock.
 */
package com.calvevel.map;

import android.os.Handler;

import com.calvevel.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class FlingScroller {

    private static final float MIN_VELOCITY = 1f;
    private static final float FRICTION = .9f;
    private static final long FRAME_INTERVAL_MS = 15;

    private static final String TAG = FlingScroller.class.getSimpleName();
    private FlingListener listener;
    private Timer timer;

    public FlingScroller(final FlingListener listener) {
        this.listener = listener;
    }

    public synchronized void start(final float velocityX, final float velocityY) {
        // Only one timer may run at a time, so a new fling replaces the old one instead of
        // stacking.
        if (this.isFlinging()) {
            this.stopCurrentFling();
        }

        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new FlingTask(velocityX, velocityY), 0,
                FRAME_INTERVAL_MS);
    }

    public synchronized void stopCurrentFling() {
        Logger.v("stopCurrentFling");
        if (this.timer != null) {
            this.timer.cancel();
            // Once the timer is nulled, isFlinging returns false right away, even if a tick is
            // already running.
            this.timer.purge();
            this.timer = null;
        }
    }

    public synchronized boolean isFlinging() {
        return (this.timer != null);
    }

    public void onDestroy() {
        this.stopCurrentFling();
        // Ticks and posted end callbacks that are still running check for null, so they become
        // no-ops.
        this.listener = null;
    }

    class FlingTask extends TimerTask {

        /**
         * Created when start builds the task, so it binds to the Looper of the thread calling
         * start. That thread must have a Looper.
         */
        private Handler handler = new Handler();
        private float velocityX;
        private float velocityY;

        private FlingTask(final float velocityX, final float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }

        @Override
        public void run() {
            // Velocity decays before the first scroll, so a start velocity of 10 first scrolls by
            // 9. It drops below 1 on the 22nd tick (10·0.9^22 ≈ 0.98), about 330 ms in.
            this.velocityX *= FRICTION;
            this.velocityY *= FRICTION;
            if (Math.abs(this.velocityX) < MIN_VELOCITY
                    && Math.abs(this.velocityY) < MIN_VELOCITY) {
                // The timer is cancelled from inside its own task, so no further tick runs. The
                // end callback then goes through the Handler, not the timer thread.
                FlingScroller.this.stopCurrentFling();
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (FlingScroller.this.listener != null) {
                            FlingScroller.this.listener.onFlingEnd();
                        }
                    }
                });
            } else {
                if (FlingScroller.this.listener != null) {
                    FlingScroller.this.listener.scrollBy(this.velocityX, this.velocityY);
                }
            }
        }
    }

    interface FlingListener {
        void scrollBy(float dx, float dy);

        void onFlingEnd();
    }
}
