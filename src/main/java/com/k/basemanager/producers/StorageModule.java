/*
 * Producer module that keeps the ConsentManager given to its constructor and produces that same
 * instance from provideStorage.
 */
package com.k.basemanager.producers;

import com.k.basemanager.consent.ConsentManager;

import dagger.producers.ProducerModule;
import dagger.producers.Produces;

@ProducerModule
public class StorageModule {

    private ConsentManager storage;

    public StorageModule(
            ConsentManager storage
    ) {
        this.storage = storage;
    }

    @Produces
    ConsentManager provideStorage() {
        return storage;
    }

}
