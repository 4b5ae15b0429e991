/*
 * Declares one callback that receives the PasswordRecoveryCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.PasswordRecoveryCITask;

public interface PasswordRecoveryListener extends CITaskListener {
	
	public void onPasswordRecoveryEnd(PasswordRecoveryCITask task);
}
