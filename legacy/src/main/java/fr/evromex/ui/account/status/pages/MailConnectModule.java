/*
 * Handles sign-in with an email and password. MailConnectViewHolder builds the form on this
 * module's view and calls back through its Delegate methods, and onConnectUser starts
 * accountManager.login behind a loading state. Results arrive in AccountLoginListener inside a
 * StickyLoginListener; the inner listener is removed in onPause and replaced in onResume while
 * pendingLoginOperation is set, a flag kept in saved state across recreation. Success, conflict
 * and disabled-account outcomes go to the host activity, which must implement Delegate, while
 * other failures are shown in a dialog. The toolbar gets elevation while the view exists, but only
 * when is_config_tablet is false.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.LoginDelegate;
import fr.evromex.ui.account.listeners.StickyLoginListener;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.recovery.ForgottenPasswordDelegate;
import fr.evromex.ui.account.status.pages.holder.MailConnectViewHolder;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.PJDialogModule;

public class MailConnectModule extends AccountModule implements MailConnectViewHolder.Delegate
{

    /**
     * Same key string as the link module but stored in this module's own saved state; it restores
     * the flag that tells onResume to reattach the listener.
     */
    private static final String pendingLoginOperationKey = "x-pending-login-operation";

    /**
     * An empty arguments bundle is set even though this module reads nothing from it.
     */
    public static MailConnectModule newInstance()
    {
        MailConnectModule module = new MailConnectModule();

        Bundle args = new Bundle();
        module.setArguments(args);

        return module;
    }

    private Delegate delegate;
    private boolean pendingLoginOperation;
    /**
     * Fetched once per instance; the login call and every listener change go through this
     * reference.
     */
    private AccountManager accountManager = ServiceLocator.create().findAccountManager();

    /**
     * Created by trackConnectAttempt and fired once a login result arrives; it is not kept in
     * saved state.
     */
    private UiMonitorEvent monitorEvent;

    public interface Delegate extends LoginDelegate, ForgottenPasswordDelegate{}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            pendingLoginOperation = savedInstanceState.getBoolean(pendingLoginOperationKey);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        PJStatHelper.sendStat(getString(R.string.account_connection_d));
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean(pendingLoginOperationKey, pendingLoginOperation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.account_connect_mail, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Undoes the elevation set in initViews before the view goes away, so the host toolbar
        // does not keep it for the next module.
        setToolbarElevation(false);
        super.onDestroyView();
    }

    @Override
    public void onDetach()
    {
        delegate = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName()
    {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CONNECT;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingLoginOperation) {
            resumeListenLogin();
        }
    }

    @Override
    public void onPause() {
        if (pendingLoginOperation) {
            pauseListenLogin();
        }
        super.onPause();
    }

    @Override
    public String getDefaultTitle()
    {
        return getString(R.string.account_connect_toolbar_title);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // A host that does not implement Delegate fails at attach time, with a message naming
            // the activity.
            delegate = (Delegate) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement MailConnectModule.Delegate");
        }
    }

    private void initViews(View view)
    {
        // The holder wires the form to this module; its calls come back through onConnectUser,
        // onPasswordForget and showConnectErrorDialog.
        MailConnectViewHolder.create(this, view);
        setToolbarElevation(true);
    }

    private void setToolbarElevation(boolean isEnabled){
        FragmentActivity activity = getActivity();
        // Elevation changes only when the host is the app's base activity and is_config_tablet is
        // false; otherwise both calls do nothing.
        if(activity != null && activity instanceof PJBaseActivity){
            if(!getResources().getBoolean(R.bool.is_config_tablet)){
                ((PJBaseActivity)activity).enableToolbarElevation(isEnabled);
            }
        }
    }

    protected void startListenLogin() {
        // The sticky wrapper stays registered on the account manager, and only its inner listener
        // is swapped on pause and resume; the flag records that a login is in progress.
        StickyLoginListener accountListener = new StickyLoginListener();
        accountListener.setLoginListener(new AccountLoginListener());
        accountManager.setLoginListener(accountListener);
        pendingLoginOperation = true;
    }

    protected void stopListenLogin() {
        // The flag is cleared first so later onPause and onResume calls leave the account
        // manager's listener alone.
        pendingLoginOperation = false;
        accountManager.setLoginListener(null);
    }

    protected void pauseListenLogin() {
        AccountManager.LoginListener connectedUserListener = accountManager.getLoginListener();
        if (connectedUserListener instanceof StickyLoginListener) {
            StickyLoginListener accountListener = (StickyLoginListener) connectedUserListener;
            accountListener.setLoginListener(null);
        }
    }

    protected void resumeListenLogin() {
        AccountManager.LoginListener connectedUserListener = accountManager.getLoginListener();
        if (connectedUserListener instanceof StickyLoginListener) {
            StickyLoginListener accountListener = (StickyLoginListener) connectedUserListener;
            // A new inner instance is used so results reach this module instance, even after
            // recreation.
            accountListener.setLoginListener(new AccountLoginListener());
        }
    }

    @Override
    public void onConnectUser(String email, String password) {
        // The attempt is tracked and the listener registered before login starts, so any result
        // reported for this call has both a monitor event and a listener.
        hideSoftKeyboard();
        trackConnectAttempt();
        showLoading();
        startListenLogin();
        accountManager.login(email, password,
                AccountProfileTypeHelper.getAccountProfile(getActivity()));
    }

    @Override
    public void onPasswordForget() {
        delegate.onForgottenPasswordSelection();
    }

    /**
     * A local error found by the holder still counts as an attempt: the stat is sent and a monitor
     * event is created, and only a later login result fires that event.
     */
    @Override
    public void showConnectErrorDialog(PJDialogModule dialog){
        trackConnectAttempt();
        showDialog(dialog);
    }

    private void trackConnectAttempt() {
        PJStatHelper.sendStat(getString(R.string.account_connect_c));
        startMonitoring(UiMonitorAction.ACCOUNT_CONNECT);
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        return true;
    }

    /**
     * Each callback fires the monitor event, clears the pending flag and listener, and hides
     * loading, then routes the outcome; delegate calls are skipped once the module is detached.
     */
    class AccountLoginListener implements AccountManager.LoginListener {

        private AccountLoginListener() {}

        @Override
        public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
            finishMonitoring(true);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onLoginSuccess(sentReviewInfo);
            }
        }

        @Override
        public void onConflict(AccountOriginType conflictType, String login) {
            finishMonitoring(false);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onAccountConflict(conflictType, login);
            }
        }

        @Override
        public void onLoginFailed(int reason, String message) {
            finishMonitoring(false);
            stopListenLogin();
            hideLoading();
            // Reason 5 goes to the delegate with the server message instead of a dialog.
            if(reason == 5){
                if(delegate != null){
                    delegate.onAccountDisabled(message);
                }
            }
            else{
                // Other reasons show the server message with an OK button, and only reason 3 adds
                // a title; reason 6, for example, shows the message with no title set here.
                PJDialogModule.Builder builder = new PJDialogModuleBuilder().setMessage(message).setPositiveButton(R.string.ok);
                if(reason == 3){
                    builder.setTitle(R.string.account_connect_social_error_title_login_exists);
                }
                PJDialogModule module = builder.build();
                showDialog(module);
            }
        }
    }

    private void startMonitoring(UiMonitorAction action) {
        monitorEvent = UiMonitorEvent.create(action);
    }

    void finishMonitoring(boolean isSuccess) {
        // Null if no attempt was tracked in this instance, for example after recreation, in which
        // case nothing is fired.
        if (monitorEvent != null) {
            monitorEvent.setSuccess(isSuccess);
            monitorEvent.fire();
        }
    }

}
