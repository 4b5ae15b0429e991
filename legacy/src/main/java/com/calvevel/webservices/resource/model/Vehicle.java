/*
 * Travel modes carried by RouteData. They are parcelled by ordinal, so the constant order matters.
 */
package com.calvevel.webservices.resource.model;

public enum Vehicle {
    CAR,
    PUBLIC_TRANSPORT,
    PRIVATE_BIKE,
    PUBLIC_BIKE,
    PEDESTRIAN,
    AUTOLIB,
    NONE
}
