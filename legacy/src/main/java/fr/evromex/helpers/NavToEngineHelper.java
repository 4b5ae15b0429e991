package fr.evromex.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.main.EngineActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Retour au moteur de recherche : l'accueil (HomeActivity) quand la nouvelle home est active,
 * sinon l'ancien moteur (EngineActivity).
 */
public final class NavToEngineHelper {

	/** Champ du moteur qui prend le focus a l'arrivee. */
	public enum FOCUS_TARGET_FIELD {
		NONE,
		WHERE_FIELD,
		WHAT_FIELD
	}

	public static final String EXTRA_FOCUS_TARGET = "focus_target_field";
	public static final String EXTRA_FLAGS = "key_flags";
	public static final String EXTRA_RESET = "reset_engine";

	private NavToEngineHelper() {
	}

	public static void navToEngine(@NonNull Activity activity) {
		navToEngine(activity, (Bundle) null);
	}

	public static void navToEngine(@NonNull Activity activity, @NonNull FOCUS_TARGET_FIELD focus) {
		if (FeatureFlippingUtils.isNesHomeEnabled()) {
			// The new search screen opens with the what field focused.
			new SearchActivity.StarterBuilder(activity).build().start();
		} else {
			Bundle bundle = new Bundle();
			bundle.putSerializable(EXTRA_FOCUS_TARGET, focus);
			navToEngine(activity, bundle);
		}
	}

	/**
	 * Engine with its fields emptied.
	 */
	public static void navToEngineReset(@NonNull Activity activity) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(EXTRA_RESET, true);
		bundle.putInt(EXTRA_FLAGS, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		navToEngine(activity, bundle);
	}

	/**
	 * @param extras extras given to the engine; "key_flags" holds intent flags to add.
	 */
	public static void navToEngine(@NonNull Activity activity, @Nullable Bundle extras) {
		activity.startActivity(getIntent(activity, extras));
	}

	/**
	 * Intent of the engine, with the history result (if any) given as extra.
	 */
	@NonNull
	public static Intent getIntent(@NonNull Context context, @Nullable PJBloc historyResult) {
		Bundle extras = new Bundle();
		if (historyResult != null) {
			extras.putSerializable("Extra.History.result", historyResult);
		}
		return getIntent(context, extras);
	}

	@NonNull
	private static Intent getIntent(@NonNull Context context, @Nullable Bundle extras) {
		Intent intent;
		if (FeatureFlippingUtils.isNesHomeEnabled()) {
			intent = new HomeActivity.IntentBuilder(context).build();
		} else {
			intent = new Intent(context, EngineActivity.class);
		}
		if (extras != null) {
			intent.addFlags(extras.getInt(EXTRA_FLAGS, 0));
			intent.putExtras(extras);
		}
		return intent;
	}
}
