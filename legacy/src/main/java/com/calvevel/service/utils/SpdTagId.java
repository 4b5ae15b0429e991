package com.calvevel.service.utils;

/**
 * Tag ids sent with a request ("tagid") to say which screen of the app asked for it.
 */
public enum SpdTagId {
    SPD_RESPONSE_SEARCH,
    SPD_RESPONSE_SEARCH_ITINERARY,
    SPD_RESPONSE_ITINERARY,
    SPD_RESPONSE_CATEGORY,
    SPD_RESPONSE_APPLICATION,
    SPD_DETAIL_GEOENTITY
}
