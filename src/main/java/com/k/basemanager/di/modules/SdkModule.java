/*
 * Empty Dagger module that only includes the config module.
 */
package com.k.basemanager.di.modules;

import dagger.Module;

@Module(includes = ConfigModule.class)
public class SdkModule {
}
