/*
 * Builds a new ConsentManager on every get() call. It pulls a Context, a TaggedLogger and an
 * EventBus from their Providers at that moment, so whoever supplies those Providers decides
 * whether the three are shared or fresh.
 */
package com.k.basemanager.di.modules;

import android.content.Context;

import com.google.common.eventbus.EventBus;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.consent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ConsentManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TaggedLogger> sdkInfoProvider;

  private final Provider<EventBus> eventBusProvider;

  public AnalyticsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<TaggedLogger> sdkInfoProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkInfoProvider = sdkInfoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConsentManager get() {
    // checkNotNullFromProvides throws a NullPointerException on a null value, and a freshly
    // constructed object is never null, so the new instance passes straight through.
    return Preconditions.checkNotNullFromProvides(
        new ConsentManager(contextProvider.get(), sdkInfoProvider.get(), eventBusProvider.get()));
  }
}
