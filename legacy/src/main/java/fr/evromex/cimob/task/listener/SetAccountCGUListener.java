/*
 * Declares one callback that receives the SetAccountCGUCITask instance itself, not a result.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.SetAccountCGUCITask;

public interface SetAccountCGUListener extends CITaskListener {
	
	public void onSetAccountCGUEnd(SetAccountCGUCITask task);
}
