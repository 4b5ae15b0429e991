/*
 * Declares one callback that receives the GetPVICITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetPVICITask;

public interface GetPVIListener extends CITaskListener {
	
	public void onGetPVIEnd(GetPVICITask task);
}
