/*
 * Dagger module with no bindings; it is listed by AppModule as an include.
 */
package com.k.basemanager.di.modules;

import dagger.Module;

@Module
public class EventBusModule {
}
