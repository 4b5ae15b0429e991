/*
 * Static helpers that send data from this device to connected wearable nodes through the Wearable
 * APIs of an already connected GoogleApiClient. sendMessage delivers a one-off WearMessage on a
 * background thread and reports the outcome through the message's listener. sendDataMap publishes
 * a data item asynchronously and only logs when its result arrives.
 */
package com.evromex.shared.wear.communication;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.evromex.shared.wear.model.WearMessage;

public class WearCommunicationUtils {

    private WearCommunicationUtils() {
        // Not called as an util class
    }

    /**
     * Send simple message to one of the connected nodes
     *
     * @param googleApiClient The google api client already connected to google play services
     * @param msg             The message to send to wear
     */
    public static void sendMessage(final GoogleApiClient googleApiClient,
                                   final WearMessage msg) {
        // The await calls block until Play services answer, so the work runs on a new thread; the
        // listener is therefore called on that thread, not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NodeApi.GetConnectedNodesResult result = Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
                boolean dataSent = false;
                for (Node node : result.getNodes()) {
                    String nodeId = msg.getNodeId();
                    // Sends to the first matching nearby node only. With no node id in the
                    // message, any nearby node matches; otherwise only the node with that id does.
                    // Example: two nearby nodes and no id means only the first one listed receives
                    // it.
                    if (node.isNearby() && (nodeId == null || node.getId().equals(nodeId))) {
                        Wearable.MessageApi.sendMessage(googleApiClient, node.getId(),
                                msg.getPath(), msg.getMessage()).await();
                        // Marks that a matching node was found and the send call completed; the
                        // status of the send result is not read.
                        dataSent = true;
                        break;
                    }
                }

                WearMessage.MessageSentListener messageSentListener = msg.getMessageSentListener();
                if (messageSentListener != null) {
                    messageSentListener.onResult(dataSent);
                }
            }
        }).start();
    }

    public static void sendDataMap(GoogleApiClient googleApiClient, PutDataMapRequest putDataMapRequest) {

        PutDataRequest request = putDataMapRequest.asPutDataRequest();
        Wearable
            .DataApi
            .putDataItem(googleApiClient, request)
            .setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    // The callback is declared with the raw ResultCallback type, so the result is
                    // cast to the data item result that putDataItem produces.
                    logDataItemResult((DataApi.DataItemResult) result);
                }

                public void logDataItemResult(DataApi.DataItemResult result) {
                    Log.e("WEAR APP", "APPLICATION Result has come");
                }

            });
    }
}
