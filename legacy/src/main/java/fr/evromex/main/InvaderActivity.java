package fr.evromex.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.app.intent.IntentDispatcher;
import fr.evromex.app.intent.PartnerIntentStatsSender;
import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.modules.SlideshowModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.IntentParserUtils;

/**
 * Le point d'entree (lanceur, liens, widgets, notifications) : le lien d'un message push est
 * ouvert ; sinon l'intent recu est donne a l'IntentDispatcher et, si aucun gestionnaire ne le
 * prend, la stat de lancement part et l'accueil s'ouvre. L'ecran se ferme ensuite.
 */
public class InvaderActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (savedInstanceState == null) {
			if (IntentParserUtils.isA4SHorsAppRebound(intent)) {
				openPushMessageLink(intent);
			} else if (!IntentDispatcher.Builder.build(this).dispatch(intent)) {
				// The start stat, with the partner's source when a partner's intent started the app.
				new PartnerIntentStatsSender().sendStat(this, intent);
				openHome();
			}
		}
		finish();
	}

	/**
	 * A push message opened: its source for the stats, then its link, opened as the app's own
	 * links are, or by the system when it is none of them.
	 */
	private void openPushMessageLink(Intent intent) {
		String xto = IntentParserUtils.getA4SXto(intent.getExtras());
		if (!TextUtils.isEmpty(xto)) {
			PJStatHelper.setContextValueForExternalSource(this, xto);
			ExceptionReporter.create().setSource(xto);
		}
		Bundle payload = intent.getExtras().getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(payload.getString(IntentParserUtils.A4S_URL_KEY)));
		if (!IntentDispatcher.Builder.build(this).dispatch(link)) {
			startActivity(link);
		}
	}

	private void openHome() {
		if (openSlideshow()) {
			return;
		}
		if (FeatureFlippingUtils.isNesHomeEnabled()) {
			new HomeActivity.StarterBuilder(this).hasToReportLaunchEnd(true).build().start();
		} else {
			NavToEngineHelper.navToEngine(this);
		}
	}

	/**
	 * The install's or the update's slideshow, once for each slideshow version (each time where it is
	 * set to always show); it opens the home when left.
	 */
	private boolean openSlideshow() {
		int version = getResources().getInteger(R.integer.slideshow_version);
		if (!FeatureFlippingUtils.isSlideshowActivated()
				|| (!FeatureFlippingUtils.isSlideshowAlwaysShowActivated() && AppPreferencesUtils.getSlideshowVersion(this) >= version)) {
			return false;
		}
		AppPreferencesUtils.setSlideshowVersion(this, version);
		SlideshowActivity.start(this, AppPreferencesUtils.isFirstStartup(this) ? SlideshowModule.Type.INSTALL : SlideshowModule.Type.UPDATE);
		return true;
	}
}
