/*
 * Keeps an account profile type for the life of the activity and passes it on to every activity it
 * launches. Creation, state saving and restoring are all forwarded to the
 * AccountProfileProviderHelper built in the constructor. That helper is the single source for
 * getProfileType. Every startActivity and startActivityForResult overload calls appendProfile
 * before delegating, so each launched screen receives the same profile. As a toolbar delegate, the
 * activity shows the displayed module's title as its own title.
 */
package fr.evromex.ui.account.profile.theme;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.modules.Module;
import fr.evromex.ui.account.profile.AccountProfileProvider;
import fr.evromex.ui.account.profile.AccountProfileProviderHelper;
import fr.evromex.ui.account.profile.AccountProfileType;

public class ProfileThemeActivity extends PJBaseActivity implements AccountProfileProvider, Module.ToolbarDelegate {

	@NonNull
	private final AccountProfileProviderHelper profileHelper;

	public ProfileThemeActivity() {
		this.profileHelper = AccountProfileProviderHelper.create(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The helper reads the profile before super.onCreate, so the profile type is already
		// available while the base activity's creation logic runs.
		profileHelper.onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void startActivity(@NonNull Intent intent) {
		// The profile is added to the caller's Intent itself, before the system sees it, so every
		// launch path carries the profile extra.
		profileHelper.appendProfile(intent);
		super.startActivity(intent);
	}

	@Override
	public void startActivity(@NonNull Intent intent, Bundle options) {
		profileHelper.appendProfile(intent);
		super.startActivity(intent, options);
	}

	@Override
	public void startActivityForResult(@NonNull Intent intent, int requestCode) {
		profileHelper.appendProfile(intent);
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public void startActivityForResult(@NonNull Intent intent, int requestCode, Bundle options) {
		profileHelper.appendProfile(intent);
		super.startActivityForResult(intent, requestCode, options);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The helper writes after super, so its entries are added to the bundle the base class has
		// already filled.
		profileHelper.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the helper's own entries, mirroring the save order above.
		profileHelper.onRestoreInstanceState(savedInstanceState);
	}

	@NonNull
	@Override
	public AccountProfileType getProfileType() {
		return profileHelper.getProfileType();
	}

	/**
	 * The title of the displayed module goes to the toolbar.
	 */
	@Override
	public void updateTitleView(String title) {
		setTitle(title);
	}
}
