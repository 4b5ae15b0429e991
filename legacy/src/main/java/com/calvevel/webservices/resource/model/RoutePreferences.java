/*
 * Contract for selectable options that expose a lookup key and a display label.
 */
package com.calvevel.webservices.resource.model;

public interface RoutePreferences {
    String getLabel();

    String getKey();
}
