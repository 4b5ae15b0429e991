/*
 * Turns a feature-flipping JSON text into a PjConfiguration, reading the "ff_version" and
 * "ff_databerries" integer keys only when each is present.
 */
package fr.evromex.core.configuration;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.utils.PJUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationResponseParser {
    public static final String FF_VERSION_KEY = "ff_version";
    public static final String FF_DATABERRIES_KEY = "ff_databerries";

    @Nullable
    public PjConfiguration parseConfiguration(@Nullable String jsonContent) {
        // Null or empty input returns null, and malformed JSON also returns null because the
        // constructor throws before configuration is set. A key whose value is not an integer
        // throws after the object exists, so a partly filled configuration is returned; absent
        // keys leave version 0 and the flag false.
        PjConfiguration configuration = null;
        if (!TextUtils.isEmpty(jsonContent)) {
            try {
                JSONObject object = new JSONObject(jsonContent);
                configuration = new PjConfiguration();

                if (object.has(FF_VERSION_KEY)) {
                    configuration.setVersion(object.getInt(FF_VERSION_KEY));
                }
                if (object.has(FF_DATABERRIES_KEY)) {
                    configuration.setIsDataberriesEnabled(object.getInt(FF_DATABERRIES_KEY));
                }
            } catch (JSONException e) {
                PJUtils.log(PJUtils.LOG.DEBUG, e);
            }
        }

        return configuration;
    }

    public static ConfigurationResponseParser create() {
        return new ConfigurationResponseParser();
    }
}
