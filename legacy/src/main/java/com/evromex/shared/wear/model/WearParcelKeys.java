/*
 * Shared string constants naming the message and data paths and the keys used inside their
 * payloads, so that both sides of the wear exchange use the same values. Every request path here
 * begins with WEAR_REQUEST_PREFIX, so request paths can be recognised by that prefix, while stats
 * paths start with WEAR_STATS_PREFIX instead.
 */
package com.evromex.shared.wear.model;

public final class WearParcelKeys {

    // LIST RESULT
    public static final String LR_REQUEST = "/wear/request/lr_request";
    public static final String LR_REQUEST_CONTENT_KEY = "lr_request_content";
    public static final String LR_ERROR_ID_KEY = "error_id";
    public static final String LR_ERROR_MESSAGE_KEY = "error_message";
    public static final String LR_RESPONSE = "/wear/request/lr_response";
    public static final String LR_ITEMS_KEY = "lr_items";
    public static final String LR_ITEM = "lr_item";
    public static final String WEAR_REQUEST_PREFIX = "/wear/request/";
    // ----------------------------

    //WEAR FIND ME CALL BACK
    public static final String WEAR_CALL = "/wear/request/call";
    public static final String PHONE_NUMBER = "phone_number";
    //---------------------------

    //PING REQUESTS
    public static final String WEAR_PING_KEY = "/wear/request/wear_ping";
    public static final String APP_PONG_KEY = "/wear/request/app_pong";
    //------------------------------------

    // ERROR REQUEST
    public static final String ERROR_PATH = "/wear/request/error";
    //------------------------------------

    //WEAR STATS
    public static final String WEAR_STATS_PREFIX = "/wear/stats/";
    /**
     * A key within a stats payload, not a path.
     */
    public static final String WEAR_STATS_URL_KEY = "url";

    public static final String TIMESTAMP = "timestamp";
    //------------------------------------
}
