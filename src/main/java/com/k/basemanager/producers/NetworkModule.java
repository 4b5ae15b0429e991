/*
 * Producer module adding no bindings; includes config, user and context modules.
 */
package com.k.basemanager.producers;

import dagger.producers.ProducerModule;

@ProducerModule(includes = {ConfigModule.class, UserModule.class, ContextModule.class})
public class NetworkModule {
}
