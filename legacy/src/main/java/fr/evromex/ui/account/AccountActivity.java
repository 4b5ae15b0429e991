package fr.evromex.ui.account;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.modules.Module;
import fr.evromex.ui.account.profile.AccountProfileProvider;
import fr.evromex.ui.account.profile.AccountProfileProviderHelper;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.status.ModalishBottomSheetHandler;

/**
 * Base of the account screens: the profile type (and its theme) read from the starting intent, and
 * the account decor (legend, content container, bottom sheet) around the layout given to
 * setContentView.
 */
public abstract class AccountActivity extends PJBaseActivity implements AccountProfileProvider, ModalishBottomSheetHandler,
		Module.ToolbarDelegate {

	@NonNull
	private final AccountDecorHelper decorHelper = new AccountDecorHelper(this);
	@NonNull
	private final AccountProfileProviderHelper profileProviderHelper = AccountProfileProviderHelper.create(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Before super.onCreate, so the profile theme applies and restored modules can read the type.
		profileProviderHelper.onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		profileProviderHelper.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		profileProviderHelper.onRestoreInstanceState(savedInstanceState);
	}

	@NonNull
	@Override
	public AccountProfileType getProfileType() {
		return profileProviderHelper.getProfileType();
	}

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		// The decor is the real content view; the requested layout is inflated inside it.
		super.setContentView(decorHelper.getDecorLayoutRes());
		decorHelper.decorateContentView(layoutResID);
	}

	/**
	 * The title of the displayed module goes to the toolbar.
	 */
	@Override
	public void updateTitleView(String title) {
		setTitle(title);
	}

	public void setLegend(@NonNull String legend) {
		decorHelper.setLegend(legend);
	}

	@Override
	public View setBottomSheetContent(@LayoutRes int layoutResID) {
		return decorHelper.setBottomSheetContent(layoutResID);
	}

	@Override
	public void setBottomSheetPeekHeight(int peekHeight) {
		decorHelper.setBottomSheetPeekHeight(peekHeight);
	}

	@Override
	public void setBottomSheetState(int state) {
		decorHelper.setBottomSheetState(state);
	}

	@Override
	public void setBottomSheetClickablePeekArea(int resId) {
		decorHelper.setBottomSheetClickablePeekArea(resId);
	}
}
