/*
 * Builds a ClientHistoryEraser from a TaggedLogger, SdkParameters and a ConsentResult inside a
 * Dagger producer graph. collectDependencies joins three upstream futures with Futures.allAsList
 * in a fixed order. callProducesMethod unpacks that list by position. It reads the secret, account
 * id and user agent from the parameters and the consent string from the result, and pairs them
 * with the fixed production API URL. The eraser is returned in an already-completed future.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.SdkParameters;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.consent.ConsentResult;
import com.k.basemanager.network.ClientHistoryEraser;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.producers.Producer;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.monitoring.ProducerToken;

import java.util.List;

import javax.inject.Provider;

public final class NetworkResultProducer extends AbstractProducesMethodProducer {

	@SuppressWarnings("unchecked")
	@Override public ListenableFuture callProducesMethod(Object argument) {
		List list = (List) argument;
		// The list order is settingsProducer, busProducer, contextProducer, so busProducer has to
		// yield the SdkParameters and contextProducer the ConsentResult; any other type fails
		// these casts with ClassCastException.
		TaggedLogger settings = (TaggedLogger) list.get(0);
		SdkParameters config = (SdkParameters) list.get(1);
		ConsentResult consent = (ConsentResult) list.get(2);
		// The endpoint always comes from SdkParameters.productionApiUrl, never from the config
		// instance.
		return Futures.immediateFuture(
				new ClientHistoryEraser(
						config.getSecret(),
						config.getAccountId(),
						String.valueOf(consent.consentString.get()),
						settings,
						SdkParameters.productionApiUrl,
						config.getUserAgent()
				)
		);
	}
	
	private final NetworkModule module;

	private final Producer settingsProducer ;

	private final Producer busProducer ;

	private final Producer contextProducer ;

	private NetworkResultProducer(
			NetworkModule module, Provider executor, Provider monitoringExecutor, Producer settingsProducer , Producer busProducer , Producer contextProducer ) {
		super(monitoringExecutor, ProducerToken.create(NetworkResultProducer.class), executor);
		this.module = module;
		this.settingsProducer  = Producers.nonCancellationPropagatingViewOf(settingsProducer);
		this.busProducer  = Producers.nonCancellationPropagatingViewOf(busProducer);
		this.contextProducer  = Producers.nonCancellationPropagatingViewOf(contextProducer);
	}
	
	public static NetworkResultProducer create(
			NetworkModule module,
			Provider executor,
			Provider monitoringExecutor,
			Producer settingsProducer,
			Producer busProducer,
			Producer contextProducer) {
		return new NetworkResultProducer(
				module, executor, monitoringExecutor, 
				settingsProducer, busProducer, contextProducer
			);
	}
	
	@SuppressWarnings("unchecked")
	@Override protected ListenableFuture collectDependencies() {
		return Futures.allAsList(
			this.settingsProducer.get(),
			this.busProducer.get(),
			this.contextProducer.get()
		);
	}



}
