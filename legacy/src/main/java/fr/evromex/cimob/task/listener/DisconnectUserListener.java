/*
 * Declares one callback that receives the DisconnectUserCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.DisconnectUserCITask;

public interface DisconnectUserListener extends CITaskListener {
	
	public void onDisconnectUserEnd(DisconnectUserCITask task);
}
