/*
 * Defines the string-valued preference entries, each stored in one shared preference file under
 * its key with a default value. DEBUGGABLE_PLATFORM reuses PLATFORM's key, so both entries address
 * the same stored value and differ only in their fallback default. getDefaultPlatform picks
 * between them from a static release flag that callers can override.
 */
package com.calvevel.service.utils.preference;

import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.PreferencesHelper;

public enum StringPrefs implements PreferencesHelper.CalvevelPref<String> {

    PLATFORM(PlatformConfig.Platform.PROD.name()),
    /**
     * PLATFORM.getKey() returns "PLATFORM", so this entry reads and writes the same stored value
     * as PLATFORM.
     */
    DEBUGGABLE_PLATFORM(PLATFORM.getKey(), PlatformConfig.Platform.RECETTE.name()),

    PREF_UNIQUE_ID("");

    private static boolean releaseVersion = true;
    private String defaultValue;
    private static final String prefFile = "sdkstringprefs";

    private final String key;

    StringPrefs(String defaultValue) {
        this.key = name();
        this.defaultValue = defaultValue;
    }

    StringPrefs(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void overrideIsReleaseVersion(boolean isReleaseVersion) {
        releaseVersion = isReleaseVersion;
    }


    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getPrefFile() {
        return prefFile;
    }

    /**
     * Enum constants exist once per process, so a default changed here is seen by every user of
     * that constant from then on.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static StringPrefs getDefaultPlatform() {
        return releaseVersion ? PLATFORM : DEBUGGABLE_PLATFORM;
    }
}
