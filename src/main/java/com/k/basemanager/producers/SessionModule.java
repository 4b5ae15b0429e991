/*
 * Bindingless producer module grouping base, bus, user, context and config modules.
 */
package com.k.basemanager.producers;

import dagger.producers.ProducerModule;

@ProducerModule(includes = {BaseModule.class, EventBusModule.class, UserModule.class, ContextModule.class, ConfigModule.class })
public class SessionModule {
}
