package com.dynatrace.android.app;

import android.content.Context;

import com.dynatrace.apm.uem.mobile.android.Global;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.util.Properties;

/**
 * Class {@code Application} is the client agent hook for initializing agent runtime
 * and automatically capturing app's lifecycle data unless it is disabled.
 * <p>
 * No API method is designed for app to call directly.
 *
 */
public class Application extends android.app.Application {
    private static final String logTag = Global.LOG_PREFIX + Application.class.getSimpleName();
    private static Application instance = null;

    public Application() {
        // Only the first constructed instance is kept, so getCpwrAppInstance() returns the
        // earliest Application object even if another is created later.
        if (instance == null) {
            instance = this;
        }
    }

    /**
     * Gets agent's Application instance.
     */
    public static final Application getCpwrAppInstance() {
        return Application.instance;
    }

    @Override
    public void onCreate() {
        // Initialize the SDK
        Context appContext = getApplicationContext();
        if (appContext == null)
            Utility.zlogW(logTag, "Failed to initialize ... application context is required");
        else {
            Properties props = LcContext.getRuntimeProperties(appContext);
            boolean isLifecycleOn = true;
            // With properties present, a missing or non-"true" DTXInstrumentLifecycleMonitoring
            // value turns lifecycle collection off; only when no properties load at all does it
            // stay on.
            if (props != null)
                isLifecycleOn = Boolean.valueOf(props
                        .getProperty("DTXInstrumentLifecycleMonitoring"));

            // The constructor stores itself as the LcContext singleton, so the getInstance() call
            // below returns this context rather than building a lifecycle-off one.
            new LcContext(appContext, isLifecycleOn);

            if (isLifecycleOn)
                LcContext.getInstance().getActivityLcCallbacks()
                        .onApplicationCreate();

            // Invoke auto instrument's callback if it is available
            if (props != null) {// auto instrument available
                // Failure to find or invoke the callback is logged and ignored, so agent startup
                // still reaches super.onCreate().
                try {
                    Class<?> clazz = Class
                            .forName("com.cpwr.apm.common.android.adk.Callback");

                    java.lang.reflect.Method onCreate = clazz.getDeclaredMethod(
                            "onCreate", android.app.Application.class);

                    onCreate.invoke(null, this);
                } catch (Exception e) {
                    Utility.zlogE(logTag, "Failed to initialize auto instrument's "
                            + "callback class", e);
                    // ok to proceed
                }
            }
        }

        // Runs after agent setup so lifecycle callbacks are registered before the framework
        // continues with app creation.
        super.onCreate();
    }
}
