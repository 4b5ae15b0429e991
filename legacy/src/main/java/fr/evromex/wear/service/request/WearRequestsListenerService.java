/*
 * Receives watch messages and dispatches them by path. A ping gets an empty pong, an LR request is
 * forwarded to WearGetLRService, and a call request opens the dialer with the given number.
 * onCreate connects its own GoogleApiManager and registers this service as a message listener.
 * onDestroy removes the listener and disconnects, so the client lives as long as the service.
 */
package fr.evromex.wear.service.request;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.evromex.shared.googleApi.GoogleApiListener;
import com.evromex.shared.googleApi.GoogleApiManager;
import com.evromex.shared.wear.communication.DataMapParcelableUtils;
import com.evromex.shared.wear.communication.WearCommunicationUtils;
import com.evromex.shared.wear.model.WearMessage;
import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.utils.IntentUtils;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;

/**
 * Listener for Wear application request
 */
public class WearRequestsListenerService extends WearableListenerService implements GoogleApiListener {

    private GoogleApiManager apiManager;

    @Override
    public void onCreate() {
        super.onCreate();

        ArrayList<Api> apis = new ArrayList<Api>();
        apis.add(Wearable.API);

        apiManager = new GoogleApiManager(getApplicationContext());
        apiManager.setGoogleApiListener(this);
        apiManager.connectGooglePlayServices(apis);

        // The listener is added right after the connection is started, without waiting for
        // onGoogleApiConnectionSuccess; both connection callbacks below do nothing.
        Wearable.MessageApi.addListener(apiManager.getGoogleApiClient(), this);

        PJUtils.log(PJUtils.LOG.ERROR, "LR Service", "Started");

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

        // Paths are matched exactly, and messages on any other path are ignored.
        if ("/wear/request/wear_ping".equals(path)) {
            // The pong carries no payload, and no node id is set on it.
            WearMessage.WearMessageBuilder pongBuilder = new WearMessage.WearMessageBuilder("/wear/request/app_pong");
            WearMessage pong = pongBuilder.build();

            WearCommunicationUtils.sendMessage(apiManager.getGoogleApiClient(), pong);
        } else if ("/wear/request/lr_request".equals(path)) {
            handleLRRequest(messageEvent);
        } else if ("/wear/request/call".equals(path)){
            DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            IntentUtils.startDial(this,dataMap.getString("phone_number"));
        }
    }

    private void handleLRRequest(MessageEvent messageEvent) {
        DataMap map = DataMap.fromByteArray(messageEvent.getData());
        // The search is stored as a parcel under lr_request_content. The timestamp defaults to -1
        // when absent, which WearService then drops as a repeat.
        WearSearch search = DataMapParcelableUtils.getParcelable(map, "lr_request_content", WearSearch.CREATOR);

        //start service to load data
        WearGetLRService.startService(this, messageEvent.getSourceNodeId(), search, map.getLong("timestamp", -1));
    }

    @Override
    public void onGoogleApiConnectionSuccess() {

    }

    @Override
    public void onGoogleApiConnectionFailed() {

    }
}
