/*
 * Maps an account profile type to a theme style resource. HEALTH gets its own theme, while PUSH
 * and REVIEW share the account theme. Any other type returns -1, which callers must check before
 * applying a theme.
 */
package fr.evromex.ui.account.profile.theme;

import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.ui.account.profile.AccountProfileType;

public class ProfileThemeHelper {

	private ProfileThemeHelper() {
	}
	
	@NonNull
	public static ProfileThemeHelper create() {
		return new ProfileThemeHelper();
	}
	
	public int getTheme(AccountProfileType profile) {
		switch (profile) {
			case HEALTH:
				return R.style.AppTheme_Health;

			case PUSH:
			case REVIEW:
				return R.style.AppTheme_Account;

			default:
				return -1;
		}
	}
}
