/*
 * Declares one callback that receives the ConnectUser2CITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.ConnectUser2CITask;

public interface ConnectUser2Listener extends CITaskListener {
	
	public void onConnectUser2End(ConnectUser2CITask task);
}
