/*
 * Declares one callback that receives the SendNJCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.SendNJCITask;

public interface SendNJListener extends CITaskListener {
	
	public void onSendNJEnd(SendNJCITask task);
}
