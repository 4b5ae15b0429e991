/*
 * Sends every pending event in one post, but only when analytics is enabled and the set is
 * non-empty.
 */
package com.k.basemanager.analytics;

import java.util.HashSet;

class FlushTask implements Runnable {
	final AnalyticsManager manager;

	FlushTask(AnalyticsManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		if (this.manager.enabled) {
			if (!this.manager.pendingEvents.isEmpty()) {
				// Clone then clear, so events enqueued during the post form the next batch and the
				// callback holds exactly what was sent for requeueing.
				HashSet sentEvents = (HashSet)this.manager.pendingEvents.clone();
				this.manager.pendingEvents.clear();
				this.manager.client.postAnalytics(sentEvents, new AnalyticsPostCallback(this, sentEvents));
			}
		}
	}
}
