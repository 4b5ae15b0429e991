/*
 * Turns StorageModule.provideStorage into a producer with no dependencies. collectDependencies
 * completes at once with null. callProducesMethod then calls the module and wraps the returned
 * ConsentManager in an already-completed future, so consumers get the instance the module was
 * built with.
 */
package com.k.basemanager.producers;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.monitoring.ProducerToken;

import javax.inject.Provider;

public final class StorageProducer extends AbstractProducesMethodProducer {

	@SuppressWarnings("unchecked")
	@Override public ListenableFuture callProducesMethod(Object argument) {
		Void list = (Void) argument;

		return Futures.immediateFuture(this.module.provideStorage());
	}
	
	private final StorageModule module;

	private StorageProducer(
			StorageModule module, Provider executor, Provider monitoringExecutor) {
		super(monitoringExecutor, ProducerToken.create(StorageProducer.class), executor);
		this.module = module;
	}
	
	public static StorageProducer create(
			StorageModule module,
			Provider executor,
			Provider monitoringExecutor) {
		return new StorageProducer(
				module, executor, monitoringExecutor);
	}
	
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		// Returning a completed null future lets the base class move straight to
		// callProducesMethod.
		return Futures.immediateFuture(null);
	}

}
