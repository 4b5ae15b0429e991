/*
 * Callback through which a CITaskListener receives the DisconnectUserCITask once that task has
 * ended.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.DisconnectUserCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface DisconnectUserListener extends CITaskListener {
    void onDisconnectUserEnd(DisconnectUserCITask task);
}
