/*
 * Declares one callback, implicitly public, that receives the GetPJBookingSlotListCITask instance
 * itself.
 */
package fr.evromex.cimob.task.listener;

import fr.evromex.cimob.task.GetPJBookingSlotListCITask;

public interface GetPJBookingSlotListListener extends CITaskListener {
	void onGetPJBookingSlotListEnd(GetPJBookingSlotListCITask task);
}
