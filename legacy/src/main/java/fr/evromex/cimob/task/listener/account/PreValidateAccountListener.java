/*
 * Callback through which a CITaskListener receives the finished PreValidateAccountCITask when
 * pre-validation ends.
 */
package fr.evromex.cimob.task.listener.account;

import fr.evromex.cimob.task.account.PreValidateAccountCITask;
import fr.evromex.cimob.task.listener.CITaskListener;

public interface PreValidateAccountListener extends CITaskListener {
	void onPreValidateAccountEnd(PreValidateAccountCITask task);
}
