/*
 * Declares one callback, onCreateUserAccountEnd, that receives the CreateUserAccount2CITask
 * instance itself.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.CreateUserAccount2CITask;

public interface CreateUserAccount2Listener extends CITaskListener {
	
	public void onCreateUserAccountEnd(CreateUserAccount2CITask task);
}
