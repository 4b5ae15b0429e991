/*
 * Base activity for navigation screens that carry a Parcelable config in their launching intent.
 * The config is read from the intent on creation and read again from every new intent, so
 * getConfig returns the one from the latest intent, as loaded by ConfigHelper.
 */
package fr.evromex.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import fr.evromex.ui.util.activity.ConfigHelper;

abstract public class NesNavigationActivity<T extends Parcelable> extends NavigationActivity {

    private T config;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        loadConfig( getIntent() );
    }

    @Override
    @CallSuper
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        loadConfig( intent );
    }

    public T getConfig() {
        return config;
    }

    private void loadConfig( @Nullable Intent intent ) {
        config = new ConfigHelper<T>().load( intent );
    }
}
