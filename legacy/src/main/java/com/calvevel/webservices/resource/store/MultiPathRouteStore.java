package com.calvevel.webservices.resource.store;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.model.dao.multipath.MultiPathRoute;
import com.calvevel.webservices.resource.model.dao.multipath.MultiPathRouteProviderAsset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(value = {"performanceHolder"})
public class MultiPathRouteStore {

    public final List<MultiPathRoute> mMultiPathRouteList = new ArrayList<>();
    public final Map<String/*transport mode*/, String/*provider name*/> mMultiPathRouteProviders = new HashMap<>();
    public final Map<String/*transport mode*/, List<MultiPathRouteProviderAsset>> mMultiPathRouteProviderAssets = new HashMap<>();
    @JsonIgnore
    public final RequestPerformanceHolder mPerformanceHolder;

    // Instances built with no arguments are marked as coming from cache.
    public MultiPathRouteStore() {
        mPerformanceHolder = new RequestPerformanceHolder();
        mPerformanceHolder.notifyIsFromCache();
    }

    // Each top-level key is a transport mode holding routes and providers. A JSON error stops
    // parsing midway, so the lists may already hold some modes' data. The performance holder is
    // set even when parsing fails.
    public MultiPathRouteStore(@NonNull final String response, final RequestPerformanceHolder performanceHolder) {
        try {
            final JSONObject jsonObject = new JSONObject(response);

            final Iterator<String> modeIt = jsonObject.keys();
            while (modeIt.hasNext()) {
                final String mode = modeIt.next();
                final JSONObject jsonMode = jsonObject.getJSONObject(mode);

                parseRoutes(mode, jsonMode);

                parseProviders(mode, jsonMode);
            }
        } catch (JSONException e) {
            Logger.e("Unable to parse MultiPath response : " + e.getMessage());
            e.printStackTrace();
        }

        mPerformanceHolder = performanceHolder;
    }

    /**
     * Fill the {@link MultiPathRouteStore#mMultiPathRouteList} field with all the different routes.
     * @param transportMode the transport mode name of the routes
     * @param jsonMode the response sub part containing {@link MultiPathRoute}.
     * @throws JSONException if an error occurs during parsing
     */
    protected void parseRoutes(final String transportMode, final JSONObject jsonMode) throws JSONException {
        // A missing or JSON-null "routes" key adds nothing for this mode. Every route of the mode
        // shares the same icon name, which may be null.
        if (!jsonMode.isNull("routes")) {
            final JSONArray jsonRouteArray = jsonMode.getJSONArray("routes");
            final String iconName = parseIcon(jsonMode);

            for (int i = 0; i < jsonRouteArray.length(); i++) {
                final MultiPathRoute route = new MultiPathRoute(transportMode, iconName, jsonRouteArray.getJSONObject(i));
                mMultiPathRouteList.add(route);
            }
        }
    }

    private String parseIcon(final @NonNull JSONObject jsonMode) throws JSONException {
        String iconName = null;
        if (!jsonMode.isNull("icon")) {
            iconName = jsonMode.getString("icon");
        }
        return iconName;
    }

    /**
     * Fill the {@link MultiPathRouteStore#mMultiPathRouteProviders} field with all the
     * different providers names.
     * Fill also the {@link MultiPathRouteStore#mMultiPathRouteProviderAssets} field with
     * {@link MultiPathRouteProviderAsset} if there's some.
     * @param transportMode the transport mode name of the routes
     * @param jsonMode the response sub part containing Provider and {@link MultiPathRouteProviderAsset}.
     * @throws JSONException if an error occurs during parsing
     */
    protected void parseProviders(final String transportMode, final JSONObject jsonMode) throws JSONException {
        if (!jsonMode.isNull("providers")) {
            final JSONArray providers = jsonMode.getJSONArray("providers");

            // Only the first provider is used. An empty array throws JSONException, which aborts
            // the whole response parse. A repeated mode key overwrites the earlier provider name.
            final JSONObject providerTopLevelJsonObject = providers.getJSONObject(0);
            final String providerName = providerTopLevelJsonObject.getString("name");
            mMultiPathRouteProviders.put(transportMode, providerName);
            final JSONObject providerNetworkJsonObject = providerTopLevelJsonObject.optJSONObject("network");

            if (providerNetworkJsonObject != null) {
                // optJSONObject and optJSONArray return null, so a missing
                // "network" or "logo" is skipped rather than aborting parsing.
                final JSONArray logoArrayJsonObject = providerNetworkJsonObject.optJSONArray("logo");
                if (logoArrayJsonObject != null) {
                    List<MultiPathRouteProviderAsset> assets = new ArrayList<MultiPathRouteProviderAsset>();
                    for (int i = 0; i < logoArrayJsonObject.length(); i++) {
                        final MultiPathRouteProviderAsset multiPathRouteProviderAsset = MultiPathRouteProviderAsset
                            .getMultiPathRouteProviderAsset(logoArrayJsonObject.getJSONObject(i));
                        if (multiPathRouteProviderAsset != null) {
                            assets.add(multiPathRouteProviderAsset);
                        }
                    }
                    mMultiPathRouteProviderAssets.put(transportMode, assets);
                }
            }
        }
    }
}
