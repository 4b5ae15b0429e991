package fr.evromex.main;

import android.os.Bundle;

import com.evromex.R;

import fr.evromex.modules.SettingsModule;

/**
 * Reglages de l'application (SettingsModule).
 */
public class SettingsActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			replaceFragment(new SettingsModule(), R.id.main_content);
		}
	}
}
