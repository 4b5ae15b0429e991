package fr.evromex.main;

import android.os.Bundle;

import com.evromex.R;

import fr.evromex.modules.HistoryModule;
import fr.evromex.modules.HistoryPageModule;

/**
 * Historique en pages, ouvert sur la page demandee par "history_target" (tout par defaut).
 */
public class HistoryActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			HistoryModule module = new HistoryModule();
			Bundle arguments = new Bundle();
			arguments.putInt(HistoryPageModule.PAGE_KEY, getIntent().getIntExtra(HistoryPageModule.PAGE_KEY, HistoryPageModule.PAGE.ALL.ordinal()));
			module.setArguments(arguments);
			replaceFragment(module, R.id.main_content);
		}
	}
}
