/*
 * Assembles an AnalyticsManager from an AnalyticsPoster, EventBus, TaggedLogger, ConsentResult and
 * SdkParameters inside a Dagger producer graph. collectDependencies asks five upstream producers
 * for their futures and joins them with Futures.allAsList, which keeps their order and fails if
 * any input fails. When all five succeed, callProducesMethod casts each entry by position and
 * returns the new manager in an already-completed future. The manager is therefore built only
 * after every dependency is ready.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.SdkParameters;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.analytics.AnalyticsManager;
import com.k.basemanager.consent.ConsentResult;
import com.k.basemanager.network.AnalyticsPoster;

import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.Producer;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.monitoring.ProducerToken;

import java.util.List;

import javax.inject.Provider;

public final class SessionResultProducer extends AbstractProducesMethodProducer {

	@SuppressWarnings("unchecked")
	@Override public ListenableFuture callProducesMethod(Object argument) {
		// Indexes 0 to 4 map to resultProducer, busProducer, userProducer, configProducer and
		// sourceProducer in that order, so configProducer must yield the ConsentResult and
		// sourceProducer the SdkParameters.
		List list = (List) argument;
		return Futures.immediateFuture(
				new AnalyticsManager(
						(AnalyticsPoster) list.get(0),
						(EventBus) list.get(1),
						(TaggedLogger) list.get(2),
						(ConsentResult) list.get(3),
						(SdkParameters) list.get(4)
				)
		);
	}
	
	private final SessionModule module;

	private final Producer resultProducer ;

	private final Producer busProducer ;

	private final Producer userProducer ;

	private final Producer configProducer ;

	private final Producer sourceProducer ;

	private SessionResultProducer(
			SessionModule module, Provider executor, Provider monitoringExecutor, Producer resultProducer , Producer busProducer , Producer userProducer , Producer configProducer , Producer sourceProducer ) {
		super(monitoringExecutor, ProducerToken.create(SessionResultProducer.class), executor);
		this.module = module;
		// Each dependency is wrapped so that cancelling this producer's future leaves the upstream
		// computations running for any other consumer.
		this.resultProducer  = Producers.nonCancellationPropagatingViewOf(resultProducer);
		this.busProducer  = Producers.nonCancellationPropagatingViewOf(busProducer);
		this.userProducer  = Producers.nonCancellationPropagatingViewOf(userProducer);
		this.configProducer  = Producers.nonCancellationPropagatingViewOf(configProducer);
		this.sourceProducer  = Producers.nonCancellationPropagatingViewOf(sourceProducer);
	}
	
	public static SessionResultProducer create(
			SessionModule module,
			Provider executor,
			Provider monitoringExecutor,
			Producer resultProducer,
			Producer busProducer,
			Producer userProducer,
			Producer configProducer,
			Producer sourceProducer) {
		return new SessionResultProducer(
				module, executor, monitoringExecutor, resultProducer, busProducer, userProducer, configProducer, sourceProducer);
	}
	
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		return Futures.allAsList(
			this.resultProducer.get(),
			this.busProducer.get(),
			this.userProducer.get(),
			this.configProducer.get(),
			this.sourceProducer.get()
		);
	}

}
