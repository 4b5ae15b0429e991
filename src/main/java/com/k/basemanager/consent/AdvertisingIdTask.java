/*
 * Looks up the Google Play advertising id when run as a Callable and wraps the lowercased id, a
 * flag and the given ConsentManager in a ConsentResult. If the lookup raises an exception, the
 * exception is logged and a fixed fallback id is used instead, so callers get a ConsentResult
 * rather than the exception.
 */
package com.k.basemanager.consent;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.common.base.Optional;

import com.melvilia.basemanager.TaggedLogger;

import java.util.concurrent.Callable;

/**
 * Tries to get the users Google play advertising id, falling back to an all-zero id on failure.
 * Returns it together with the consent manager.
 *
 */
public class AdvertisingIdTask implements Callable<ConsentResult> {
	private Context context;
	private TaggedLogger logger;
	private ConsentManager consentManager;

	public AdvertisingIdTask(final Context context, final TaggedLogger logger, final ConsentManager consentManager) {
		if (context == null) {
			throw new IllegalArgumentException("context is missing");
		}

		this.context = context;
		this.logger = logger;
		this.consentManager = consentManager;
	}

	@Override
	public ConsentResult call() {
		boolean isLimitAdTrackingEnabled = false;
		ConsentResult result = null;
		try {
			// This blocks on Play services, and Play services rejects this call on the main
			// thread, so call() belongs on a background thread.
			final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
			isLimitAdTrackingEnabled = !adInfo.isLimitAdTrackingEnabled();
			// transform only runs when getId() returned non-null, so a null id stays absent and
			// never reaches LowercaseFunction.
			final Optional<String> advertisingId = Optional.fromNullable(adInfo.getId()).transform(new LowercaseFunction()); // the id may be null
			result = new ConsentResult(isLimitAdTrackingEnabled, this.consentManager, advertisingId);
		} catch (final GooglePlayServicesRepairableException ae) {
			this.logger.error(ae.getMessage());
			// isLimitAdTrackingEnabled still holds its initial false here, because it is only
			// assigned after the lookup succeeds.
			result = new ConsentResult(isLimitAdTrackingEnabled, this.consentManager, Optional.of("00000000-0000-0000-0000-000000000000"));
		} catch (final Exception e) {
			this.logger.error(e.getMessage());
			result = new ConsentResult(isLimitAdTrackingEnabled, this.consentManager, Optional.of("00000000-0000-0000-0000-000000000000"));
		}
		return result;
	}

}
