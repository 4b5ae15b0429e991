/*
 * Empty Dagger module that only groups the SDK and config modules.
 */
package com.k.basemanager.di.modules;

import dagger.Module;

@Module(includes = {SdkModule.class, ConfigModule.class})
public class CoreModule {
}
