/*
 * Generic event holding one request payload in a public, mutable field.
 */
package fr.evromex.eventbus;

public class RequestEvent<D> {

    public D mRequestData;

    public RequestEvent(D requestData) {
        mRequestData = requestData;
    }
}
