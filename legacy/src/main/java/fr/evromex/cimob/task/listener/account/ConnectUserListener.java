/*
 * Callback through which a CITaskListener receives the ConnectUserCITask once that task has ended.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.ConnectUserCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface ConnectUserListener extends CITaskListener {
    void onConnectUserEnd(ConnectUserCITask task);
}
