package fr.evromex.main;

import android.content.Intent;
import android.os.Bundle;

import fr.evromex.app.intent.IntentDispatcher;
import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.ui.home.HomeActivity;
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
		if (FeatureFlippingUtils.isNesHomeEnabled()) {
			new HomeActivity.StarterBuilder(this).hasToReportLaunchEnd(true).build().start();
		} else {
			NavToEngineHelper.navToEngine(this);
		}
	}
}
