/*
 * Declares one callback that receives the ReportUserItemCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.ReportUserItemCITask;

public interface ReportUserItemListener extends CITaskListener {
	
	public void onReportUserItemEnd(ReportUserItemCITask task);
}
