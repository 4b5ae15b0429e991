/*
 * Collects analytics events into a pending set and sends them in batches. Each track method builds
 * an AnalyticsEvent and passes it to enqueue. Without consent, enqueue logs a warning and drops
 * the event. Otherwise it adds the event to the shared pendingEvents set and, unless a send round
 * is already open, marks sending, schedules a ResetSendingTask 100 ms later and submits a
 * FlushTask to a Throttle built with the debouncer delay. FlushTask and AnalyticsPostCallback
 * reach back into the package-visible fields to post batches and requeue failed ones.
 */
package com.k.basemanager.analytics;

import android.location.Location;

import com.google.common.base.Optional;
import com.google.common.eventbus.EventBus;
import com.melvilia.basemanager.SdkParameters;
import com.melvilia.basemanager.TaggedLogger;
import com.k.basemanager.consent.ConsentResult;
import com.k.basemanager.network.AnalyticsPoster;
import com.k.basemanager.util.Throttle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Region;

public class AnalyticsManager {
	/**
	 * Static, so each new manager overwrites it for all instances; the constructor copies it from
	 * the parameters' debouncer delay.
	 */
	public static long debounceDelay;
	EventBus eventBus;
	public ConsentResult identity;
	AnalyticsPoster client;
	boolean enabled;
	/**
	 * Holds AnalyticsEvents; events equal under AnalyticsEvent.equals (same fields, same 3-second
	 * bucket) are stored once.
	 */
	HashSet pendingEvents;
	private Throttle throttle;
	/**
	 * True from the moment a flush is submitted until ResetSendingTask clears it 100 ms later;
	 * events enqueued in that window only join pendingEvents and are sent by a later flush.
	 */
	boolean sending;
	private ScheduledExecutorService executor;
	TaggedLogger logger;
	private SdkParameters parameters;

	public void enqueue(AnalyticsEvent event) {
		// A refused event is not kept, so granting consent later does not resend it.
		if (!this.identity.consent.hasConsent()) {
			this.logger.warn("no consent: cannot send event");
		} else {
			this.pendingEvents.add(event);

			if (!this.sending) {
				this.sending = true;
				this.executor.schedule(new ResetSendingTask(this), 100L, TimeUnit.MILLISECONDS);
				this.throttle.submit(new FlushTask(this));
			}
		}
	}

	public AnalyticsManager(AnalyticsPoster client, EventBus eventBus, TaggedLogger logger, ConsentResult identity, SdkParameters parameters) {
		this.client = client;
		this.logger = logger;
		this.parameters = parameters;
		debounceDelay = parameters.getDebouncerDelay();
		this.identity = identity;
		this.eventBus = eventBus;
		// The same bus later carries the network_down label posted by the post callback.
		this.eventBus.register(this);
		this.enabled = true;
		this.pendingEvents = new HashSet();
		this.throttle = new Throttle(debounceDelay);
		this.sending = false;
		// A single scheduler thread runs the ResetSendingTask delays.
		this.executor = Executors.newScheduledThreadPool(1);
	}

	public void trackEvent(String eventName, String eventLabel, String eventValue, Location location) {
		AnalyticsEvent event = new AnalyticsEvent(this.parameters, this.identity, eventName, Optional.fromNullable(eventLabel), Optional.fromNullable(eventValue), Optional.absent(), Optional.fromNullable(location));
		this.enqueue(event);
	}

	public void trackBeaconEvent(String eventName, String eventLabel, String eventValue, Beacon beacon, Location location) {
		HashMap beaconInfo = new HashMap();
		// Id3 is stored as minor, Id2 as major and Id1 as a lowercase UUID string, the keys
		// AnalyticsEvent copies into its beacon object.
		beaconInfo.put("minor", beacon.getId3().toString());
		beaconInfo.put("major", beacon.getId2().toString());
		beaconInfo.put("uuid", beacon.getId1().toUuid().toString().toLowerCase());
		AnalyticsEvent event = new AnalyticsEvent(this.parameters, this.identity, eventName, Optional.fromNullable(eventLabel), Optional.fromNullable(eventValue), Optional.fromNullable(beaconInfo), Optional.fromNullable(location));
		this.enqueue(event);
	}

	public void trackRegionEvent(String eventName, String eventLabel, String eventValue, Region region, Location location) {
		HashMap beaconInfo = new HashMap();
		// minor and major are fixed to the string 0 and only the region's first identifier is
		// used; the location argument is not passed on, so these events carry no lid.
		beaconInfo.put("minor", "0");
		beaconInfo.put("major", "0");
		beaconInfo.put("uuid", region.getId1().toUuid().toString().toLowerCase());
		AnalyticsEvent event = new AnalyticsEvent(this.parameters, this.identity, eventName, Optional.fromNullable(eventLabel), Optional.fromNullable(eventValue), Optional.fromNullable(beaconInfo), Optional.fromNullable(null));
		this.enqueue(event);
	}
}
