/*
 * Dagger factory for TaggedLogger. Each get() pulls an SdkConfig from its Provider and builds a
 * new logger on that config's log file name, passing a fixed version string and the flag false.
 */
package com.k.basemanager.di.modules;

import com.melvilia.basemanager.SdkConfig;
import com.melvilia.basemanager.TaggedLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkFactory implements Factory<TaggedLogger> {
  private final SdkModule module;

  private final Provider<SdkConfig> configProvider;

  public SdkFactory(SdkModule module, Provider<SdkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TaggedLogger get() {
    SdkConfig config = configProvider.get();
    return Preconditions.checkNotNullFromProvides(new TaggedLogger(config.getLogFileName(), "1.8.2", false));
  }
}
