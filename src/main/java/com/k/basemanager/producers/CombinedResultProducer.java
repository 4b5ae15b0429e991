/*
 * Builds an AnalyticsPoster from a TaggedLogger and SdkParameters inside a Dagger producer graph.
 * collectDependencies asks both upstream producers for their futures and joins them with
 * Futures.allAsList. Once that list completes, the base class hands it to callProducesMethod,
 * which casts the entries by position and wraps the new poster in an already-completed future. If
 * either upstream future fails, the joined future fails and no poster is built.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.SdkParameters;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.network.AnalyticsPoster;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.Producer;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.monitoring.ProducerToken;

import java.util.List;

import javax.inject.Provider;

public final class CombinedResultProducer extends AbstractProducesMethodProducer {


	@Override public ListenableFuture callProducesMethod(Object argument) {
		// Index 0 is the first producer's result and index 1 the second's, so firstProducer must
		// yield the TaggedLogger and secondProducer the SdkParameters.
		List list = (List) argument;
		return Futures.immediateFuture(
				new AnalyticsPoster(
						(TaggedLogger) list.get(0),
						(SdkParameters) list.get(1)
				)
		);
	}
	
	private final BaseModule module;

	private final Producer firstProducer;

	private final Producer secondProducer;

	private CombinedResultProducer(
			BaseModule module, Provider executor, Provider monitoringExecutor, Producer firstProducer, Producer secondProducer) {
		super(monitoringExecutor, ProducerToken.create(CombinedResultProducer.class), executor);
		this.module = module;
		this.firstProducer = Producers.nonCancellationPropagatingViewOf(firstProducer);
		this.secondProducer = Producers.nonCancellationPropagatingViewOf(secondProducer);
	}
	
	public static CombinedResultProducer create(
			BaseModule module,
			Provider executor,
			Provider monitoringExecutor,
			Producer firstProducer,
			Producer secondProducer) {
		return new CombinedResultProducer(
				module, executor, monitoringExecutor, firstProducer, secondProducer);
	}
	
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		return Futures.allAsList(
			this.firstProducer.get(),
			this.secondProducer.get()
		);
	}



}
