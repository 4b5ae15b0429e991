/*
 * Hosts the connected-account screen. It builds the header holder over the root layout, shows
 * AccountHomeModule in the main content on first creation, and routes the events of its parts.
 * Edit taps from the header open the user profile with a circular reveal from the tapped button.
 * The logout menu item goes through LogoutDialogMaker, which calls back onLogoutConfirm to show
 * the disconnect module and later onLogoutSuccess to leave. Category taps from the home module
 * start the item's activity.
 */
package fr.evromex.ui.account.connected.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.connected.home.model.AccountSquareItem;
import fr.evromex.ui.account.connected.userprofile.AccountUserProfileActivity;
import fr.evromex.ui.account.logout.LogoutDelegate;
import fr.evromex.ui.account.logout.LogoutDialogMaker;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.status.pages.AbstractDisconnectModule;
import fr.evromex.ui.account.status.pages.DisconnectModule;
import fr.evromex.ui.navigation.NavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.utils.animation.RevealCircleAnimatorManager;

/**
 * Main activity which is displayed when a user is connected
 */
public class AccountHomeActivity extends NavigationActivity
		implements	Toolbar.OnMenuItemClickListener,
			AccountHeaderViewHolder.Delegate,
			AccountHomeModule.Delegate,
			LogoutDelegate,
			AbstractDisconnectModule.Delegate {

	private AccountHeaderViewHolder headerViewHolder;
	private LogoutDialogMaker logoutDialogMaker;

	@NonNull
	public static ActivityStarter create(@NonNull Context context, AccountProfileType profileType){
		Intent intent = new Intent(context,AccountHomeActivity.class);
		switch (profileType){
			case PUSH:
				intent.putExtra("goToHome",true);
				intent.putExtra("isIntenting",true);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				break;
			default:break;
		}
		ProfileIntentHandler.create().putExtraProfileType(profileType, intent);
		return new ActivityStarter(context,intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_connected_activity);
		View root = findViewById(R.id.account_management_root);
		headerViewHolder = new AccountHeaderViewHolder(root,this);
		// Only on first creation; after recreation the fragment manager restores the previously
		// shown module from saved state, so it is not rebuilt here.
		if(savedInstanceState == null){
			showAccountHomeModule();
		}
		logoutDialogMaker = new LogoutDialogMaker(this);

		Toolbar toolbar = getToolbar();
		if (toolbar != null) {
			toolbar.setOnMenuItemClickListener(this);
		}
	}

	/**
	 * Shows the account home module in the main content.
	 */
	private void showAccountHomeModule() {
		replaceFragment(AccountHomeModule.newInstance(), R.id.main_content);
	}

	@Override
	public void onEditRequest(@NonNull View anchorView) {
		PJStatHelper.sendStat(getString(R.string.see_profile_c));
		ActivityStarter activityStarter = AccountUserProfileActivity.start(this);
		// The anchor view's reveal values go into the starter's bundle before start, so the
		// profile screen can animate out of the fab.
		RevealCircleAnimatorManager.addBundleValues(activityStarter,anchorView);
		activityStarter.start();
	}

	@Override
	public boolean shouldShowEditButton() {
		return true;
	}

	@NonNull
	@Override
	public Screen getScreen() {
		return Screen.ACCOUNT;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.account_management, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if(item.getItemId() == R.id.menu_logout){
			logoutDialogMaker.askConfirmation(this);
			return true;
		}
		return false;
	}

	@Override
	protected boolean handleDialogEvent(String tag, int event) {
		// Dialog results are handed entirely to the logout dialog maker, whose return value says
		// whether it handled the tag.
		return logoutDialogMaker.onDialogEvent(tag, event);
	}

	@Override
	public void onLogoutConfirm() {
		addFragment(DisconnectModule.newInstance());
	}

	@Override
	public void onLogoutSuccess() {
		// goToHome is set only by create for PUSH profiles; in that case the activity goes back,
		// and in every other case it simply finishes.
		if (getIntent().getExtras().getBoolean("goToHome")){
			super.onBackPressed();
		}else {
			finish();
		}
	}

	@Override
	public void onCategorySelected(@NonNull AccountSquareItem item) {
		// Items with no activity class are ignored here, and AccountSquareItemViewHolder also
		// shows them disabled. CLEAR_TOP reuses an existing instance of the target activity in the
		// task and drops the activities above it.
		Class activity = item.getActivityClass();
		if(activity != null){
			Intent intent = new Intent(this,activity);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

}
