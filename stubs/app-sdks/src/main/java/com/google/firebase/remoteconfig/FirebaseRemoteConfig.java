// Stand-in for the Firebase Remote Config SDK (not served by the registry): the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds the settings locally; no remote values are fetched. The values a console would publish can be given as
 * system properties {@code firebase.remoteconfig.<key>}.
 */
public class FirebaseRemoteConfig {
    private static final String VALUE_PROPERTY = "firebase.remoteconfig.";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No remote values here: nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The key's given value, else the static default of a key that has no value: false. */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /** The key's given value, else the static default of a key that has no value: the empty string. */
    public String getString(String key) {
        return System.getProperty(VALUE_PROPERTY + key, "");
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }
}
