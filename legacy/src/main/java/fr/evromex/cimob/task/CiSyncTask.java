package fr.evromex.cimob.task;

import fr.evromex.cimob.responses.CiResponse;

/**
 * Interface for a task which executes a cancellable synchronous network request.
 */
public interface CiSyncTask<T> extends CancellableTask {

    /**
     * Executes the task. May take a long time to execute on a background thread.
     *
     * @return The CiResponse to the Web Service.
     */
    CiResponse<T> execute();

    /**
     * Lets the wrapper drop the callback once the task has been cancelled.
     */
    boolean isCancelled();
}
