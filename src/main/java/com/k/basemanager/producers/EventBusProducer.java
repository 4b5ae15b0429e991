/*
 * Exposes EventBusModule's stored EventBus as a producer with no dependencies. collectDependencies
 * completes at once with null, then callProducesMethod returns whatever bus the module's field
 * holds at that moment, in an already-completed future.
 */
package com.k.basemanager.producers;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.monitoring.ProducerToken;

import javax.inject.Provider;

public final class EventBusProducer extends AbstractProducesMethodProducer {

	@SuppressWarnings("unchecked")
	@Override public ListenableFuture callProducesMethod(Object argument) {
		Void list = (Void) argument;

		return Futures.immediateFuture(this.module.bus);
	}
	
	private final EventBusModule module;

	private EventBusProducer(
			EventBusModule module, Provider executor, Provider monitoringExecutor) {
		super(monitoringExecutor, ProducerToken.create(EventBusProducer.class), executor);
		this.module = module;
	}
	
	public static EventBusProducer create(
			EventBusModule module,
			Provider executor,
			Provider monitoringExecutor) {
		return new EventBusProducer(
				module, executor, monitoringExecutor);
	}
	
	/**
	 * A completed null future means nothing upstream is awaited before the bus is returned.
	 */
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		return Futures.immediateFuture(null);
	}

}
