/*
 * Declares the singleton-scoped Dagger component over six modules; it has no methods of its own,
 * and DaggerAnalyticsComponent implements it, adding injectTag and a builder.
 */
package com.k.analyticstag.component;

import com.k.basemanager.di.modules.AppModule;
import com.k.basemanager.di.modules.ApplicationModule;
import com.k.basemanager.di.provision.modules.ConfigModule;
import com.k.basemanager.di.provision.modules.EventBusModule;
import com.k.basemanager.di.modules.RootModule;
import com.k.basemanager.di.modules.SdkModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {
        ConfigModule.class,
        AppModule.class,
        SdkModule.class,
        ApplicationModule.class,
        EventBusModule.class,
        RootModule.class
})
@Singleton
public interface AnalyticsComponent {}
