/*
 * Collects the modules for DaggerAnalyticsComponent and builds it: two modules must be supplied
 * through the chained setters, while build creates the other five itself and passes all seven to
 * the component constructor.
 */
package com.k.analyticstag.component;

import com.k.basemanager.di.modules.AppModule;
import com.k.basemanager.di.modules.ApplicationModule;
import com.k.basemanager.di.provision.modules.ConfigModule;
import com.k.basemanager.di.modules.CoreModule;
import com.k.basemanager.di.provision.modules.EventBusModule;
import com.k.basemanager.di.modules.RootModule;
import com.k.basemanager.di.modules.SdkModule;

import dagger.internal.Preconditions;

public final class AnalyticsComponentBuilder {
  private ConfigModule contextModule;
  private ApplicationModule tagModule;
  private AppModule configModule;
  private EventBusModule networkModule;
  private SdkModule eventBusModule;
  private RootModule sdkParamsModule;
  private CoreModule privacyModule;

  /**
   * Package-private, so code outside this package gets a builder through
   * DaggerAnalyticsComponent.builder().
   */
  AnalyticsComponentBuilder() {}
  
  public AnalyticsComponent build() {
    // Required modules are checked before any default is made; a missing one throws
    // IllegalStateException naming its class, and the ConfigModule check runs first.
    Preconditions.checkBuilderRequirement(contextModule, ConfigModule.class);
    Preconditions.checkBuilderRequirement(tagModule, ApplicationModule.class);
    // No setter exists for these five fields, so a first build always creates each of them, and a
    // second build reuses those same instances.
    if (configModule == null) {
      this.configModule = new AppModule();
    }
    if (networkModule == null) {
      this.networkModule = new EventBusModule();
    }
    if (eventBusModule == null) {
      this.eventBusModule = new SdkModule();
    }
    if (sdkParamsModule == null) {
      this.sdkParamsModule = new RootModule();
    }
    if (privacyModule == null) {
      this.privacyModule = new CoreModule();
    }
    return new DaggerAnalyticsComponent(contextModule, tagModule, configModule, networkModule, eventBusModule, sdkParamsModule, privacyModule);
  }
  
  public AnalyticsComponentBuilder setTagModule(ApplicationModule tagModule) {
    this.tagModule = Preconditions.checkNotNull(tagModule);
    return this;
  }
  
  public AnalyticsComponentBuilder setContextModule(ConfigModule contextModule) {
    this.contextModule = Preconditions.checkNotNull(contextModule);
    return this;
  }
}
