/*
 * Holds one UnknownCallManager, built from the Application at construction, and returns that same
 * instance on each getter call.
 */
package fr.evromex.app;

import android.app.Application;

import fr.evromex.utils.UnknownCallManager;

public class ApplicationConfiguration {
	private UnknownCallManager unknownCallManager;


	public ApplicationConfiguration(Application application) {
		this.unknownCallManager = new UnknownCallManager(application);
	}

	public UnknownCallManager getUnknownCallManager() {
		return unknownCallManager;
	}

}
