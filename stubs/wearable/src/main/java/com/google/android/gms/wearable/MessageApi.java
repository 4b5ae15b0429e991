/*
 * Stand-in for com.google.android.gms.wearable.MessageApi (play-services-wearable): the members the programs call.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface MessageApi {

    interface MessageListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    interface SendMessageResult extends Result {
        int getRequestId();
    }

    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener);

    PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener);
}
