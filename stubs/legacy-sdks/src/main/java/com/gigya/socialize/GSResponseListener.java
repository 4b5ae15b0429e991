/*
 * Stand-in for the Gigya Socialize SDK (com.gigya.socialize), which no registry serves:
 * the callback a request answers through.
 */
package com.gigya.socialize;

public interface GSResponseListener {

    void onGSResponse(String methodName, GSResponse response, Object context);
}
