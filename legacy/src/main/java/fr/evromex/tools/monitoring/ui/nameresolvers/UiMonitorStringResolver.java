package fr.evromex.tools.monitoring.ui.nameresolvers;

import android.support.annotation.Nullable;

/**
 * Implementations must handle a null item and may return null when nothing matches.
 */
public interface UiMonitorStringResolver {

    /**
     * Resolve a string for the monitored item
     *
     * @param monitoredItem the monitored item.
     * @return The string which identify the monitored item.
     */
    @Nullable
    String getString(@Nullable final Object monitoredItem);

}
