package fr.evromex.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.main.CoreActivity;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;

/**
 * Lance une recherche (LR, MAE) ou l'ouverture d'une fiche par son code etablissement. Dans le
 * CoreActivity la recherche part sur place ; ailleurs le CoreActivity est ouvert avec l'action et
 * les extras qu'il lit au demarrage.
 */
public final class SearchRequestHelper {

	private SearchRequestHelper() {
	}

	/**
	 * @param bundle holds the search under "Extra.search" (and stats extras).
	 */
	public static void getLR(@NonNull Activity activity, @NonNull DataManager dataManager, @Nullable Bundle bundle, @NonNull Module.NAME previousModule) {
		search(activity, bundle, previousModule, CoreActivity.ACTION_SEARCH_LR);
	}

	public static void getMAE(@NonNull Activity activity, @NonNull DataManager dataManager, @Nullable Bundle bundle, @NonNull Module.NAME previousModule) {
		search(activity, bundle, previousModule, CoreActivity.ACTION_SEARCH_MAE);
	}

	public static void getFDCode(@NonNull Activity activity, @NonNull DataManager dataManager, @Nullable Bundle bundle, @NonNull Module.NAME previousModule, boolean isFinishing) {
		getFDCode(activity, dataManager, bundle, previousModule, isFinishing, false);
	}

	/**
	 * Opens the FD of the code held under "Extra.FD.EtabCode".
	 *
	 * @param isFinishing the calling screen closes itself once the FD is asked (its own business).
	 * @param isExternal  opened from outside the application (link): the FD starts a clean task.
	 */
	public static void getFDCode(@NonNull Activity activity, @NonNull DataManager dataManager, @Nullable Bundle bundle, @NonNull Module.NAME previousModule, boolean isFinishing, boolean isExternal) {
		Intent intent = new Intent(activity, CoreActivity.class);
		intent.setAction(CoreActivity.ACTION_FD_ID);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (isExternal) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		activity.startActivity(intent);
	}

	private static void search(@NonNull Activity activity, @Nullable Bundle bundle, @NonNull Module.NAME previousModule, @NonNull String action) {
		PJHistorySearch search = bundle == null ? null : (PJHistorySearch) bundle.getSerializable(CoreActivity.EXTRA_SEARCH_KEY);
		if (search == null) {
			return;
		}
		if (activity instanceof CoreActivity) {
			CoreActivity coreActivity = (CoreActivity) activity;
			search.createdTime = System.currentTimeMillis();
			if (CoreActivity.ACTION_SEARCH_MAE.equals(action)) {
				coreActivity.getMAE(search, previousModule);
			} else {
				coreActivity.getLR(search, previousModule);
			}
		} else {
			Intent intent = new Intent(activity, CoreActivity.class);
			intent.setAction(action);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
