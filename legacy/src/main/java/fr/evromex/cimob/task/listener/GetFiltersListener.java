/*
 * Declares one callback that receives the GetFiltersCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetFiltersCITask;

public interface GetFiltersListener extends CITaskListener {
	public void onGetFiltersEnd(GetFiltersCITask task);
}
