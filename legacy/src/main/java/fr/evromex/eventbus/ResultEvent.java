/*
 * Abstract base pairing a request payload with its CITaskData result; both fields are public and
 * assigned exactly as given.
 */
package fr.evromex.eventbus;

import fr.evromex.cimob.task.data.CITaskData;

public abstract class ResultEvent<T, P extends CITaskData> {

    public T mRequestData;
    public P mResultCITaskData;

    public ResultEvent(T requestData, P resultCITaskData) {
        mRequestData = requestData;
        mResultCITaskData = resultCITaskData;
    }
}
