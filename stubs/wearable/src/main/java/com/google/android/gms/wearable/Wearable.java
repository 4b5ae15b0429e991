/*
 * Stand-in for com.google.android.gms.wearable.Wearable (play-services-wearable, replaced on the legacy and watch
 * class paths: the real data layer needs Play services on a paired device). Written from the programs' calls: the
 * API token for GoogleApiClient.Builder.addApi and the three data-layer APIs, which carry the programs' messages
 * over the device link stand-in (stubs.wearable.link).
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

import stubs.wearable.link.DeviceLink;

public class Wearable {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Wearable.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<Api.Client>());

    public static final MessageApi MessageApi = DeviceLink.messageApi();

    public static final NodeApi NodeApi = DeviceLink.nodeApi();

    public static final DataApi DataApi = DeviceLink.dataApi();

    private Wearable() {
    }
}
