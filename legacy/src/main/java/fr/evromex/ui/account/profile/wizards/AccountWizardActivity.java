/*
 * A wizard activity that nests every layout it is given inside the account_activity layout.
 * MoreThemeHelper inflates the layout into the account content container and sets the account
 * creation legend.
 */
package fr.evromex.ui.account.profile.wizards;

import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.ui.account.profile.theme.MoreThemeHelper;
import fr.evromex.ui.wizard.WizardActivity;

public class AccountWizardActivity extends WizardActivity {

	@NonNull
	private MoreThemeHelper themeHelper;
	
	public AccountWizardActivity() {
		super();

		this.themeHelper = new MoreThemeHelper(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		// The requested layout is not set directly. The account shell is set first, then the
		// requested layout is inflated into it.
		super.setContentView(R.layout.account_activity);
		themeHelper.handleContentView(layoutResID);
		themeHelper.setLegend(getString(R.string.account_create_legend));
	}
}
