/*
 * Callback through which a CITaskListener receives the finished CreateUserAccountCITask when
 * account creation ends.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.CreateUserAccountCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface CreateUserAccountListener extends CITaskListener {
    void onCreateUserAccountEnd(CreateUserAccountCITask task);
}
