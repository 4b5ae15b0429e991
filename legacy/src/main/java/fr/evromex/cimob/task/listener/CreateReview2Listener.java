/*
 * Declares one callback that receives the CreateReview2CITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.CreateReview2CITask;

public interface CreateReview2Listener extends CITaskListener {
	
	public void onCreateReview2End(CreateReview2CITask task);
}
