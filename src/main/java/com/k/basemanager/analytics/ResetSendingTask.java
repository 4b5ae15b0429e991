/*
 * Ends a send round, letting the next enqueue submit a fresh FlushTask.
 */
package com.k.basemanager.analytics;

class ResetSendingTask implements Runnable {
	final AnalyticsManager manager;

	ResetSendingTask(AnalyticsManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		this.manager.sending = false;
	}
}
