/*
 * Declares one callback that receives the GetBPCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetBPCITask;

public interface GetBPListener extends CITaskListener {
	
	public void onGetBPEnd(GetBPCITask task);
}
