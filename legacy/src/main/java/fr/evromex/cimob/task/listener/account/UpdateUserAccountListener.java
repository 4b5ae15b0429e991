/*
 * Callback through which a CITaskListener receives the finished UpdateUserAccountCITask when the
 * account update ends.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.UpdateUserAccountCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface UpdateUserAccountListener extends CITaskListener {
    void onUpdateUserAccountEnd(UpdateUserAccountCITask task);
}
