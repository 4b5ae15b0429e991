/*
 * Declares one callback that receives the GetMAECITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetMAECITask;

public interface GetMAEListener extends CITaskListener {
	
	public void onGetMAEEnd(GetMAECITask task);
}
