/*
 * Base activity that rebuilds a Parcelable configuration of type T from its launching intent in
 * onCreate, through ConfigHelper, and hands it to subclasses through getConfig.
 */
package fr.evromex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.util.activity.ConfigHelper;

/**
 * Squelette
 */

public abstract class NesActivity<T extends Parcelable> extends PJBaseActivity {
    private T config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        loadConfig(intent);
    }

    /**
     * Holds null until onCreate has run.
     */
    public T getConfig() {
        return config;
    }

    private void loadConfig(@Nullable final Intent intent) {
        config = new ConfigHelper<T>().load(intent);
    }

}
