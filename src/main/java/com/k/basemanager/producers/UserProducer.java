/*
 * Exposes UserModule's stored TaggedLogger as a producer with no dependencies. collectDependencies
 * completes immediately with null, and callProducesMethod then returns the module's settings field
 * in an already-completed future.
 */
package com.k.basemanager.producers;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.monitoring.ProducerToken;

import javax.inject.Provider;

public final class UserProducer extends AbstractProducesMethodProducer {

	@SuppressWarnings("unchecked")
	@Override public ListenableFuture callProducesMethod(Object argument) {
		Void list = (Void) argument;

		return Futures.immediateFuture(this.module.settings);

	}
	
	private final UserModule module;

	private UserProducer(
			UserModule module, Provider executor, Provider monitoringExecutor) {
		super(monitoringExecutor, ProducerToken.create(UserProducer.class), executor);
		this.module = module;
	}
	
	public static UserProducer create(
			UserModule module,
			Provider executor,
			Provider monitoringExecutor) {
		return new UserProducer(
				module, executor, monitoringExecutor);
	}
	
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		// Nothing upstream is awaited, so the logger is available as soon as the base class runs
		// callProducesMethod.
		return Futures.immediateFuture(null);
	}

}
