/*
 * Listens for watch messages on the exact path /wear/stats/ and passes the url and timestamp in
 * their DataMap to WearStatSenderService; other paths are ignored. It connects its own
 * GoogleApiManager with the Wearable API in onCreate, registers no connection callbacks, and
 * releases the manager in onDestroy.
 */
package fr.evromex.wear.service.stat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.evromex.shared.googleApi.GoogleApiManager;

import java.util.ArrayList;

public class WearStatsListenerService extends WearableListenerService {

    private GoogleApiManager apiManager;

    @Override
    public void onCreate() {
        super.onCreate();

        ArrayList<Api> apis = new ArrayList<>();
        apis.add(Wearable.API);

        apiManager = new GoogleApiManager(getApplicationContext());
        apiManager.connectGooglePlayServices(apis);

        Wearable.MessageApi.addListener(apiManager.getGoogleApiClient(), this);

    }

    @Override
    public void onDestroy() {

        if (apiManager != null) {
            Wearable.MessageApi.removeListener(apiManager.getGoogleApiClient(), this);
            apiManager.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();

        if ("/wear/stats/".equals(path)) {

            DataMap map = DataMap.fromByteArray(messageEvent.getData());
            String statsUrl = map.getString("url");
            // A missing timestamp becomes -1, which WearService rejects as already received. A
            // missing url comes back null, and the sender only logs it.
            long timestamp = map.getLong("timestamp", -1);
            WearStatSenderService.startService(getApplicationContext(), statsUrl, timestamp);
        }
    }
}
