package com.calvevel.service.utils.preference;

import com.calvevel.utils.PreferencesHelper;

/**
 * Every constant is stored under its own name in the "sdkbooleanprefs" file, so renaming a
 * constant orphans any value already saved under the old name.
 */
public enum BooleanPrefs implements PreferencesHelper.CalvevelPref<Boolean> {

    /**
     * Permet d'activer ou de désactiver l'utilisation de tornik
     */
    USE_TORNIK(true),
    /**
     * Permet d'activer ou de désactiver le log de la requete protobuf encodée
     */
    LOG_PROTOBUF_REQUEST_TO_JSON(false),

    DISPLAY_TUTORIAL(true)
    ;

    private final boolean defaultValue;
    private static final String prefFile = "sdkbooleanprefs";

    BooleanPrefs(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String getKey() {
        return name();
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getPrefFile() {
        return prefFile;
    }
}
