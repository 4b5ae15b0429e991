/*
 * Connects a user account on the server. The constructor stores the identifier, its signature and
 * timestamp, and the optional origin type and profile. executeRequest sends them through
 * connectMoreUser, and the inherited SynConnectCITask.doInBackground parses the reply into the
 * account, CGU, URL and code fields. postExecute then passes the task to onConnectUserEnd.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.account.ConnectUserListener;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.xmlparser.XML_Element;

/**
 * CI task for connecting an user account object on the server
 */
public class ConnectUserCITask extends SynConnectCITask {

    private ConnectUserListener connectListener;

    private String uid;
    private String uidSignature;
    private String signatureTimestamp;
    private AccountOriginType originType;
    private AccountProfile profile;

    /**
     * originType and profile are marked nullable and go to connectMoreUser as given. The other
     * four arguments are marked non-null.
     */
    public ConnectUserCITask(@NonNull final ConnectUserListener connectListener, @NonNull final CIConnector ciConnector, @NonNull String uid, @NonNull String uidSignature, @NonNull String signatureTimestamp, @Nullable AccountOriginType originType, @Nullable AccountProfile profile) {
        super(ciConnector);

        this.connectListener = connectListener;
        this.uid = uid;
        this.uidSignature = uidSignature;
        this.signatureTimestamp = signatureTimestamp;
        this.originType = originType;
        this.profile = profile;
    }

    /**
     * Post task execution
     *
     * @param result result
     */
    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        connectListener.onConnectUserEnd(this);
    }

    /**
     * Execute ciConnector.connectMoreUser
     */
    @Override
    protected XML_Element executeRequest() throws Exception {
        return ciConnector.connectMoreUser(uid, uidSignature, signatureTimestamp, originType, profile);
    }
}
