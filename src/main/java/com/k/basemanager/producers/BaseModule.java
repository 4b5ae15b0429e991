/*
 * Producer module adding no bindings, only including ConfigModule and UserModule.
 */
package com.k.basemanager.producers;

import dagger.producers.ProducerModule;

@ProducerModule(includes = {ConfigModule.class, UserModule.class})
public class BaseModule {
}
