/*
 * Producer module holding the Android Context for ContextExecutorProducer, and including the user
 * and storage modules.
 */
package com.k.basemanager.producers;

import android.content.Context;

import dagger.producers.ProducerModule;

@ProducerModule(includes = {UserModule.class, StorageModule.class} )
public class ContextModule {
    protected Context context;

    public ContextModule( Context context ){
        this.context = context;
    }
}
