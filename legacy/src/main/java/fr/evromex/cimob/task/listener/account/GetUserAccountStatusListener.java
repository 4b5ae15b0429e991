/*
 * Callback through which a CITaskListener receives the finished GetUserAccountStatusCITask when
 * the status request ends.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.GetUserAccountStatusCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface GetUserAccountStatusListener extends CITaskListener {
    void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task);
}
