/*
 * Producer module that holds the SdkParameters passed to its constructor and produces that same
 * instance on request.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.SdkParameters;

import dagger.producers.ProducerModule;
import dagger.producers.Produces;

@ProducerModule
public class ConfigModule {
	private SdkParameters config;

	public ConfigModule(
			SdkParameters config
	) {
		this.config = config;
	}

	@Produces
	SdkParameters provideConfig() {
		return config;
	}
}
