/*
 * Static access to the private SharedPreferences file "ff_keys_table_name" holding the
 * configuration version and the databerries flag. updateFeatureFlippingSharedPreferences writes
 * both values, while isDataberriesEnabled and getConfigVersion read them back with defaults when
 * absent.
 */
package fr.evromex.core.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

public class PjConfigSharedPreference {

    @VisibleForTesting
    public static final String SHARE_PREFERENCE_TABLE_USER_NAME = "ff_keys_table_name";
    @VisibleForTesting
    public static final String SHARE_PREFERENCE_CONFIGURATION_VERSION_KEY = "CONFIGURATION_VERSION_KEY";

    private PjConfigSharedPreference() {
    }

    private static final String databerriesEnabledKey = "DATABERRIES_ENABLED_KEY";

    public static SharedPreferences getFeatureFlippingSharedPreference(@NonNull Context context) {
        return context.getSharedPreferences(SHARE_PREFERENCE_TABLE_USER_NAME, Context.MODE_PRIVATE);
    }

    public static void updateFeatureFlippingSharedPreferences(@NonNull Context context,@NonNull PjConfiguration configuration) {
        SharedPreferences.Editor preferences = getFeatureFlippingSharedPreference(context).edit();
        preferences.putInt(SHARE_PREFERENCE_CONFIGURATION_VERSION_KEY, configuration.getVersion());
        preferences.putBoolean(databerriesEnabledKey, configuration.isDataberriesEnabled());
        // Both keys go into one editor so they are saved together; apply makes the values visible
        // to later reads at once and writes them to disk in the background.
        preferences.apply();
    }

    public static boolean isDataberriesEnabled(@NonNull Context context) {
        return getFeatureFlippingSharedPreference(context).getBoolean(databerriesEnabledKey, false);
    }

    public static int getConfigVersion(@NonNull Context context){
        // The default of -1 means that, with nothing stored yet, any configuration with version 0
        // or above counts as newer in PjConfigurationManager.
        return getFeatureFlippingSharedPreference(context).getInt(SHARE_PREFERENCE_CONFIGURATION_VERSION_KEY,-1);
    }
}
