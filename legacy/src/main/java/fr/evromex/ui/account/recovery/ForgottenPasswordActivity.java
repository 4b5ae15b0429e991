/*
 * Hosts the forgotten-password screen. start puts the caller's profile type into the launch
 * intent. onCreate inflates the shared account layout and places a ForgottenPasswordModule in the
 * foreground container. The module's success callback closes the activity.
 */
package fr.evromex.ui.account.recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.ui.account.AccountActivity;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;

public class ForgottenPasswordActivity extends AccountActivity implements ForgottenPasswordModule.Delegate {

	/**
	 * Fonction utilisée pour démarrer l'activité.
	 *
	 * @param context <code>Activity</code>
	 * @param profileType <code>AccountProfileType</code> Le type de profil
	 */
	public static final void start(final Activity context, @NonNull AccountProfileType profileType) {
		// The profile type travels as an intent extra, so the screen can read it after it is
		// launched.
		Intent intent = new Intent(context, ForgottenPasswordActivity.class);

		final ProfileIntentHandler profileHandler = ProfileIntentHandler.create();
		profileHandler.putExtraProfileType(profileType, intent);

		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.account);

		// Only on a fresh start: after recreation the restored module is already in the container,
		// and replacing it would lose its saved pending-reset state.
		if (savedInstanceState == null) {
			replaceFragment(ForgottenPasswordModule.newInstance(), R.id.account_foreground_module);
		}
	}

	@Override
	public void onResetPasswordSuccess() {
		finish();
	}
}
