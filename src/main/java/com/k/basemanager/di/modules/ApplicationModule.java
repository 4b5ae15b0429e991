/*
 * Supplies a Context for injection from the Application passed in at construction.
 */
package com.k.basemanager.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        // Hands out getApplicationContext(), so every call yields the application-level context
        // rather than the Application object itself.
        return application.getApplicationContext();
    }
}
