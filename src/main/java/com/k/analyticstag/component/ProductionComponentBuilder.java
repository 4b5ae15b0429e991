/*
 * Collects modules for DaggerProductionComponent: five are set through chained setters that reject
 * null, three are created by build itself, and build checks the five required ones before passing
 * all eight to the component constructor.
 */
package com.k.analyticstag.component;

import com.k.basemanager.producers.BaseModule;
import com.k.basemanager.di.producers.modules.ConfigModule;
import com.k.basemanager.producers.ContextModule;
import com.k.basemanager.di.producers.modules.EventBusModule;
import com.k.basemanager.producers.NetworkModule;
import com.k.basemanager.producers.SessionModule;
import com.k.basemanager.producers.StorageModule;
import com.k.basemanager.producers.UserModule;

import dagger.internal.Preconditions;

public final class ProductionComponentBuilder {
  private ConfigModule serviceModule;
  private EventBusModule eventBusModule;
  private UserModule storageModule;
  private ContextModule threadModule;
  private StorageModule schedulerModule;
  private SessionModule cacheModule;
  private BaseModule tagModule;
  private NetworkModule networkModule;

  /**
   * Package-private; callers outside this package start from DaggerProductionComponent.builder().
   */
  ProductionComponentBuilder() {}
  
  public ProductionComponentBuilder setServiceModule(ConfigModule serviceModule) {
    // A null argument throws NullPointerException here rather than at build; calling a setter
    // again replaces the earlier module.
    this.serviceModule = Preconditions.checkNotNull(serviceModule);
    return this;
  }
  
  public ProductionComponentBuilder setNetworkModule(NetworkModule networkModule) {
    this.networkModule = Preconditions.checkNotNull(networkModule);
    return this;
  }
  
  public ProductionComponentBuilder setStorageModule(UserModule storageModule) {
    this.storageModule = Preconditions.checkNotNull(storageModule);
    return this;
  }
  
  public ProductionComponentBuilder setSchedulerModule(StorageModule schedulerModule) {
    this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
    return this;
  }
  
  public ProductionComponentBuilder setThreadModule(ContextModule threadModule) {
    this.threadModule = Preconditions.checkNotNull(threadModule);
    return this;
  }
  
  public DaggerProductionComponent build() {
    // eventBusModule, cacheModule and tagModule have no setters, so a first build always creates
    // them, and a repeated build reuses the same instances.
    if (eventBusModule == null) {
      this.eventBusModule = new EventBusModule();
    }
    // Checks run in order, so the first missing module is the one reported: with serviceModule and
    // networkModule both unset, the IllegalStateException names ConfigModule, and the default
    // eventBusModule has already been assigned.
    Preconditions.checkBuilderRequirement(serviceModule, ConfigModule.class);
    Preconditions.checkBuilderRequirement(storageModule, UserModule.class);
    Preconditions.checkBuilderRequirement(threadModule, ContextModule.class);
    Preconditions.checkBuilderRequirement(schedulerModule, StorageModule.class);
    if (cacheModule == null) {
      this.cacheModule = new SessionModule();
    }
    if (tagModule == null) {
      this.tagModule = new BaseModule();
    }
    Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
    return new DaggerProductionComponent(eventBusModule, serviceModule, storageModule, threadModule, schedulerModule, cacheModule, tagModule, networkModule);
  }
}
