/*
 * Produces the outcome of an AdvertisingIdTask built from the module's Android Context, a
 * TaggedLogger and a ConsentManager. collectDependencies joins the two upstream futures with
 * Futures.allAsList. callProducesMethod receives that list, builds the task and submits it away
 * from the producer executor. It returns the submission future, so downstream producers wait until
 * the task finishes. A failure in either upstream future fails the joined future, and the task is
 * never created.
 */
package com.k.basemanager.producers;

import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.consent.AdvertisingIdTask;
import com.k.basemanager.consent.ConsentManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.producers.Producer;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.monitoring.ProducerToken;

import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ContextExecutorProducer extends AbstractProducesMethodProducer {

    @SuppressWarnings("unchecked")
    @Override
    public ListenableFuture callProducesMethod(Object argument) {
        // Position follows collectDependencies: index 0 comes from settingsProducer and must be
        // the TaggedLogger, and index 1 comes from storageProducer and must be the ConsentManager.
        List list = (List) argument;

        // the task runs on its own single-thread executor
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())
            .submit(
                new AdvertisingIdTask(
                    this.module.context,
                    (TaggedLogger) list.get(0),
                    (ConsentManager) list.get(1)
                )
            );
    }

    private final ContextModule module;

    private final Producer settingsProducer;

    private final Producer storageProducer;

    private ContextExecutorProducer(
            ContextModule module, Provider executor, Provider monitoringExecutor,
            Producer settingsProducer,
            Producer storageProducer
    ) {
        super(monitoringExecutor, ProducerToken.create(ContextExecutorProducer.class), executor);
        this.module = module;
        // Both dependencies are wrapped so that cancelling this producer's future does not cancel
        // the upstream producers' work, which other consumers may share.
        this.settingsProducer = Producers.nonCancellationPropagatingViewOf(settingsProducer);
        this.storageProducer = Producers.nonCancellationPropagatingViewOf(storageProducer);
    }

    public static ContextExecutorProducer create(
            ContextModule module,
            Provider executor,
            Provider monitoringExecutor,
            Producer settingsProducer,
            Producer storageProducer
    ) {
        return new ContextExecutorProducer(
                module, executor, monitoringExecutor,
                settingsProducer, storageProducer);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ListenableFuture collectDependencies() {
        return Futures.allAsList(
            this.settingsProducer.get(),
            this.storageProducer.get()
        );
    }


}
