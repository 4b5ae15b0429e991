/*
 * Declares one callback that receives the GetFDCodesCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetFDCodesCITask;

public interface GetFDCodesListener extends CITaskListener {
	
	public void onGetFDCodesEnd(GetFDCodesCITask task);
}
