package fr.evromex.cimob.task;

/**
 * Interface for a cancellable task with the cancel method.
 */
public interface CancellableTask {

    /**
     * Requests cancellation; the implementations here only set a flag.
     */
    void cancel();
}
