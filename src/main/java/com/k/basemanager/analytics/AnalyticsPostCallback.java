/*
 * Handles the outcome of one analytics post for the batch a FlushTask took from the manager. A
 * status code is only logged. A result map is treated as a failure: the batch goes back into
 * pendingEvents, and status code 0 also posts a network_down label on the manager's event bus.
 */
package com.k.basemanager.analytics;

import com.k.basemanager.model.Label;
import com.k.basemanager.network.AnalyticsCallback;

import java.util.HashSet;
import java.util.Map;

class AnalyticsPostCallback implements AnalyticsCallback {
	final FlushTask flushTask;
	final HashSet sentEvents;

	AnalyticsPostCallback(FlushTask flushTask, HashSet sentEvents) {
		this.flushTask = flushTask;
		this.sentEvents = sentEvents;
	}

	@Override
	public void onStatusCode(Integer status) {
		this.flushTask.manager.logger.info("Post Analytics success with status code " + status.toString());
	}

	@Override
	public void onResult(Map result) {
		// Requeued events wait for a later flush, since this callback submits none; any that equal
		// newer pending events merge with them in the set.
		this.flushTask.manager.pendingEvents.addAll(this.sentEvents);
		String error = (String)result.get("error");
		Integer status_code = (Integer)result.get("status_code");
		this.flushTask.manager.logger.error("Post Analytics failed with status code " + status_code);
		this.flushTask.manager.logger.error("ERROR: " + error);
		if (status_code == 0) {
			this.flushTask.manager.logger.info("Sending network down notification");
			this.flushTask.manager.eventBus.post(new Label("network_down"));
		}

	}
}
