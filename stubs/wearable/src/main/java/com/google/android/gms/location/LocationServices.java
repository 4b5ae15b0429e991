/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location, replaced on the legacy and
 * watch class paths like the data layer beside it): the real fused provider runs in Play services on a device, so its
 * GoogleApiClient calls can't run here. Written from the programs' calls: the API token for GoogleApiClient.Builder,
 * FusedLocationApi and SettingsApi. A device's location is not rebuilt: the fused provider reads Android's
 * LocationManager (which Robolectric lets a test set) and passes its fixes on.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

import stubs.wearable.location.FusedLocation;

public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocation();

    public static final SettingsApi SettingsApi = new FusedLocation.Settings();

    private LocationServices() {
    }
}
