package fr.evromex.main;

import android.os.Bundle;

import com.evromex.R;

import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.modules.Module;
import fr.evromex.utils.PJDialogModule;

/**
 * Popup ouverte par la notification d'appel inconnu (PhoneReceiver, extra "Phone") : propose de
 * chercher dans l'annuaire qui a appele (recherche inversee) ; sinon l'ecran se ferme.
 */
public class UnknownCallPopupActivity extends PJBaseActivity {

	private static final String SEARCH_DIALOG_ID = "unknown_call_popup_search";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			String phone = getIntent().getStringExtra("Phone");
			showDialog(new PJDialogModule.Builder()
					.setId(SEARCH_DIALOG_ID)
					.setTitle(R.string.app_name)
					.setMessage(getString(R.string.unknown_call_notif_subtitle) + phone + " ?")
					.setPositiveButton(R.string.yes)
					.setNegativeButton(R.string.no)
					.setCancelable(true)
					.build());
		}
	}

	@Override
	protected boolean handleDialogEvent(String dialogId, int which) {
		if (!SEARCH_DIALOG_ID.equals(dialogId)) {
			return super.handleDialogEvent(dialogId, which);
		}
		if (which == PJDialogModule.Callback.BUTTON_POSITIVE) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(CoreActivity.EXTRA_SEARCH_KEY,
					PJHistorySearchFactory.extractPJHistorySearchFromPhone(getIntent().getStringExtra("Phone")));
			SearchRequestHelper.getLR(this, getDataManager(), bundle, Module.NAME.UNKNOWN_CALL);
		}
		finish();
		return true;
	}
}
