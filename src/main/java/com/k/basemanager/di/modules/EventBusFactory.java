/*
 * Dagger factory whose get() creates a new Guava EventBus on every call, so two get() calls yield
 * two separate buses that do not share subscribers.
 */
package com.k.basemanager.di.modules;

import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNullFromProvides(new EventBus());
  }
}
