package fr.evromex.ext.dynatrace;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dynatrace.apm.uem.mobile.android.DynatraceUEM;
import com.dynatrace.apm.uem.mobile.android.UemAction;

public class DynatraceHelper {

    /**
     * Appended to the caller's suffix; a suffix of "app" gives "appdtmon".
     */
    private static final String monitorSuffix = "dtmon";

    /**
     * DynatraceHelper constructor, call for Dynatrace activation.
     *
     * @param suffix Prefix added before the Dynatrace monitoring suffix.
     */
    public DynatraceHelper(@NonNull Context context, @NonNull String suffix) {
        // Starting up in the constructor means each new instance runs the startup again, and crash
        // reporting is switched on right after.
        DynatraceUEM.startup(context, context.getPackageName(), suffix + monitorSuffix, false, null);
        DynatraceUEM.enableCrashReporting(true);
    }

    /**
     * Close specific Dynatrace action, opened with {@link #enterAction(String)}
     *
     * @param uemAction Dynatrace action, returned by {@link #enterAction(String)}
     */
    public void leaveAction(@NonNull UemAction uemAction) {
        uemAction.leaveAction();
    }

    /**
     * Start new action in Dynatrace with "Name"
     *
     * @param name Action name.
     */
    @NonNull
    public UemAction enterAction(@NonNull String name) {
        return DynatraceUEM.enterAction(name);
    }

    /**
     * Report value for specific Dynatrace action.
     *
     * @param uemAction Dynatrace action, returned by {@link #enterAction(String)}
     * @param value     Value to add to Dynatrace action.
     * @param name      Key of the reported value.
     */
    public void reportValue(@NonNull UemAction uemAction, @NonNull String name, String value) {
        uemAction.reportValue(name, value);
    }

    /**
     * Report value for specific Dynatrace action.
     *
     * @param uemAction Dynatrace action, returned by {@link #enterAction(String)}
     * @param value     Value to add to Dynatrace action.
     * @param name      Key of the reported value.
     */
    public void reportValue(@NonNull UemAction uemAction, @NonNull String name, int value) {
        uemAction.reportValue(name, value);
    }

}
