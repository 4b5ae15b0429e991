/*
 * Decides which account screen to open for a given entry point and, for a connected user, first
 * synchronizes the account with the server. start maps the AccountProfileType to a statistics
 * connection type and stores the profile and a showDetails flag. It then either runs the inner
 * AccountSynchronizer or opens the account screen at once. The synchronizer wraps a callback in a
 * StickySynchronizeUserAccountListener registered on the shared AccountManager. On success,
 * handleAccountState routes the server state to the details screen, the deprecated delegate, an
 * error message or the account screen; the context is held weakly, so each step reads it again.
 */
package fr.evromex.ui.account;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.Toast;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.connected.DetailsActivity;
import fr.evromex.ui.account.connected.home.AccountHomeActivity;
import fr.evromex.ui.account.listeners.StickySynchronizeUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.account.status.pages.SynchronizeModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.navigation.NavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.utils.FeatureFlippingUtils;

import java.lang.ref.WeakReference;

/**
 * Use this class to launch Account Controller
 */
public class AccountUiController {
    /**
     * Built on RESULT_FIRST_USER, the first result value Android leaves to apps, so it cannot
     * clash with RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_ACCOUNT_DISABLED = Activity.RESULT_FIRST_USER;

    /**
     * The anonymous listener handed to the AccountManager captures this controller, so the context
     * is held weakly to avoid keeping the activity alive through it; getContext returns null once
     * the activity is collected.
     */
    private WeakReference<Context> contextReference;
    private AccountManager accountManager;

    private @Deprecated
    @Nullable
    SynchronizeModule.Delegate synchronizeDelegate;
    /**
     * Set by start: true for PUSH and the default case, false for REVIEW, PHOTO and HEALTH.
     * finishSynchronization reads it to choose the details screen over the delegate.
     */
    private @Deprecated
    boolean showDetails;

    private AccountSynchronizer synchronizer;
    /**
     * Set to true by a caller that has already synchronized, as AccountUiSynchronizer does, so
     * start skips a second synchronization and opens the account screen directly.
     */
    private boolean inSync;
    /**
     * Stays 0 unless setRequestCode is called; openAccountScreen starts for result only when it is
     * above 0.
     */
    private int requestCode;

    /**
     * Read by the launch builders, the AccountSynchronizer and finishNavigationIfNotHome; start
     * overwrites it on every call.
     */
    private AccountProfileType profileType = AccountProfileType.DEFAULT;

    public AccountUiController(@NonNull Context context) {
        setContext(context);
        accountManager = ServiceLocator.create().findAccountManager();
        synchronizer = new AccountSynchronizer();
    }

    private void setContext(@NonNull Context context) {
        contextReference = new WeakReference<>(context);
    }

    private Context getContext() {
        return contextReference.get();
    }

    /**
     * To start Account screen
     *
     * @param profileType the feature the account screen is opened from
     */
    public void start(final @NonNull AccountProfileType profileType) {
        showDetails = true;
        PJStatHelper.ConnectionType connectionType;

        // Example: PHOTO gives connection type REVIEW, stores profileType PHOTO and clears
        // showDetails, so a CONNECTED result notifies the delegate instead of opening details.
        // PUSH keeps showDetails true but reports the DEFAULT connection type.
        switch (profileType) {
            case REVIEW:
                connectionType = PJStatHelper.ConnectionType.REVIEW;
                this.profileType = AccountProfileType.REVIEW;
                showDetails = false;
                break;
            case PHOTO:
                connectionType = PJStatHelper.ConnectionType.REVIEW;
                this.profileType = AccountProfileType.PHOTO;
                showDetails = false;
                break;
            case PUSH:
                connectionType = PJStatHelper.ConnectionType.DEFAULT;
                this.profileType = AccountProfileType.PUSH;
                break;
            case HEALTH:
                connectionType = PJStatHelper.ConnectionType.HEALTH;
                this.profileType = AccountProfileType.HEALTH;
                showDetails = false;
                break;
            default:
                connectionType = PJStatHelper.ConnectionType.DEFAULT;
                this.profileType = AccountProfileType.DEFAULT;
                break;
        }
        // The statistics context is set before any navigation, and is skipped if the context is
        // already gone.
        applyConnectionType(connectionType);
        // Only a connected user who has not just been synchronized goes through the server round
        // trip; a disconnected user, or a call marked inSync, opens the account screen at once.
        if (accountManager.isUserConnected() && !inSync) {
            synchronizeAccount();
        } else {
            openAccountScreen(getContext());
        }
    }

    /**
     * @param requestCode value for ActivityForResult
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    private void applyConnectionType(@NonNull PJStatHelper.ConnectionType connectionType) {
        Context context = getContext();
        if (context != null) {
            PJStatHelper.setContextValueForConnectionType(context, connectionType);
        }
    }

    private void synchronizeAccount() {
        Context context = getContext();
        // Without a context nothing is registered or requested, so no callback and no screen
        // follow.
        if (context != null) {
            AccountManager.SynchronizeUserAccountListener listener = new AccountManager.SynchronizeUserAccountListener() {
                @Override
                public void onSynchronizeUserAccountSuccess(@NonNull AccountManager.State serverAccountState, @NonNull AccountManager.State newAccountState, @NonNull String message) {
                    // detach the sticky listener so that it is not leaked
                    synchronizer.detachListener();
                    // The context is read again here because the activity may have been collected
                    // while the request ran.
                    Context context = getContext();
                    if (context != null && context instanceof PJBaseActivity)
                        ((PJBaseActivity) context).hideLoading();

                    // The decision uses the state the server's answer implies, not the state kept.
                    handleAccountState(serverAccountState, message);
                }

                @Override
                public void onSynchronizeUserAccountFailed(int errorCode, @NonNull String errorMessage) {
                    // detach the sticky listener so that it is not leaked
                    synchronizer.detachListener();
                    Context context = getContext();
                    if (context != null) {
                        if (context instanceof PJBaseActivity) {
                            PJBaseActivity activity = (PJBaseActivity) context;
                            activity.hideLoading();
                            // A PJBaseActivity gets a dialog and any other context gets a long
                            // toast; with no context the failure shows nothing.
                            activity.showDialog(new PJDialogModuleBuilder().build(errorMessage));
                        } else {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };
            // setListener must run before startSynchronization, because attachStickyListener wraps
            // whatever listener the field holds at that moment.
            synchronizer.setListener(listener);
            synchronizer.startSynchronization();
        }
    }

    /**
     * Branches on the state the server's answer implies: a connected user sees details or
     * notifies the delegate, a disabled account shows the message, any other state opens the
     * account screen.
     */
    @VisibleForTesting()
    void handleAccountState(@NonNull AccountManager.State serverAccountState, @NonNull String errorMessage) {
        // If the context is gone no branch runs, so neither the delegate nor any screen is
        // reached.
        Context context = getContext();
        if (context != null) {
            switch (serverAccountState) {
                case CONNECTED:
                    finishSynchronization();
                    break;
                case ACCOUNT_DISABLED:
                    showErrorMessage(context, errorMessage);
                    break;
                default:
                    openAccountScreen(context);
                    break;
            }
        }
    }

    private void finishSynchronization() {
        Context context = getContext();
        // When showDetails is false and no delegate has been set, a CONNECTED result ends here
        // with no visible effect.
        if (showDetails) {
            openAccountDetails(context);
        } else if (synchronizeDelegate != null) {
            synchronizeDelegate.onSynchronizationSuccess();
        }
    }

    private void showErrorMessage(@NonNull Context context, @NonNull String errorMessage) {
        if (context instanceof PJBaseActivity) {
            ((PJBaseActivity) context).showDialog(new PJDialogModuleBuilder().build(errorMessage));
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * To set delegate
     *
     * @param synchronizeDelegate an instance of {@link SynchronizeModule.Delegate}
     * @deprecated
     */
    @Deprecated
    public void setSynchronizeDelegate(@Nullable SynchronizeModule.Delegate synchronizeDelegate) {
        this.synchronizeDelegate = synchronizeDelegate;
    }

    /**
     * Indicates if there is an synchronization
     * By default : false
     *
     * @param inSync to indicate that an synchronization is in progress
     */
    public void setInSync(boolean inSync) {
        this.inSync = inSync;
    }

    private void openAccountScreen(@NonNull Context context) {
        // The feature flag chooses between the connect-menu starter and the AccountStatusActivity
        // builder; that builder takes the request code as it is, even when it is 0.
        if (FeatureFlippingUtils.isAccountConnectMenuScreenEnabled()) {
            final ActivityStarter accountStarter = new AccountStarterBuilder(context)
                    .setOriginType(profileType)
                    .build();
            // Example: requestCode 0 gives a plain start, requestCode 7 gives startForResult(7).
            if (requestCode > 0) {
                accountStarter.startForResult(requestCode);
            } else {
                accountStarter.start();
            }
        } else {
            new AccountStatusActivity.Builder(context)
                    .setOriginType(profileType)
                    .setRequestCode(requestCode)
                    .start();
        }
        finishNavigationIfNotHome(context);
    }

    private void openAccountDetails(@NonNull Context context) {
        // The flag picks AccountHomeActivity or DetailsActivity; in both cases the profile type is
        // passed along with the launch.
        if (FeatureFlippingUtils.isNewAccountDetailEnabled()) {
            AccountHomeActivity.create(context, profileType).start();
        } else {
            new DetailsActivity.Builder(context)
                    .setOriginType(profileType)
                    .start();
        }
        finishNavigationIfNotHome(context);
    }


    private void finishNavigationIfNotHome(@NonNull Context context) {
        // Example: a DEFAULT start from a NavigationActivity showing a non-HOME screen finishes
        // that activity; a PUSH start, or one from HOME, leaves it open.
        if (profileType == AccountProfileType.DEFAULT && context instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) context;
            if (activity.getScreen() != Screen.HOME) {
                activity.finish();
            }
        }
    }

    /**
     * Synchronize account life cycle
     */
    class AccountSynchronizer {

        /**
         * The callback given by setListener; it is wrapped rather than registered directly each
         * time attachStickyListener runs.
         */
        private AccountManager.SynchronizeUserAccountListener listener;

        /**
         * Private, so only the enclosing controller creates it; as an inner class it reads the
         * controller's profileType, accountManager and context.
         */
        private AccountSynchronizer() {
        }

        public void startSynchronization() {
            Context context = getContext();
            AccountProfile accountProfile = AccountProfileTypeHelper.getAccountProfile(profileType);
            // The sticky listener is registered before synchronizeUserAccount is called, so it is
            // in place when AccountManager reports back. Loading is shown only on a
            // PJBaseActivity, matching the hideLoading calls in the callbacks.
            attachStickyListener();
            if (context instanceof PJBaseActivity) {
                ((PJBaseActivity) context).showLoading();
            }
            accountManager.synchronizeUserAccount(true, accountProfile);
        }

        public void attachStickyListener() {
            // A new wrapper is created on every call and replaces whatever listener the
            // AccountManager held, including one set elsewhere.
            StickySynchronizeUserAccountListener staticListener = new StickySynchronizeUserAccountListener();
            staticListener.setSynchronizeUserAccountListener(listener);
            accountManager.setSynchronizeUserAccountListener(staticListener);
        }

        public void detachListener() {
            // Clears the AccountManager's listener outright, whoever set it.
            accountManager.setSynchronizeUserAccountListener(null);
        }

        public void setListener(AccountManager.SynchronizeUserAccountListener listener) {
            this.listener = listener;
        }
    }
}
