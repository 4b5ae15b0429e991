/*
 * Declares one callback that receives the ConnectUserFBCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.ConnectUserFBCITask;

public interface ConnectUserFBListener extends CITaskListener {
	
	public void onConnectUserFBEnd(ConnectUserFBCITask task);
}
