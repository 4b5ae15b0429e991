/*
 * Dagger module with no bindings of its own; it only pulls in the application, config and event
 * bus modules.
 */
package com.k.basemanager.di.modules;

import dagger.Module;

@Module(includes = {ApplicationModule.class, ConfigModule.class, EventBusModule.class})
public class AppModule {
}
