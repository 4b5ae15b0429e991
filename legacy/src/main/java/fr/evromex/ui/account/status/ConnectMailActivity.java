/*
 * Hosts the mail login screen inside the account decor layout and turns its outcomes into an
 * activity result. Callers build the launch Intent with StarterBuilder, which stores the profile
 * type. The activity then puts MailConnectModule in the foreground container, and that module
 * calls back through MailConnectModule.Delegate. Login success, a disabled account and an account
 * conflict each set an AccountResultIntentHandler result and finish. A forgotten-password request
 * opens another screen and keeps this one.
 */
package fr.evromex.ui.account.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;

import com.evromex.R;

import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.modules.Module;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.ui.account.AccountDecorHelper;
import fr.evromex.ui.account.profile.AccountProfileProvider;
import fr.evromex.ui.account.profile.AccountProfileProviderHelper;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.recovery.ForgottenPasswordActivity;
import fr.evromex.ui.account.status.intent.AccountResultIntentHandler;
import fr.evromex.ui.account.status.pages.MailConnectModule;
import fr.evromex.ui.util.activity.ActivityStarter;

public class ConnectMailActivity extends PJBaseActivity implements AccountProfileProvider, MailConnectModule.Delegate, Module.ToolbarDelegate {

    private AccountDecorHelper decorHelper = new AccountDecorHelper(this);
    private AccountProfileProviderHelper profileProviderHelper = AccountProfileProviderHelper.create(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper has its state before the fragment manager
        // restores fragments there, and those fragments may already call getProfileType.
        profileProviderHelper.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account);
        decorHelper.setLegend(getString(R.string.account_connect_legend));

        // This is not guarded by savedInstanceState, so after a recreation the restored module is
        // replaced by a new instance; allowing state loss keeps the commit from throwing once
        // state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.account_foreground_module, MailConnectModule.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void setContentView(@LayoutRes int contentLayoutId) {
        // Installs the decor layout first and then places the requested layout inside it, so the
        // setContentView call in onCreate ends up wrapped by the decor.
        super.setContentView(decorHelper.getDecorLayoutRes());
        decorHelper.decorateContentView(contentLayoutId);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is null when the theme provides no action bar.
        if (null != actionBar){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


    /***************************
     * Module.ToolbarDelegate
     **************************/
    @Override
    public void updateTitleView(String title) {
        setTitle(title);
    }


    /***************************
     * AccountProfileProvider
     **************************/
    @Override
    public @NonNull
    AccountProfileType getProfileType() {
        return profileProviderHelper.getProfileType();
    }


    /***************************
     * MailConnectModule.Delegate
     **************************/
    @Override
    public void onLoginSuccess(SentReviewInfo sentReviewInfo) {

        // All three outcomes use RESULT_OK, so the caller tells them apart by the event type in
        // the result, here ACCOUNT_CONNECTED_EVENT.
        setResult(RESULT_OK, new AccountResultIntentHandler.ResultIntentBuilder(AccountResultIntentHandler.ACCOUNT_CONNECTED_EVENT).setSentReviewInfo(sentReviewInfo).build());
        finish();

    }

    @Override
    public void onAccountDisabled(String message) {

        setResult(RESULT_OK, new AccountResultIntentHandler.ResultIntentBuilder(AccountResultIntentHandler.ACCOUNT_DISABLED_EVENT).setMessage(message).build());
        finish();

    }


    @Override
    public void onAccountConflict(AccountOriginType accountOriginType, String login) {

        // The login is stored under the mail key; a null or empty login is left out by the
        // builder.
        setResult(RESULT_OK, new AccountResultIntentHandler.ResultIntentBuilder(AccountResultIntentHandler.ACCOUNT_CONFLICT_EVENT).setAccountOriginType(accountOriginType).setMail(login).build());
        finish();

    }

    @Override
    public void onForgottenPasswordSelection() {
        // Starts the recovery screen without finishing, so going back returns here.
        ForgottenPasswordActivity.start(this, getProfileType());
    }


    /**
     * build only wraps the explicit Intent in an ActivityStarter; it starts nothing itself.
     */
    public static class StarterBuilder {

        private @NonNull
        Activity activity;
        private AccountProfileType profileType;

        public StarterBuilder(@NonNull Activity activity, @NonNull AccountProfileType profileType) {
            this.activity = activity;
            this.profileType = profileType;
        }

        public @NonNull
        ActivityStarter build() {
            Intent intent = new Intent(activity, ConnectMailActivity.class);

            ProfileIntentHandler.create().putExtraProfileType(profileType, intent);

            return new ActivityStarter(activity, intent);
        }
    }
}
