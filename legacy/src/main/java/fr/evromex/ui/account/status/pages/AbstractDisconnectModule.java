/*
 * Base for account fragments that log the user out through the shared AccountManager and then
 * report success to the host activity. disconnectAccount registers a StickyLogoutListener that
 * wraps an inner LogoutListener, shows loading and calls logout, and logoutPending records that a
 * result is awaited. While the fragment is paused, the sticky wrapper stays registered but loses
 * its inner listener. On resume it gets a new inner listener bound to this fragment. logoutPending
 * is saved in the instance state, so a recreated fragment reattaches on resume.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.StickyLogoutListener;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;

public abstract class AbstractDisconnectModule extends AccountModule {

    private static final String PENDING_LOGOUT_OPERATION_KEY = "x-pending-logout-operation";

    private boolean logoutPending;

    private AccountManager accountManager = ServiceLocator.create().findAccountManager();
    
    private Delegate delegate;

    public interface Delegate{
        void onLogoutSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(null != savedInstanceState) {
            logoutPending = savedInstanceState.getBoolean(PENDING_LOGOUT_OPERATION_KEY);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement Delegate; otherwise attaching fails with a
            // ClassCastException that names the activity.
            delegate = (Delegate) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement AbstractDisconnectModule.Delegate");
        }
    }

    @Override
    public void onDetach() {
        delegate = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_LOGOUT_OPERATION_KEY, logoutPending);
    }

    @Override
    public void onPause() {
        if(logoutPending){
            pauseListenLogout();
        }

        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        if(logoutPending){
            resumeListenLogout();
        }
    }

    protected void disconnectAccount(){
        // Registering before logout() is called means a callback fired during that call already
        // finds the listener.
        startListenLogout();
        showLoading();
        accountManager.logout();
    }

    protected void startListenLogout(){
        //sticky pour perpétriser LogoutListener (ex: orientation change)
        StickyLogoutListener listener = new StickyLogoutListener();

        listener.setLogoutListener(new LogoutListener());

        accountManager.setLogoutListener(listener);

        logoutPending = true;
    }

    protected void stopListenLogout(){
        logoutPending = false;
        // Clearing the manager's listener also drops the sticky wrapper, so later pause and resume
        // calls find nothing to update.
        accountManager.setLogoutListener(null);
    }

    protected void pauseListenLogout(){
        //StickyLogoutListener
        AccountManager.LogoutListener cur = accountManager.getLogoutListener();
        if(cur instanceof StickyLogoutListener){
            ((StickyLogoutListener)cur).setLogoutListener(null);
        }
    }

    protected void resumeListenLogout(){
        AccountManager.LogoutListener cur = accountManager.getLogoutListener();
        if(cur instanceof StickyLogoutListener){
            ((StickyLogoutListener)cur).setLogoutListener(new LogoutListener());
        }
    }

    /**
     * Callback for {@link AccountManager#logout()}
     */

    class LogoutListener implements AccountManager.LogoutListener{

        private LogoutListener() {}

        @Override
        public void onLogoutSuccess() {

            stopListenLogout();
            hideLoading();

            if (delegate != null) {
                delegate.onLogoutSuccess();
            }

        }

        @Override
        public void onLogoutFailed(int error_code, String error_msg) {

            stopListenLogout();
            hideLoading();

            // The error dialog is shown only while an activity is attached, the same condition the
            // success callback uses.
            if (delegate != null) {
                showDialog(new PJDialogModuleBuilder().build(error_msg));
            }

        }
    }
}
