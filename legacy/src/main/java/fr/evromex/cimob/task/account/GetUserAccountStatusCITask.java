/*
 * Fetches the account status for one profile through getMoreUserAccountStatus.
 * SynConnectCITask.doInBackground parses the reply into fields read through its getters, and
 * onGetUserAccountStatusEnd receives the task after the base postExecute.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.xmlparser.XML_Element;

public class GetUserAccountStatusCITask extends SynConnectCITask {

    private GetUserAccountStatusListener statusListener;
    /**
     * Final and marked non-null, so every run of this task sends the profile given at
     * construction.
     */
    private final AccountProfile profile;

    public GetUserAccountStatusCITask(final GetUserAccountStatusListener statusListener, final CIConnector ciConnector, @NonNull AccountProfile profile) {
        super(ciConnector);

        this.statusListener = statusListener;
        this.profile = profile;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        statusListener.onGetUserAccountStatusEnd(this);
    }

    @Override
    protected XML_Element executeRequest() throws Exception {
        return ciConnector.getMoreUserAccountStatus(profile);
    }
}
