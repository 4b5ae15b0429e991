/*
 * Answers a watch search on the phone. The intent carries the watch node id, the search and a
 * timestamp, and the base class discards repeats before onRequestReceived runs. GetLRTask turns
 * the search into a history search, waits for DataManager to be initialised if needed, and asks it
 * for results, which come back through onGetLREnd. That callback packs either an error or the
 * first page's blocs into a DataMap. AnswerTask then sends the map as a message to the requesting
 * node, connecting to the Wearable API first if needed and disconnecting once the send reports its
 * result.
 */
package fr.evromex.wear.service.request;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.evromex.shared.googleApi.GoogleApiListener;
import com.evromex.shared.googleApi.GoogleApiManager;
import com.evromex.shared.wear.communication.DataMapParcelableUtils;
import com.evromex.shared.wear.communication.WearCommunicationUtils;
import com.evromex.shared.wear.model.PJBlocWear;
import com.evromex.shared.wear.model.WearMessage;
import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.cimob.task.GetLRCITask;
import fr.evromex.cimob.task.listener.GetLRListener;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPage;
import fr.evromex.models.PJPageList;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.utils.PJUtils;
import fr.evromex.wear.service.WearService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class WearGetLRService extends WearService {

    public static final String NODE_ID_KEY = "node_id_key";
    private static final String SEARCH_KEY = "search_key";


    public WearGetLRService() {
        super("Get LR Service");
    }

    /**
     * The timestamp must grow between requests, because the base class drops any intent whose
     * timestamp is not greater than the last accepted one.
     */
    public static void startService(final Context applicationContext, final String nodeId, final WearSearch search, final long timeStamp) {
        PJUtils.log(PJUtils.LOG.VERBOSE, "wear search", search.toString());

        Intent intent = new Intent(applicationContext, WearGetLRService.class);
        intent.putExtra(NODE_ID_KEY, nodeId);
        intent.putExtra(SEARCH_KEY, search);
        intent.putExtra(TIMESTAMP_KEY, timeStamp);
        applicationContext.startService(intent);
    }

    @Override
    public void onRequestReceived(final Intent intent) {

        // The search is read back as a plain Object and checked with instanceof, so an intent
        // without a WearSearch under this key is ignored and no answer is sent.
        Object serializableSearch = intent.getExtras().get(SEARCH_KEY);
        if (serializableSearch instanceof WearSearch) {
            WearSearch search = (WearSearch) serializableSearch;

            GetLRTask getLRTask = new GetLRTask(getApplicationContext(), intent.getStringExtra(NODE_ID_KEY), search);
            getLRTask.start();
        }
    }

    /**
     * Helper to send request LR response to mobile app
     */
    static class AnswerTask {

        private final GoogleApiManager apiManager;
        private final String nodeId;
        /**
         * A new listener is created by each sendMessage call; its callback disconnects the manager
         * whether or not the send succeeded.
         */
        private WearMessage.MessageSentListener sentListener;

        public AnswerTask(@NonNull GoogleApiManager apiManager, String nodeId) {
            this.apiManager = apiManager;
            this.nodeId = nodeId;
        }

        /**
         * Sends at once if already connected. Otherwise it registers a listener, starts a
         * connection with only the Wearable API, and sends from onGoogleApiConnectionSuccess. If
         * the connection fails, nothing is sent and nothing is reported.
         */
        public void send(@NonNull final String path, @NonNull final DataMap map) {

            if (apiManager.isConnected()) {
                sendMessage(apiManager.getGoogleApiClient(), path, map);

            } else {
                apiManager.setGoogleApiListener(new GoogleApiListener() {
                    @Override
                    public void onGoogleApiConnectionSuccess() {
                        sendMessage(apiManager.getGoogleApiClient(), path, map);

                    }

                    @Override
                    public void onGoogleApiConnectionFailed() {
                    }
                });

                ArrayList<Api> apis = new ArrayList<Api>();
                apis.add(Wearable.API);
                apiManager.connectGooglePlayServices(apis);
            }
        }

        private void sendMessage(@NonNull final GoogleApiClient googleApiClient, @NonNull final String path, @NonNull final DataMap map) {
            sentListener = new WearMessage.MessageSentListener() {
                @Override
                public void onResult(boolean success) {
                    if (apiManager.isConnected()) {
                        apiManager.disconnect();
                    }
                }
            };

            WearMessage message = new WearMessage.WearMessageBuilder(path)
                    .setMessage(map.toByteArray())
                    .setNodeId(nodeId)
                    .setMessageSentListener(sentListener)
                    .build();
            WearCommunicationUtils.sendMessage(googleApiClient, message);
        }
    }

    /**
     * Helper to request LR search response
     */
    static class GetLRTask implements GetLRListener, DataManager.InitialisationListener {

        private WearSearch search;
        private DataManager dataManager;
        private AnswerTask answerTask;

        /**
         * Each task gets its own GoogleApiManager built on the application context. nodeId may be
         * null and is passed as is to AnswerTask.
         */
        public GetLRTask(@NonNull Context context, @Nullable String nodeId, @NonNull WearSearch search) {
            this.search = search;
            dataManager = DataManager.getInstance(context.getApplicationContext());
            answerTask = new AnswerTask(new GoogleApiManager(context.getApplicationContext()), nodeId);
        }

        /**
         * When DataManager is not ready, the task registers itself as the static initialisation
         * listener, and fetching waits for onDataManagerInitialised.
         */
        public void start() {
            if (!DataManager.isInitialised()) {
                DataManager.setInitialisationListener(this);
            } else {
                fetchLR();
            }
        }

        @Override
        public void onDataManagerInitialised() {
            fetchLR();
        }

        private void fetchLR() {
            PJHistorySearch historySearch = PJHistorySearchFactory.factoryWearSearch(search.getWhat(), search.getMnemo(), search.isMnemo(), search.getWhere(), search.getLocation());
            // The result comes back to onGetLREnd on this same task.
            dataManager.getLR(historySearch, this);
        }

        @Override
        public void onGetLREnd(GetLRCITask task) {

            String path;
            PutDataMapRequest request;

            // The listed codes go out on the error path with the code and the task message. Any
            // other code, including unlisted ones, is treated as a success and read from
            // ciTaskData.
            switch (task.codeCI) {
                case -3:
                case -2:
                case -1:
                case 70:
                case 76:
                case 92:
                    path = "/wear/request/error";
                    request = PutDataMapRequest.create(path);
                    request.getDataMap().putInt("error_id", task.codeCI);
                    request.getDataMap().putString("error_message", task.message);
                    break;
                default:
                    path = "/wear/request/lr_response";
                    request = PutDataMapRequest.create(path);
                    PJPageList mPJPageList = task.ciTaskData.mPJPageList;
                    // A success with no pages is still sent on the response path, but it carries
                    // error_id 92 instead of lr_items.
                    if (mPJPageList == null || mPJPageList.size() == 0) {
                        request.getDataMap().putInt("error_id", 92);
                    } else {
                        ArrayList<DataMap> maps = new ArrayList<>();
                        // Only the first page is used. Every bloc of every list in it becomes its
                        // own DataMap holding one PJBlocWear under lr_item, so two lists of three
                        // blocs give six entries.
                        for (Map.Entry<String, PJBlocList> entry : ((PJPage) mPJPageList.get(0)).entrySet()) {
                            for (PJBloc bloc : entry.getValue()) {
                                DataMap map = new DataMap();
                                DataMapParcelableUtils.putParcelable(map, "lr_item", new PJBlocWear(bloc));
                                maps.add(map);
                            }
                        }
                        request.getDataMap().putDataMapArrayList("lr_items", maps);
                    }
                    break;
            }

            // Both paths add the send time in milliseconds before the map is handed to AnswerTask.
            request.getDataMap().putLong("timestamp", new Date().getTime());
            answerTask.send(path, request.getDataMap());
        }

    }
}
