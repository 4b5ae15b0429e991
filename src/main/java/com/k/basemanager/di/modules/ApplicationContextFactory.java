/*
 * Dagger factory for the Context binding that delegates to ApplicationModule.provideContext and
 * rejects a null result.
 */
package com.k.basemanager.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  /**
   * Static form for callers that already hold a module instance, with the same null check as
   * get().
   */
  public static Context provideContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
