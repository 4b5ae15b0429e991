/*
 * Request event whose payload is a String, stored unchanged by RequestEvent.
 */
package fr.evromex.eventbus;

public class LRContextRequestEvent extends RequestEvent<String> {

    public LRContextRequestEvent(String requestData) {
        super(requestData);
    }
}
