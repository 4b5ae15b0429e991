/*
 * Empty Dagger module that groups the core and SDK modules.
 */
package com.k.basemanager.di.modules;

import dagger.Module;

@Module(includes = {CoreModule.class, SdkModule.class})
public class RootModule {
}
