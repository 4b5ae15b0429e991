/*
 * Receives the outcome of an analytics post: the bare status code on success, or a map describing
 * a failure.
 */
package com.k.basemanager.network;

import java.util.Map;

public interface AnalyticsCallback {
    void onStatusCode(Integer status_code);
    void onResult(Map result);
}
