package fr.evromex.app.intent;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;

/**
 * Handle partner intent stat
 */
public class PartnerIntentStatsSender {

	/**
	 * Send intent stat
	 * 
	 * @param context the context
	 * @param intent the intent
	 */
	public void sendStat(@NonNull Context context, @NonNull Intent intent) {
		// get source type
		final String source = intent.getStringExtra("PARTNER_XTO_KEY");

		// set xto value
		if (!TextUtils.isEmpty(source)) {
			// The same non-empty source feeds both the stat context and the exception reporter.
			PJStatHelper.setContextValueForExternalSource(context, source);
			ExceptionReporter.create().setSource(source);
		}

		PJStatHelper.sendStat(context.getString(R.string.appli_start));
	}
}
