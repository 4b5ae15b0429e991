/*
 * Declares one callback that receives the GetDataUserAccountCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetDataUserAccountCITask;

public interface GetDataUserAccountListener extends CITaskListener {
	
	public void onGetDataUserAccountEnd(GetDataUserAccountCITask task);
}
