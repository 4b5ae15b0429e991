/*
 * Declares one callback that receives the GetAccountStatusCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetAccountStatusCITask;

public interface GetAccountStatusListener extends CITaskListener {
	
	public void onGetAccountStatusEnd(GetAccountStatusCITask task);
}
