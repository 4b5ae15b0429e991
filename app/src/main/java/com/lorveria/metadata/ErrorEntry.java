package com.lorveria.metadata;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One error kept by ErrorManager until it is posted to the devices_errors stream.
 */
public class ErrorEntry {
    private final String domain;
    private final String message;
    private final String description;
    private final JSONObject details;
    private final long time;

    public ErrorEntry(String domain, String message, String description, JSONObject details) {
        this.domain = domain;
        this.message = message;
        this.description = description;
        this.details = details;
        this.time = System.currentTimeMillis();
    }

    public ErrorEntry(String message) {
        this("Android", message, null, null);
    }

    public String getMessage() {
        return message;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("domain", domain);
            json.put("message", message);
            json.put("description", description);
            json.put("details", details);
            json.put("time", time);
        } catch (JSONException e) {
            // keeps the fields put so far
        }
        return json;
    }
}
