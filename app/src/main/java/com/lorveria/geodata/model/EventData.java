package com.lorveria.geodata.model;

import org.json.JSONObject;

/**
 * Gathered data (a visit or a trace) sent to the data stream with the consents it was collected
 * under.
 */
public interface EventData {
    boolean hasConsentData();

    boolean hasConsentMedia();

    JSONObject toJson(String userId);
}
