/*
 * Declares one callback that receives the GetSugCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetSugCITask;

public interface GetSugListener extends CITaskListener {
	public void onGetSugEnd(GetSugCITask task);
}
