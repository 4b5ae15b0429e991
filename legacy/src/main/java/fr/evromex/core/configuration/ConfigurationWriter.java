/*
 * Persists a PjConfiguration into the feature-flipping SharedPreferences, overwriting the stored
 * version and databerries flag without comparing versions.
 */
package fr.evromex.core.configuration;

import android.content.Context;
import android.support.annotation.NonNull;

public class ConfigurationWriter{
    private Context context;

    public ConfigurationWriter(@NonNull Context context) {
        this.context = context;
    }

    public void write(@NonNull PjConfiguration configuration) {
        PjConfigSharedPreference.updateFeatureFlippingSharedPreferences(context, configuration);
    }
}
