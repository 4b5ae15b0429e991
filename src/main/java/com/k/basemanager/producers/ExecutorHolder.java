/*
 * Holds the shared ExecutorFactory, created when this class first initializes.
 */
package com.k.basemanager.producers;

final class ExecutorHolder {

    static final ExecutorFactory INSTANCE = new ExecutorFactory();
}
