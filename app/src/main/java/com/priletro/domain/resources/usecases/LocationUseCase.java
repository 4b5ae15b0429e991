package com.priletro.domain.resources.usecases;

import com.priletro.domain.resources.models.Location;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The user's position for the screens: the last known one (null while unknown), whether it can be
 * known at all, and the place the map was asked to center on.
 */
public interface LocationUseCase {

    StateFlow<Location> getUserLocations();

    StateFlow<Location> getCenteredLocation();

    void centerLocation(Location location);

    boolean isLocationPermissionGranted();

    boolean isGpsEnabled();
}
