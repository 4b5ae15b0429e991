/*
 * Builds a Dagger producers graph of asynchronous steps and exposes two entry futures. initialize
 * creates a shared memoized executor provider and a monitor provider, then each producer together
 * with the producers it waits on, so every producer must be created after its inputs. fetchFuture
 * and fetchAlternateFuture return futures from entry-point views, and cancelling either one calls
 * back into onProducerFutureCancelled, which cancels all eight internal producers.
 */
package com.k.analyticstag.component;

import com.google.common.util.concurrent.ListenableFuture;
import com.k.basemanager.producers.BaseModule;
import com.k.basemanager.di.producers.modules.ConfigModule;
import com.k.basemanager.producers.ConfigProducer;
import com.k.basemanager.producers.ContextExecutorProducer;
import com.k.basemanager.producers.ContextModule;
import com.k.basemanager.producers.CombinedResultProducer;
import com.k.basemanager.di.producers.modules.EventBusModule;
import com.k.basemanager.producers.EventBusProducer;
import com.k.basemanager.producers.ExecutorFactory;
import com.k.basemanager.producers.NetworkModule;
import com.k.basemanager.producers.NetworkResultProducer;
import com.k.basemanager.producers.SessionModule;
import com.k.basemanager.producers.SessionResultProducer;
import com.k.basemanager.producers.StorageModule;
import com.k.basemanager.producers.StorageProducer;
import com.k.basemanager.producers.UserModule;
import com.k.basemanager.producers.UserProducer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dagger.producers.Producer;
import dagger.producers.internal.CancellationListener;
import dagger.producers.internal.Producers;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductionComponent implements CancellationListener {
  private Producer fetchUserProducer;

  private Provider componentProvider;

  private Provider instanceProvider;

  private Provider monitorProvider;

  private Producer interceptorProducer;

  private Producer clientProducer;

  private Producer tokenProducer;

  private Producer settingsProducer;

  private Producer sessionProducer;

  private Producer dataProducer;

  private Producer viewProducer;

  private Producer fetchEsimProducer;

  private Producer fetchViewProducer;

  /**
   * Gives initialize a reference to this component for InstanceFactory, so the monitor factory can
   * reach the component.
   */
  private final DaggerProductionComponent self = this;

  private void initialize(
      final EventBusModule eventBusModule,
      final ConfigModule serviceModule,
      final UserModule storageModule,
      final ContextModule threadModule,
      final StorageModule schedulerModule,
      final SessionModule cacheModule,
      final BaseModule tagModule,
      final NetworkModule networkModule) {
    // One executor is obtained lazily and shared by every producer below.
    this.componentProvider =
        DoubleCheck.provider(ExecutorFactory.getInstance());
    this.instanceProvider =
        InstanceFactory.create(self);
    // With SetFactory.empty() no monitor factories are contributed; DoubleCheck keeps the single
    // monitor built on first use.
    this.monitorProvider =
        DoubleCheck.provider(new ProductionMonitorFactory(
                instanceProvider,
                SetFactory.empty()));
    // Dependency order, traced: interceptorProducer and clientProducer take no producer inputs;
    // tokenProducer waits on both; settingsProducer and sessionProducer stand alone; dataProducer
    // waits on interceptor and session; viewProducer waits on token, settings, interceptor, data
    // and client.
    this.interceptorProducer = UserProducer.create(storageModule, componentProvider, monitorProvider);
    this.clientProducer = ConfigProducer.create(serviceModule, componentProvider, monitorProvider);
    this.tokenProducer = CombinedResultProducer.create(tagModule, componentProvider, monitorProvider, interceptorProducer, clientProducer);
    this.settingsProducer = EventBusProducer.create(networkModule, componentProvider, monitorProvider);
    this.sessionProducer = StorageProducer.create(schedulerModule, componentProvider, monitorProvider);
    this.dataProducer = ContextExecutorProducer.create(threadModule, componentProvider, monitorProvider, interceptorProducer, sessionProducer);
    this.viewProducer = SessionResultProducer.create(cacheModule, componentProvider, monitorProvider, tokenProducer, settingsProducer, interceptorProducer, dataProducer, clientProducer);
    // The entry-point view registers this component as cancellation listener, so cancelling the
    // returned future triggers onProducerFutureCancelled.
    this.fetchUserProducer = Producers.entryPointViewOf(viewProducer, this);
    // Shares interceptorProducer, clientProducer and dataProducer with the first entry point, so
    // both futures depend on the same underlying work.
    this.fetchViewProducer = NetworkResultProducer.create(eventBusModule, componentProvider, monitorProvider, interceptorProducer, clientProducer, dataProducer);
    this.fetchEsimProducer = Producers.entryPointViewOf(fetchViewProducer, this);
  }
  
  DaggerProductionComponent(EventBusModule eventBusModule, ConfigModule serviceModule, UserModule storageModule, ContextModule threadModule, StorageModule schedulerModule, SessionModule cacheModule, BaseModule tagModule, NetworkModule networkModule) {
    initialize(eventBusModule, serviceModule, storageModule, threadModule, schedulerModule, cacheModule, tagModule, networkModule);
  }
  
  public static ProductionComponentBuilder builder() {
    return new ProductionComponentBuilder();
  }
  
  public ListenableFuture fetchFuture() {
    return fetchUserProducer.get();
  }
  
  public ListenableFuture fetchAlternateFuture() {
    return fetchEsimProducer.get();
  }
  
  @Override
  public void onProducerFutureCancelled(boolean mayInterruptIfRunning) {
    // Cancels in exact reverse of creation order, from fetchViewProducer down to
    // interceptorProducer, so dependents go before their inputs; because shared producers are
    // cancelled too, cancelling one entry future also cancels work the other entry future needs.
    Producers.cancel(fetchViewProducer, mayInterruptIfRunning);
    Producers.cancel(viewProducer, mayInterruptIfRunning);
    Producers.cancel(dataProducer, mayInterruptIfRunning);
    Producers.cancel(sessionProducer, mayInterruptIfRunning);
    Producers.cancel(settingsProducer, mayInterruptIfRunning);
    Producers.cancel(tokenProducer, mayInterruptIfRunning);
    Producers.cancel(clientProducer, mayInterruptIfRunning);
    Producers.cancel(interceptorProducer, mayInterruptIfRunning);
  }
}
