/*
 * Dagger factory for SdkConfig. Each get() fetches a Context from its Provider and passes it to
 * ConfigModule.provideConfig, so a new SdkConfig is built on every call, and a null result throws.
 */
package com.k.basemanager.di.modules;

import android.content.Context;

import com.melvilia.basemanager.SdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<SdkConfig> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkConfig get() {
    return Preconditions.checkNotNullFromProvides(module.provideConfig(contextProvider.get()));
  }

  /**
   * Static counterpart that takes the module and Context directly, with the same null check.
   */
  public static SdkConfig provideConfig(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(context));
  }
}
