/*
 * Fragment step that asks the account manager to synchronize the user account and reports the
 * outcome to its hosting activity through Delegate. A pending flag records that a request is in
 * flight, and it is saved with the instance state. On pause and resume only the inner listener of
 * a sticky wrapper held by the account manager is detached or reattached, so a request started
 * earlier is not sent again. A success or failure callback clears the flag, unregisters the
 * wrapper, hides loading and notifies the delegate.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.StickySynchronizeUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;

public class SynchronizeModule extends AccountModule {

    /** La clé pour la sauvegarde de l'état du module */
    private static final String pendingSynchronizeKey = "x-pending-synchronize-operation";

    /** Membres utilisés lors d'une instance du Module en cours */
    /* **************************************************** */
    private boolean pendingSynchronize;
    /**
     * Looked up once per instance, when the fragment object is constructed.
     */
    private AccountManager accountManager = ServiceLocator.create().findAccountManager();
    private Delegate delegate;
    /* **************************************************** */

    public static final SynchronizeModule newInstance() {
        SynchronizeModule module = new SynchronizeModule();
        Bundle args = new Bundle();
        module.setArguments(args);
        return module;
    }

    // region Lifecycle
    // ===========================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the in-flight flag so that onResume reattaches to the earlier request instead
        // of starting a new one.
        if (savedInstanceState != null) {
            this.pendingSynchronize = savedInstanceState.getBoolean(pendingSynchronizeKey);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The hosting activity must implement Delegate; any other activity fails at attach
            // time with a message naming it.
            delegate = (Delegate) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SynchronizeModule.Delegate");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that results arriving after detach are dropped by the null checks in the
        // listener.
        delegate = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(pendingSynchronizeKey, pendingSynchronize);
    }

    @Override
    public void onPause() {
        // Only the inner listener is removed; the sticky wrapper stays registered with the account
        // manager.
        if (pendingSynchronize) pauseListenSynchronize();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume with no pending request always starts a new one, so after a finished
        // synchronization the next resume synchronizes again.
        if (pendingSynchronize) resumeListenSynchronize();
        else requestSynchronization();
    }

    // endregion

    // region Module
    // ===========================================================

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_SYNCHRONIZE;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_connect_toolbar_title);
    }

    // region Private methods
    // ===========================================================

    /**
     * Call backend to get user information.
     */
    private void requestSynchronization() {
        // The listener is registered and the flag is set before the request goes out, so even an
        // immediate reply finds the listener in place.
        startListenSynchronize();
        showLoading();

        accountManager.synchronizeUserAccount(true, AccountProfileTypeHelper.getAccountProfile(getActivity()));
    }

    // endregion

    // region Protected methods
    // ===========================================================

    protected void startListenSynchronize() {
        // Each new request installs a fresh wrapper around a fresh inner listener, replacing
        // whatever the account manager held before.
        StickySynchronizeUserAccountListener stickyListener = new StickySynchronizeUserAccountListener();
        stickyListener.setSynchronizeUserAccountListener(new SynchronizeUserAccountListener());

        accountManager.setSynchronizeUserAccountListener(stickyListener);

        pendingSynchronize = true;
    }

    protected void stopListenSynchronize() {
        pendingSynchronize = false;
        accountManager.setSynchronizeUserAccountListener(null);
    }

    protected void pauseListenSynchronize() {
        // Does nothing if the account manager holds no listener or one of another type, for
        // example after stopListenSynchronize set it to null.
        AccountManager.SynchronizeUserAccountListener stickyListener = accountManager.getSynchronizeUserAccountListener();
        if (stickyListener instanceof StickySynchronizeUserAccountListener) {
            ((StickySynchronizeUserAccountListener) stickyListener).setSynchronizeUserAccountListener(null);
        }
    }

    protected void resumeListenSynchronize() {
        AccountManager.SynchronizeUserAccountListener stickyListener = accountManager.getSynchronizeUserAccountListener();
        if (stickyListener instanceof StickySynchronizeUserAccountListener) {
            ((StickySynchronizeUserAccountListener) stickyListener).setSynchronizeUserAccountListener(new SynchronizeUserAccountListener());
        }
    }

    // endregion

    // endregion

    class SynchronizeUserAccountListener implements AccountManager.SynchronizeUserAccountListener {

        private SynchronizeUserAccountListener() {
        }

        @Override
        public void onSynchronizeUserAccountSuccess(AccountManager.State serverAccountState, AccountManager.State currentState, String message) {
            // Stops listening before notifying, so the delegate already sees pendingSynchronize as
            // false and the next resume would request again.
            stopListenSynchronize();
            hideLoading();

            if (delegate != null) delegate.onSynchronizationSuccess();
        }

        @Override
        public void onSynchronizeUserAccountFailed(int error, String message) {
            stopListenSynchronize();
            hideLoading();

            if (delegate != null) delegate.onSynchronizationFailed(message);
        }
    }

    public interface Delegate {
        void onSynchronizationSuccess();

        void onSynchronizationFailed(String errorMessage);
    }
}
