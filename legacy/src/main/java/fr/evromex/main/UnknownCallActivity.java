package fr.evromex.main;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;
import fr.evromex.modules.UnknownCallModule;

/**
 * Appels de numeros inconnus (UnknownCallModule) ; un numero choisi est cherche dans l'annuaire
 * (recherche inversee).
 */
public class UnknownCallActivity extends PJBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		if (savedInstanceState == null) {
			replaceFragment(new UnknownCallModule(), R.id.main_content);
		}
	}

	/**
	 * Searches who the phone number belongs to.
	 */
	public void launchSearch(@NonNull String phoneNumber) {
		PJHistorySearch search = new PJHistorySearch();
		search.what = phoneNumber;
		search.readableWhat = phoneNumber;
		search.isNumberSearch = true;
		search.isEverywhere = true;
		search.type = "R";
		Bundle bundle = new Bundle();
		bundle.putSerializable(CoreActivity.EXTRA_SEARCH_KEY, search);
		SearchRequestHelper.getLR(this, getDataManager(), bundle, Module.NAME.UNKNOWN_CALL);
	}
}
