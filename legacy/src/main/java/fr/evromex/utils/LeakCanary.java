package fr.evromex.utils;

import android.app.Application;

import com.squareup.leakcanary.RefWatcher;

/**
 * A facade class to handle {@link RefWatcher} (is a LeakCanary object)
 * DO NOT CALL {@link com.squareup.leakcanary.LeakCanary}.install() outside this class.
 */
public class LeakCanary {

    private RefWatcher refWatcher;

    public LeakCanary(Application application) {
        initRefWatcher(application);
    }

    private void initRefWatcher(Application application) {
        // When the feature flag is off, the no-op watcher is used, so watch() is always safe to
        // call.
        this.refWatcher = FeatureFlippingUtils.isLeakCanaryEnabled() ? com.squareup.leakcanary.LeakCanary.install(application) : RefWatcher.DISABLED;
    }

    /**
     * Takes a useless object and looks for memory leaks in a background thread.
     * @param object The object to watch. It should be useless, otherwise we may miss a memory leak.
     */
    public void watch(Object object) {
        refWatcher.watch(object);
    }

    /**
     * Takes a useless object and its name and looks for memory leaks in a background thread.
     * @param object The object to watch. It should be useless, otherwise we may miss a memory leak.
     * @param name
     */
    public void watch(Object object, String name) {
        refWatcher.watch(object, name);
    }
}
