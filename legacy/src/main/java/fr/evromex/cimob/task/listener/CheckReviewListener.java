/*
 * Declares one callback that receives the CheckReviewCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.CheckReviewCITask;

public interface CheckReviewListener extends CITaskListener {
	
	public void onCheckReviewEnd(CheckReviewCITask task);
}
