/*
 * Declares one callback that receives the GetRefCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetRefCITask;

public interface GetRefListener extends CITaskListener {
	
	public void onGetRefEnd(GetRefCITask task);
}
