/*
 * Declares one callback that receives the GetContextCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetContextCITask;

public interface GetContextListener extends CITaskListener {
	
	public void onGetContextEnd(GetContextCITask task);
}
