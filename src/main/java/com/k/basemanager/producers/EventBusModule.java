/*
 * Producer module that stores a Guava EventBus for EventBusProducer to hand out.
 */
package com.k.basemanager.producers;

import com.google.common.eventbus.EventBus;

import dagger.producers.ProducerModule;

@ProducerModule
public class EventBusModule {

	EventBus bus;

	public EventBusModule(
			EventBus bus
	) {
		this.bus = bus;
	}

}
