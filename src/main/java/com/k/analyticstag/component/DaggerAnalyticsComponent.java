/*
 * Wires the analytics bindings and injects them into a KAnalyticsTag. The constructor stores the
 * modules and calls initialize, which chains factories so each receives the providers it depends
 * on. The event bus and consent manager providers are memoized, so one component hands out one
 * instance of each. injectTag then fills the tag's config, consent manager, logger, event bus and
 * parameter manager, building the logger, fetcher and manager anew on each call.
 */
package com.k.analyticstag.component;

import com.google.common.eventbus.EventBus;
import com.k.analyticstag.KAnalyticsTag;
import com.melvilia.basemanager.BaseManagerMembersInjector;
import com.melvilia.basemanager.SdkParameters;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.consent.ConsentManager;
import com.k.basemanager.di.modules.AnalyticsFactory;
import com.k.basemanager.di.modules.ApplicationContextFactory;
import com.k.basemanager.di.modules.ApplicationModule;
import com.k.basemanager.di.modules.AppModule;
import com.k.basemanager.di.modules.ConfigFactory;
import com.k.basemanager.di.provision.modules.ConfigModule;
import com.k.basemanager.di.modules.CoreModule;
import com.k.basemanager.di.modules.EventBusFactory;
import com.k.basemanager.di.provision.modules.EventBusModule;
import com.k.basemanager.di.modules.RootModule;
import com.k.basemanager.di.modules.SdkFactory;
import com.k.basemanager.di.modules.SdkModule;
import com.k.basemanager.network.SdkParameterFetcher;
import com.k.basemanager.parameters.SdkParametersManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers are raw types, so the casts in injectTag are unchecked; a provider yielding another
 * type fails there with ClassCastException.
 */
@SuppressWarnings("unchecked")
public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private Provider tagProvider;

  private Provider sdkConfigProvider;

  private Provider serviceProvider;

  private Provider eventBusProvider;

  private Provider configProvider;

  private final ConfigModule contextModule;

  private final ApplicationModule tagModule;

  private final SdkModule configModule;

  private final RootModule sdkParamsModule;

  private final CoreModule privacyModule;

  /**
   * Builds a new TaggedLogger on every call from the tag of a freshly obtained SdkParameters, a
   * fixed version string and a false flag.
   */
  private TaggedLogger provideConfig() {
    SdkParameters sdkConfig = provideSdkConfig();
    return Preconditions.checkNotNullFromProvides(new TaggedLogger(sdkConfig.getTag(), "1.8.2", false));
  }

  public void injectTag(KAnalyticsTag tag) {
    tag.setConfig(provideSdkConfig());
    tag.setPrivacyManager((ConsentManager) configProvider.get());
    BaseManagerMembersInjector.injectLogger(tag, provideConfig());
    BaseManagerMembersInjector.injectEventBus(tag, (EventBus) eventBusProvider.get());
    // Each provideConfig call here makes another TaggedLogger, so the tag, the fetcher and the
    // manager each hold a distinct logger instance.
    SdkParameterFetcher fetcher = Preconditions.checkNotNullFromProvides(new SdkParameterFetcher(provideConfig(), provideSdkConfig()));
    tag.setSdkParametersManager(Preconditions.checkNotNullFromProvides(new SdkParametersManager(fetcher, provideConfig())));
  }

  private void initialize(final ConfigModule contextModule, final ApplicationModule tagModule, final AppModule configModule, final EventBusModule networkModule, final SdkModule eventBusModule){
    // Order matters: each factory captures the provider reference given at construction, so
    // tagProvider must exist before sdkConfigProvider, which must exist before serviceProvider;
    // reordering would hand a factory null.
    this.tagProvider = new ApplicationContextFactory(tagModule);
    this.sdkConfigProvider = new ConfigFactory(contextModule, tagProvider);
    this.serviceProvider = new SdkFactory(eventBusModule, sdkConfigProvider);
  
    // DoubleCheck memoizes, so the first get builds the EventBus and later gets return it; it is
    // set before configProvider because AnalyticsFactory takes it as an input.
    this.eventBusProvider = DoubleCheck.provider(new EventBusFactory(networkModule));
    this.configProvider = DoubleCheck.provider(new AnalyticsFactory(configModule, tagProvider, serviceProvider, eventBusProvider));
  }
  
  DaggerAnalyticsComponent(ConfigModule contextModule, ApplicationModule tagModule, AppModule configModule, EventBusModule networkModule, SdkModule eventBusModule, RootModule sdkParamsModule, CoreModule privacyModule) {
    this.contextModule = contextModule;
    this.tagModule = tagModule;
    this.configModule = eventBusModule;
    this.sdkParamsModule = sdkParamsModule;
    this.privacyModule = privacyModule;
    initialize(contextModule, tagModule, configModule, networkModule, eventBusModule);
  }
  
  public static AnalyticsComponentBuilder builder() {
    return new AnalyticsComponentBuilder();
  }
  
  /**
   * Calls the static provider methods directly instead of going through sdkConfigProvider, so each
   * call goes to ConfigFactory again rather than reusing a stored value.
   */
  private SdkParameters provideSdkConfig() {
    return ConfigFactory.provideConfig(contextModule, ApplicationContextFactory.provideApplication(tagModule));
  }
}
