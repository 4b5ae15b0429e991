/*
 * Producer module holding the TaggedLogger that UserProducer hands to consumers.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.TaggedLogger;

import dagger.producers.ProducerModule;

@ProducerModule
public class UserModule {
	TaggedLogger settings;

	public UserModule(
			TaggedLogger settings
	) {
		this.settings = settings;
	}
}
