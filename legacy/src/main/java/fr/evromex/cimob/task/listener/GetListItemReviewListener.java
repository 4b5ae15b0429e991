/*
 * Declares one callback that receives the GetListItemReviewCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetListItemReviewCITask;

public interface GetListItemReviewListener extends CITaskListener {
	
	public void onGetListItemReviewEnd(GetListItemReviewCITask task);
}
