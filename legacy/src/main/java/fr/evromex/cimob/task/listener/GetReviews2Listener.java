/*
 * Declares one callback that receives the GetReviews2CITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetReviews2CITask;

public interface GetReviews2Listener extends CITaskListener {
	
	public void onGetReviews2End(GetReviews2CITask task);
}
