/*
 * Synchronizes the account of a PJBaseActivity with the server and reports the result to a
 * Delegate, with an optional hand-off to AccountUiController. Callers build it with Builder, then
 * drive it with startSynchronization, pauseSynchronization and stopSynchronization. The inner
 * AccountSynchronizer is itself the callback: it hooks into a StickySynchronizeUserAccountListener
 * on the shared AccountManager and reuses one already registered. On success the delegate is told
 * first. handleAccountState then shows an error for a disabled account or, when redirect is
 * enabled, opens the account flow for any other state except CONNECTED.
 */
package fr.evromex.ui.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.ui.account.listeners.StickySynchronizeUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;

public class AccountUiSynchronizer {

    @NonNull
    Delegate delegate;

    private int requestCode;
    @NonNull
    PJBaseActivity activity;

    /**
     * When false, a state other than CONNECTED or ACCOUNT_DISABLED is left to the delegate and no
     * account screen is opened.
     */
    private boolean redirectEnabled = true;

    @NonNull
    AccountProfileType profileType = AccountProfileType.DEFAULT;

    @NonNull
    AccountSynchronizer synchronizer;

    @NonNull
    AccountManager accountManager;

    private AccountUiSynchronizer(@NonNull PJBaseActivity activity, Delegate delegate, boolean enableAccountRedirect, AccountProfileType profileType, int requestCode) {
        this.activity = activity;
        this.delegate = delegate;
        accountManager = ServiceLocator.create().findAccountManager();
        synchronizer = new AccountSynchronizer();
        this.redirectEnabled = enableAccountRedirect;
        this.activity = activity;
        this.profileType = profileType;
        this.requestCode = requestCode;
    }

    public void pauseSynchronization() {
        // Only unhooks this callback from the sticky wrapper and leaves the wrapper registered; a
        // later startSynchronization re-points that same wrapper.
        synchronizer.detachStickyListener();
    }

    public void stopSynchronization() {
        // Removes the AccountManager's listener entirely, whoever set it.
        synchronizer.clearListener();
    }

    public void startSynchronization() {
        synchronizer.startSynchronization();
    }

    @VisibleForTesting
    void handleAccountState(@NonNull AccountManager.State serverAccountState, @NonNull String errorMessage) {
        switch (serverAccountState) {
            // Nothing is done here: the delegate has already been told of success before this
            // method runs.
            case CONNECTED:
                /* Ok = successfully logged in */
                break;
            case ACCOUNT_DISABLED:
                showErrorDialog(activity, errorMessage);
                break;
            default:
                // Example: any state other than the two above, with redirect enabled, starts
                // AccountUiController with this profile type and request code.
                if (redirectEnabled) {
                    launchAccountController();
                }
                break;
        }
    }

    private void launchAccountController() {
        AccountUiController controller = new AccountUiController(activity);
        controller.setRequestCode(requestCode);
        // Marks the controller as already synchronized, so its start skips another round trip and
        // opens the account screen directly.
        controller.setInSync(true);
        controller.start(profileType);
    }

    private void showErrorDialog(@NonNull PJBaseActivity activity, @NonNull String errorMessage) {
        activity.showDialog(new PJDialogModuleBuilder().build(errorMessage));
    }

    class AccountSynchronizer implements AccountManager.SynchronizeUserAccountListener {

        private AccountSynchronizer() {
        }

        void startSynchronization() {
            // Loading is shown before the request and hidden in both callbacks.
            activity.showLoading();
            AccountProfile accountProfile = AccountProfileTypeHelper.getAccountProfile(profileType);
            attachStickyListener();
            accountManager.synchronizeUserAccount(true, accountProfile);
        }

        private void attachStickyListener() {
            StickySynchronizeUserAccountListener listener;
            AccountManager.SynchronizeUserAccountListener synchronizeUserAccountListener = accountManager.getSynchronizeUserAccountListener();
            // An existing sticky wrapper, such as one left by pauseSynchronization, is reused;
            // otherwise a new one is installed. In both cases this object becomes its inner
            // listener.
            if (synchronizeUserAccountListener != null && synchronizeUserAccountListener instanceof StickySynchronizeUserAccountListener) {
                listener = (StickySynchronizeUserAccountListener) synchronizeUserAccountListener;
            } else {
                listener = new StickySynchronizeUserAccountListener();
                accountManager.setSynchronizeUserAccountListener(listener);
            }
            listener.setSynchronizeUserAccountListener(this);
        }

        void clearListener() {
            accountManager.setSynchronizeUserAccountListener(null);
        }

        /**
         * Detaches this listener from the sticky listener, if one is set
         */
        void detachStickyListener() {
            AccountManager.SynchronizeUserAccountListener synchronizeUserAccountListener = accountManager.getSynchronizeUserAccountListener();
            if (synchronizeUserAccountListener != null && synchronizeUserAccountListener instanceof StickySynchronizeUserAccountListener) {
                ((StickySynchronizeUserAccountListener) synchronizeUserAccountListener).setSynchronizeUserAccountListener(null);
            }
        }

        @Override
        public void onSynchronizeUserAccountSuccess(@NonNull AccountManager.State serverAccountState, @NonNull AccountManager.State newAccountState, @NonNull String message) {
            // clear the shared listener
            clearListener();
            // The delegate hears success for every server state, ACCOUNT_DISABLED included, before
            // that state is handled.
            delegate.onSynchronizationSuccess();
            handleAccountState(serverAccountState, message);
            activity.hideLoading();
        }

        @Override
        public void onSynchronizeUserAccountFailed(int errorCode, @NonNull String errorMessage) {
            // clear the shared listener
            clearListener();
            // After the delegate is told, the error message is also shown here as a dialog.
            delegate.onSynchronizationFailed(errorMessage);
            activity.hideLoading();
            activity.showDialog(new PJDialogModuleBuilder().build(errorMessage));
        }
    }

    public static class Builder {
        @NonNull
        private PJBaseActivity activity;
        @NonNull
        Delegate delegate;
        /**
         * Defaults: redirect on, DEFAULT profile, request code 0, which AccountUiController treats
         * as a plain start.
         */
        private boolean enableAccountRedirect = true;
        @NonNull
        private AccountProfileType profileType = AccountProfileType.DEFAULT;
        private int requestCode;

        public Builder(@NonNull PJBaseActivity activity, @NonNull Delegate delegate) {
            this.activity = activity;
            this.delegate = delegate;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setEnableAccountRedirect(boolean enableAccountRedirect) {
            this.enableAccountRedirect = enableAccountRedirect;
            return this;
        }

        public Builder setProfileType(@NonNull AccountProfileType profileType) {
            this.profileType = profileType;
            return this;
        }

        public AccountUiSynchronizer build() {
            return new AccountUiSynchronizer(activity, delegate, enableAccountRedirect, profileType, requestCode);
        }
    }

    /**
     * Receives the outcome of each synchronization; onSynchronizationFailed gets the server's
     * error message.
     */
    public interface Delegate {

        void onSynchronizationSuccess();

        void onSynchronizationFailed(@Nullable String errorMessage);

    }
}
