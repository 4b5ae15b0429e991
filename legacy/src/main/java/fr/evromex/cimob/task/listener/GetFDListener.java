/*
 * Declares one callback that receives the GetFDCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetFDCITask;

public interface GetFDListener extends CITaskListener {
	
	public void onGetFDEnd(GetFDCITask task);
}
