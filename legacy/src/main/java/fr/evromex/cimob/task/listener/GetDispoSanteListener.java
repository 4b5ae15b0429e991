/*
 * Declares one callback that receives the health-package GetDispoSanteCITask instance itself.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.health.GetDispoSanteCITask;

public interface GetDispoSanteListener extends CITaskListener {
	public void onGetDispoSanteEnd(GetDispoSanteCITask task);
}
