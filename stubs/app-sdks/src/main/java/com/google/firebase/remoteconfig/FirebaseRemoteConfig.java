// Stand-in for the Firebase Remote Config SDK (not served by the registry): the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds the settings locally; no remote values are fetched. A key's value is the setting
 * (system property) {@code firebase.remoteconfig.<key>}; a key without one has the static default.
 */
public class FirebaseRemoteConfig {
    private static final String VALUE_PREFIX = "firebase.remoteconfig.";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** No remote values here: nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The key's value read as a boolean (1, true, t, yes, y, on); false when it has none. */
    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase(java.util.Locale.ROOT);
        return java.util.Arrays.asList("1", "true", "t", "yes", "y", "on").contains(value);
    }

    /** The key's value; the empty string when it has none. */
    public String getString(String key) {
        return System.getProperty(VALUE_PREFIX + key, "");
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }
}
