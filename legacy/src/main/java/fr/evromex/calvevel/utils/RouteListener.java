/*
 * Receives a computed route as a PJRoute, or the Exception on failure.
 */
package fr.evromex.calvevel.utils;

import fr.evromex.calvevel.models.PJRoute;

public interface RouteListener {
	
	void onSuccess(PJRoute pjRoute);
	
	void onError(Exception e);
}
