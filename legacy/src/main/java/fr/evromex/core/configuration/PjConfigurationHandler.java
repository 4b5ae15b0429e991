/*
 * Reports databerries as enabled only when the stored preference flag and FeatureFlippingUtils
 * both say so.
 */
package fr.evromex.core.configuration;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.utils.FeatureFlippingUtils;

public class PjConfigurationHandler {
    private PjConfigurationHandler() {}

    public static PjConfigurationHandler create() {
        return new PjConfigurationHandler();
    }

    public boolean isDataberriesEnabled(@NonNull Context context) {
        // With &&, the FeatureFlippingUtils check runs only when the stored flag is true.
        return PjConfigSharedPreference.isDataberriesEnabled(context)
                && FeatureFlippingUtils.isDataberriesEnabled();
    }
}
