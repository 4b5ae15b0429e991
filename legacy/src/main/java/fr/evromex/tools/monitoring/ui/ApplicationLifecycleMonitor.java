/*
 * Tracks whether the app is in the foreground by counting resumed activities through lifecycle
 * callbacks registered at construction, and tells registered Callbacks when the count rises to 1
 * (foreground) or drops back to 0 (background). Each non-configuration pause decrements only after
 * a one-second delayed post, so when one activity hands over to another, the next resume raises
 * the count before the decrement and no background/foreground pair is reported. A pause caused by
 * a configuration change skips the decrement, and the following resume skips its increment through
 * the configChanging flag.
 */
package fr.evromex.tools.monitoring.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import fr.evromex.tools.log.ExceptionReporter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationLifecycleMonitor {

    /**
     * A resume within this window after a pause keeps the app counted as foreground.
     */
    private static final int DELAY_MS = 1000;
    /**
     * Resumed activities whose pause has not yet been counted; notifications fire on the
     * transitions 0 to 1 and 1 to 0.
     */
    private AtomicInteger activityCount;
    private AtomicBoolean configChanging;
    private List<Callback> callbacks;
    private Handler handler;

    private ApplicationLifecycleMonitor(@NonNull Application application) {
        this.activityCount = new AtomicInteger(0);
        this.configChanging = new AtomicBoolean(false);
        // Copy-on-write, so notifyCallbacks iterates a snapshot and a callback may register or
        // unregister during notification.
        this.callbacks = new CopyOnWriteArrayList<>();
        // A Handler built without a Looper argument binds to the constructing thread's Looper, so
        // create must run on a thread that has one; the delayed decrements run there.
        this.handler = new Handler();
        registerLifecycleListener(application);
    }

    @NonNull
    public static ApplicationLifecycleMonitor create(@NonNull Application application) {
        return new ApplicationLifecycleMonitor(application);
    }

    private void registerLifecycleListener(@NonNull Application application) {
        if (application == null) {
            ExceptionReporter.create().report("Cannot start FaceBookTracking SDK, Application is null");
        } else {
            application.registerActivityLifecycleCallbacks(new InternalActivityLifecycleListener());
        }
    }

    public boolean registerCallback(@NonNull Callback callback) {
        // Returns false for a callback already present, so each callback is notified at most once
        // per transition.
        return !this.callbacks.contains(callback) && this.callbacks.add(callback);
    }

    public boolean unregisterCallback(@NonNull Callback callback) {
        return this.callbacks.remove(callback);
    }

    private void notifyCallbacks(boolean foreground, @NonNull Activity activity) {
        if (!this.callbacks.isEmpty()) {
            for (Callback callback : this.callbacks) {
                if (foreground) {
                    callback.onApplicationDidEnterForeground(activity);
                } else {
                    callback.onApplicationDidEnterBackground(activity);
                }
            }
        }
    }

    /**
     * Example: A resumes, count 1, foreground reported; A pauses and B resumes within one second,
     * count 2, no notification; the delayed decrement then brings it to 1, so no background is
     * reported.
     */
    void handleResume(@NonNull Activity activity) {
        if (!this.configChanging.get()) {
            this.activityCount.incrementAndGet();
        }
        // After a configuration change the flag is still set here, so the count is neither raised
        // nor re-reported as foreground.
        if (this.activityCount.intValue() == 1 && !this.configChanging.get()) {
            notifyCallbacks(true, activity);
        }
        // Cleared after every resume, so the flag suppresses exactly one resume.
        this.configChanging.set(false);
    }

    void handlePause(@NonNull final Activity activity) {
        if (activity.isChangingConfigurations()) {
            this.configChanging.set(true);
        } else {
            // Delay the decrement so a following activity can resume before background is reported
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The captured activity is the last one paused, and it is what background
                    // callbacks receive when the count reaches 0.
                    int decrementAndGet = activityCount.decrementAndGet();
                    // A negative count is reported and reset to 0 without notifying, so the next
                    // resume again reports foreground.
                    if (decrementAndGet < 0) {
                        ExceptionReporter.create().report("The activity count cannot be negative, this is a bug");
                        activityCount.set(0);
                    } else if (decrementAndGet == 0) {
                        notifyCallbacks(false, activity);
                    }
                }
            }, DELAY_MS);
        }
    }

    /**
     * Foreground is called from the resume callback with the resuming activity; background is
     * called from the delayed runnable on the handler's thread.
     */
    public interface Callback {

        void onApplicationDidEnterForeground(@NonNull Activity activity);

        void onApplicationDidEnterBackground(@NonNull Activity activity);

    }

    class InternalActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

        private InternalActivityLifecycleListener() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            handleResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            handlePause(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }

}
