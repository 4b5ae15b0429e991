/*
 * Lists two location kinds, LOCALITE and ARRONDISSEMENT, which hold no data.
 */
package com.priletro.stargate.implementation.repositories

internal enum class LocationType {
    LOCALITE,
    ARRONDISSEMENT
}
