/*
 * Supplies the production component monitor by passing the component provider and a provider of
 * monitor factories to Monitors.createMonitorForComponent.
 */
package com.k.analyticstag.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.producers.monitoring.ProductionComponentMonitor;
import dagger.producers.monitoring.internal.Monitors;

import java.util.Set;

import javax.inject.Provider;

public final class ProductionMonitorFactory implements Factory<ProductionComponentMonitor> {
  private final Provider<?> componentProvider;

  private final Provider<Set<ProductionComponentMonitor.Factory>> monitorSetProvider;

  @Override
  public ProductionComponentMonitor get() {
    // Builds a new monitor on every get; DaggerProductionComponent wraps this factory in
    // DoubleCheck, so only one is made per component.
    return Preconditions.checkNotNullFromProvides(Monitors.createMonitorForComponent(componentProvider, monitorSetProvider));
  }

  public ProductionMonitorFactory(Provider<?> componentProvider, Provider<Set<ProductionComponentMonitor.Factory>> monitorSetProvider) {
    this.componentProvider = componentProvider;
    this.monitorSetProvider = monitorSetProvider;
  }
}
