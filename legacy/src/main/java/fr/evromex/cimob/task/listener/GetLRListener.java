/*
 * Declares one callback that receives the GetLRCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetLRCITask;

public interface GetLRListener extends CITaskListener {
	
	public void onGetLREnd(GetLRCITask task);
}
