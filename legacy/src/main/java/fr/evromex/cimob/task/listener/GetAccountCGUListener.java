/*
 * Declares one callback that receives the GetAccountCGUCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetAccountCGUCITask;

public interface GetAccountCGUListener extends CITaskListener {
	
	public void onGetAccountCGUEnd(GetAccountCGUCITask task);
}
