/*
 * Builds the provider list at construction, adding an AppseeProvider only when both the feature
 * flag and the user preference enable Appsee, then forwards screen names, view privacy and events
 * to each provider in the list. Providers are not started in the constructor but on the first
 * activity creation seen by the registered lifecycle callbacks. With an empty list every
 * forwarding method does nothing.
 */
package fr.evromex.tools.monitoring.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.modules.Module;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;
import java.util.List;

public class UiMonitor {

    private List<UIMonitorProvider> providers;

    public UiMonitor(Application application) {
        // Read before building providers because AppseeProvider picks screen tags per device type.
        boolean isTablet = application.getResources().getBoolean(R.bool.is_config_tablet);

        providers = new ArrayList<>();

        // Both the remote feature flag and the stored user preference must be true.
        if(FeatureFlippingUtils.isAppseeEnabled() && CommonPreferencesUtils.isAppseeEnabled(application.getApplicationContext())) {
            // A failing provider constructor is reported and that provider left out, so
            // construction continues with a shorter list instead of throwing.
            try {
            providers.add(new AppseeProvider(isTablet));
            } catch (Exception e){
                ExceptionReporter.create().report(e);
            }
        }

        // Only activities created after this registration trigger startProviders, so the monitor
        // must exist before the first activity is created.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    /**
     * Called at most once per UiMonitor, from the first onActivityCreated.
     */
    void startProviders() {
        if(providers.isEmpty())  {
            PJUtils.log(PJUtils.LOG.DEBUG, "UI Monitoring not set");
        }
        else {
            for(UIMonitorProvider provider : providers){
                provider.startMonitoring();
            }
        }
    }

    public void setScreenName(@NonNull Module.NAME name){
        for(UIMonitorProvider provider : providers) {
            provider.sendScreenTag(name);
        }
    }

    /**
     * Applies every view to every provider; an empty views array changes nothing.
     */
    public void setViewsPrivacy(boolean sensitive, @NonNull View... views) {
        for(UIMonitorProvider provider : providers) {
            for(View view : views) {
                provider.setViewAsSensitive(view, sensitive);
            }
        }
    }

    public void fireEvent(@NonNull UiMonitorEvent event) {
        for(UIMonitorProvider provider : providers) {
            provider.fireEvent(event);
        }
    }

    class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Guards against starting providers again, since onActivityCreated fires for each
         * activity.
         */
        private boolean started;

        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if( ! started) {
                startProviders();
                started = true;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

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
