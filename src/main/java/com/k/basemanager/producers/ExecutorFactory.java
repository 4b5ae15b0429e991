/*
 * Dagger factory for an Executor in which every get call builds a new cached thread pool, while
 * getInstance returns one shared factory.
 */
package com.k.basemanager.producers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return Preconditions.checkNotNullFromProvides(Executors.newCachedThreadPool());
  }

  public static ExecutorFactory getInstance() {
    return ExecutorHolder.INSTANCE;
  }
}
