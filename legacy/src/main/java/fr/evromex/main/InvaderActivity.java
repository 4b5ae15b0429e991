package fr.evromex.main;

import android.content.Intent;
import android.os.Bundle;

import com.evromex.R;

import fr.evromex.app.intent.IntentDispatcher;
import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.modules.SlideshowModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Le point d'entree (lanceur, liens, widgets, notifications) : l'intent recu est donne a
 * l'IntentDispatcher ; si aucun gestionnaire ne le prend, l'accueil s'ouvre. L'ecran se ferme
 * ensuite.
 */
public class InvaderActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (savedInstanceState == null && !IntentDispatcher.Builder.build(this).dispatch(intent)) {
			openHome();
		}
		finish();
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
