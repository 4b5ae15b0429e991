/*
 * Drives an account connection screen for a host activity: update reads the account manager's
 * state and picks which foreground module fragment to show or which activity to launch for it. The
 * host must implement Delegate, and module callbacks for login, CGU acceptance, synchronisation,
 * logout and SMS verification come back here, several of them ending in another update pass.
 * Results of launched activities return through handleActivityResult, keyed by the private request
 * codes. Dialog button presses return through handleDialogEvent, keyed by dialog id. Review info
 * picked up along the way is kept and handed back to the caller when the flow finishes with
 * success.
 */
package fr.evromex.ui.account;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.UserAccount;
import fr.evromex.modules.Module;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.account.activation.FirstActivationActivity;
import fr.evromex.ui.account.connected.DetailsActivity;
import fr.evromex.ui.account.connected.home.AccountHomeActivity;
import fr.evromex.ui.account.profile.AccountProfileProvider;
import fr.evromex.ui.account.profile.AccountProfileProviderHelper;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.wizards.CompleteProfileWizard;
import fr.evromex.ui.account.profile.wizards.CreateAccountWizard;
import fr.evromex.ui.account.recovery.ForgottenPasswordActivity;
import fr.evromex.ui.account.status.AccountType;
import fr.evromex.ui.account.status.ConnectMailActivity;
import fr.evromex.ui.account.status.ModalishBottomSheetHandler;
import fr.evromex.ui.account.status.intent.AccountResultIntentHandler;
import fr.evromex.ui.account.status.pages.AbstractDisconnectModule;
import fr.evromex.ui.account.status.pages.ActivationLinkModule;
import fr.evromex.ui.account.status.pages.CguModule;
import fr.evromex.ui.account.status.pages.ConnectModule;
import fr.evromex.ui.account.status.pages.ConnectModuleOld;
import fr.evromex.ui.account.status.pages.DisconnectModule;
import fr.evromex.ui.account.status.pages.LinkAccountsModule;
import fr.evromex.ui.account.status.pages.MailConnectModule;
import fr.evromex.ui.account.status.pages.ResendMailActivationModule;
import fr.evromex.ui.account.status.pages.SmsVerificationModule;
import fr.evromex.ui.account.status.pages.SynchronizeModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJDialogModule;
import fr.evromex.utils.PJUtils;

/**
 * Implements the same module callback interfaces as Delegate, so a host can forward each module
 * callback to the matching method here.
 */
public class AccountHelper implements AccountProfileProvider, ModalishBottomSheetHandler,
        AbstractDisconnectModule.Delegate, CguModule.Delegate, ConnectModule.Delegate, ConnectModuleOld.Delegate, LinkAccountsModule.Delegate,
        MailConnectModule.Delegate, SmsVerificationModule.SmsVerificationDelegate, SynchronizeModule.Delegate {

    /**
     * Contract for the host activity; the constructor rejects any host that does not implement it.
     * On top of the module callbacks it supplies toolbar handling and showDialog.
     */
    public interface Delegate
            extends Module.ToolbarDelegate, AccountProfileProvider, ModalishBottomSheetHandler,
            AbstractDisconnectModule.Delegate, CguModule.Delegate, ConnectModule.Delegate, ConnectModuleOld.Delegate, LinkAccountsModule.Delegate,
            MailConnectModule.Delegate, SmsVerificationModule.SmsVerificationDelegate, SynchronizeModule.Delegate {

        /**
         * Every dialog built here is shown through this, and the ids set on those dialogs are the
         * ones handleDialogEvent switches on.
         */
        void showDialog(PJDialogModule dialog);

    }

    /**
     * Request codes for activities started for result; handleActivityResult switches on them, so
     * they must stay distinct from each other.
     */
    private static final int REQUEST_ACTIVATION = 9696;
    private static final int REQUEST_CREATE_ACCOUNT = 9694;
    private static final int REQUEST_COMPLETE_PROFILE = 9695;
    private static final int REQUEST_MAIL_CONNECT = 9698;

    /**
     * Extra key under which finishWithResult returns the stored SentReviewInfo to the caller.
     */
    public static final String KEY_DATA_SENT_REVIEW_INFO = "x-data-sent-review-info";
    /**
     * Dialog ids matched in handleDialogEvent; unknown ids are left to the host.
     */
    private static final String DIALOG_ID_CGU = "cgu-dialog-id.AccountStatusActivity";
    private static final String DIALOG_ID_SYNCHRONIZE = "synchronize-dialog-id.AccountStatusActivity";
    private static final String DIALOG_ID_ACCOUNT_DISABLED = "account-disabled-dialog-id.AccountStatusActivity";

    /**
     * Same object as activity, cast once in the constructor.
     */
    private Delegate delegate;
    private PJBaseActivity activity;
    private AccountDecorHelper decorHelper;
    private AccountProfileProviderHelper profileProviderHelper;

    /**
     * Set in onPause and checked in onResume: if the account was waiting on a sent verification
     * email when the screen was paused, the synchronize module is shown on return.
     */
    private boolean pendingEmailSent;
    /**
     * Last non-null review info reported by a wizard, a login or a CGU acceptance;
     * finishWithResult sends it back, and nothing here clears it.
     */
    private SentReviewInfo sentReviewInfo;

    private AccountManager accountManager;

    /**
     * Throws IllegalStateException before building any helper if the host does not implement
     * Delegate.
     */
    public AccountHelper(@NonNull PJBaseActivity activity) {
        this.activity = activity;

        if (!(this.activity instanceof Delegate)) {
            throw new IllegalStateException("Host Activity must implement Delegate");
        }
        this.delegate = (Delegate) this.activity;

        decorHelper = new AccountDecorHelper(this.activity);
        profileProviderHelper = AccountProfileProviderHelper.create(this.activity);
        accountManager = ServiceLocator.create().findAccountManager();
    }

    @LayoutRes
    public int getDecorLayoutRes() {
        return decorHelper.getDecorLayoutRes();
    }

    public void decorContentView(@LayoutRes int contentLayout) {
        decorHelper.decorateContentView(contentLayout);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        profileProviderHelper.onCreate(savedInstanceState);
    }

    /**
     * The first state evaluation runs only on a fresh start; on recreation the fragment manager
     * restores the foreground module, and calling update again would replace it.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        decorHelper.setLegend(activity.getString(R.string.account_connect_legend));

        if (savedInstanceState == null) {
            update();
        }
    }

    /**
     * Returns true when the account manager reports the request as one it handled, so the host can
     * skip its own handling.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean onRequestPermissionsResult(final int requestCode, final @NonNull String[] permissions, final @NonNull int[] grantResults) {
        boolean processed = false;
        if (accountManager.handleAndroidPermissionsResult(requestCode, permissions, grantResults)) {
            PJUtils.log(PJUtils.LOG.INFO, "Permission Not handled yet");
            processed= true;
        }

        return processed;
    }



    public void onResume() {
        if (pendingEmailSent) {
            showSynchronizeModule();
        }
    }

    public void onPause() {
        // Records the state as it was when the screen left, so onResume acts on that rather than
        // on the state at return.
        pendingEmailSent = accountManager.getState() == AccountManager.State.PENDING_VERIFICATION_EMAIL_SENT;
    }

    public void onSaveInstanceState(Bundle outState) {
        profileProviderHelper.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        profileProviderHelper.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Returns false for ids not created here. Any button on the synchronize error dialog closes
     * the activity, and no button is checked on the account-disabled dialog. A null id makes the
     * string switch throw NullPointerException.
     */
    public boolean handleDialogEvent(String id, int which) {
        boolean handled = true;
        switch (id) {
            case DIALOG_ID_CGU:
                // The positive button is read as confirming the CGU cancellation, which then logs the
                // user out.
                if (which == PJDialogModule.Callback.BUTTON_POSITIVE) {
                    confirmCguCancellation();
                }
                break;

            case DIALOG_ID_SYNCHRONIZE:
                activity.finish();
                break;

            case DIALOG_ID_ACCOUNT_DISABLED:
                AccountProfileType profileType = getProfileType();
                // Review and photo flows tell the caller about the disabled account through
                // RESULT_ACCOUNT_DISABLED; other flows stay open.
                if (AccountProfileType.REVIEW == profileType || AccountProfileType.PHOTO == profileType) {
                    finishWithDisabledResult();
                }
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Returns true for complete-profile and create-account results whatever their code and for a
     * successful activation; it returns false for a non-OK activation result and for every
     * mail-connect result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        switch (requestCode) {
            case REQUEST_ACTIVATION:
                // A successful activation re-evaluates the state; any other result closes the
                // screen.
                if (resultCode == Activity.RESULT_OK) {
                    update();
                    handled = true;
                } else {
                    activity.finish();
                }
                break;

            case REQUEST_COMPLETE_PROFILE:
                // Review, health and photo flows end once the profile is completed and return to
                // the caller; other profiles re-evaluate the account state when the wizard succeeds
                // and close when it is cancelled.
                if (AccountProfileType.REVIEW.equals(getProfileType()) || AccountProfileType.HEALTH.equals(getProfileType()) || AccountProfileType.PHOTO.equals(getProfileType())) {
                    if (resultCode == Activity.RESULT_OK) {
                        storeSentReviewInfo(extractSentReviewInfo(data));
                        finishWithResult();
                    } else {
                        activity.finish();
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    update();
                } else {
                    activity.finish();
                }
                handled = true;
                break;

            case REQUEST_CREATE_ACCOUNT:
                // A cancelled creation wizard leaves the current module in place.
                if (resultCode == Activity.RESULT_OK) {
                    // State is read before the review info is stored
                    AccountManager.State currentState = accountManager.getState();

                    storeSentReviewInfo(extractSentReviewInfo(data));

                    // A pending verification email means the new account must be activated first;
                    // otherwise it goes on to synchronisation.
                    if (currentState.isPendingVerificationEmailSentState()) {
                        startFirstActivation();
                    } else {
                        showSynchronizeModule();
                    }
                }
                handled = true;
                break;

            case REQUEST_MAIL_CONNECT:
                if (resultCode == Activity.RESULT_OK) {
                    AccountResultIntentHandler handler = new AccountResultIntentHandler(data);
                    // Event ids from the mail-connect result go to the same handlers the connect
                    // modules call: 0 to login success, 1 to account conflict, 2 to account
                    // disabled. Any other id is reported and nothing else happens.
                    switch (handler.getAccountEvent()) {

                        case 0:
                            this.onLoginSuccess(handler.getSentReviewInfo());
                            break;
                        case 1:
                            this.onAccountConflict(handler.getAccountOriginType(), handler.getMail());
                            break;
                        case 2:
                            this.onAccountDisabled(handler.getMessage());
                            break;
                        default:
                            ExceptionReporter
                                    .create()
                                    .report("The Event is not yet supported, this is a bug, add Support for Event ID :"+handler.getAccountEvent());
                            break;
                    }
                }
                break;

            default:
        }
        return handled;
    }

    /**
     * Null is ignored so that a later step without review info does not erase one received
     * earlier.
     */
    private void storeSentReviewInfo(SentReviewInfo sentReviewInfo) {
        if (sentReviewInfo != null) {
            this.sentReviewInfo = sentReviewInfo;
        }
    }

    /**
     * Sends a pending-email state to the activation activity instead of letting update show the
     * activation module. Any other state, null included, goes to update.
     */
    private void refreshAccountState() {
        AccountManager.State state = accountManager.getState();
        if (state != null && state.isPendingVerificationEmailSentState()) {
            startFirstActivation();
        } else {
            update();
        }
    }

    /**
     * Maps the account state to the next screen. CONNECTED ends review, health and photo flows
     * with a result and opens account details for the rest. ACCOUNT_NOT_COMPLETE goes to the
     * new-account CGU when the profile is complete or the account comes from a social network, and
     * to the profile wizard otherwise. For example, a social-network account with an incomplete
     * profile still gets the CGU. States not listed leave the screen unchanged.
     */
    @SuppressWarnings("incomplete-switch")
    protected void update() {
        AccountManager accountManager = this.accountManager;
        AccountManager.State accountState = accountManager.getState();
        switch (accountState) {
            case CONNECTED:
                if (AccountProfileType.REVIEW.equals(getProfileType()) || AccountProfileType.HEALTH.equals(getProfileType()) || AccountProfileType.PHOTO.equals(getProfileType())) {
                    finishWithResult();
                } else {
                    showAccountDetails();
                }
                break;

            case PROFILE_NOT_COMPLETE:
                startCompleteProfileWizard();
                break;

            case ACCOUNT_NOT_COMPLETE:
                if (accountManager.isProfileComplete() || accountManager.getUserAccountType().isSocialNetwork()) {
                    showCguForNewAccount();
                } else {
                    startCompleteProfileWizard();
                }
                break;

            case NOT_CONNECTED:
                showConnectModule();
                break;

            case PENDING_VERIFICATION_NO_EMAIL_ADDRESS:
                showCguForUpdate();
                break;

            case PENDING_VERIFICATION_EMAIL_SENT:
                showActivationModule();
                break;

            case PENDING_VERIFICATION_PHONE:
                showSmsVerificationModule();
                break;

        }
    }

    /**
     * The feature flag picks the newer home screen, which also receives the profile type. Both
     * paths finish this activity right after starting the details screen.
     */
    private void showAccountDetails() {
        if(FeatureFlippingUtils.isNewAccountDetailEnabled()) {
            AccountHomeActivity.create(activity, getProfileType()).start();
            activity.finish();
        } else {
            DetailsActivity.start(activity);
            activity.finish();
        }
    }


    private void showConnectModule() {
        replaceForegroundModule(ConnectModule.newInstance(profileProviderHelper.getProfileType()));
    }

    private void showSynchronizeModule() {
        replaceForegroundModule(SynchronizeModule.newInstance());
    }

    /**
     * The email counts as verified only when a user account exists and is valid. forUpdate is true
     * on the PENDING_VERIFICATION_NO_EMAIL_ADDRESS path and false on ACCOUNT_NOT_COMPLETE, and
     * handleOnBackPressed intercepts back only when it is false.
     */
    private void showCguModule(boolean forUpdate) {
        AccountOriginType accountOriginType = accountManager.getUserAccountType();
        UserAccount userAccount = accountManager.getUserAccount();
        boolean isEmailVerified = userAccount != null && userAccount.isValid;
        AccountType accountType = AccountType.from(accountOriginType);

        replaceForegroundModule(CguModule.newInstance(new CguModule.Config(accountType, forUpdate, isEmailVerified)));
    }

    /**
     * Its result returns as REQUEST_ACTIVATION in handleActivityResult.
     */
    private void startFirstActivation() {
        FirstActivationActivity.start(activity, REQUEST_ACTIVATION);
    }

    /**
     * Added with no container or tag, unlike the foreground modules, so the current foreground
     * module stays in place; onLogoutSuccess relies on that to see whether the CGU module is still
     * in front.
     */
    private void showDisconnectModule() {
        addModuleFragment(null, DisconnectModule.newInstance());
    }

    private void showCguForNewAccount() {
        showCguModule(false);
    }

    private void showCguForUpdate() {
        showCguModule(true);
    }

    /**
     * A feature flag chooses between the resend-mail page, which receives the profile type, and
     * the plain activation-link page.
     */
    private void showActivationModule() {
        if (FeatureFlippingUtils.isAccountResendMailEnabled()) {
            replaceForegroundModule(ResendMailActivationModule.newInstance(getProfileType()));
        } else {
            replaceForegroundModule(ActivationLinkModule.newInstance());
        }
    }

    private void showLinkAccountsModule(AccountOriginType accountOriginType, String email) {
        LinkAccountsModule.Config config = new LinkAccountsModule.Config(email, AccountType.from(accountOriginType));
        replaceForegroundModule(LinkAccountsModule.newInstance(config));
    }

    private void showSmsVerificationModule() {
        replaceForegroundModule(SmsVerificationModule.newInstance());
    }

    /**
     * When this returns false, the host should fall back to its own back handling.
     */
    public boolean handleOnBackPressed() {
        boolean handled = false;

        Fragment fragment = currentForegroundFragment();
        if (fragment instanceof CguModule && !((CguModule) fragment).isUpdate()) {
            // CGU Module for sign up is a special case we want to show confirmation dialog before proceeding with result
            handled = true;

            showCguCancelDialog();
        }

        return handled;
    }

    /**
     * Uses DIALOG_ID_CGU, so the positive button reaches confirmCguCancellation through
     * handleDialogEvent.
     */
    private void showCguCancelDialog() {
        PJDialogModuleBuilder builder = new PJDialogModuleBuilder();
        delegate.showDialog(builder.build(DIALOG_ID_CGU, 0, R.string.account_connect_cgu_cancelled_message, R.string.ok, R.string.cancel));
    }

    /**
     * Logs out through the disconnect module; onLogoutSuccess then finds the CGU module still in
     * front and closes the activity.
     */
    private void confirmCguCancellation() {
        showDisconnectModule();
    }

    private Fragment currentForegroundFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.account_foreground_module);
    }

    /**
     * Uses commitAllowingStateLoss so module swaps also run when triggered after
     * onSaveInstanceState, for example from an activity result; a swap made then may be lost if
     * the activity is recreated.
     */
    private void replaceForegroundModule(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.account_foreground_module, fragment).commitAllowingStateLoss();
    }

    private void addModuleFragment(@Nullable String tag, @NonNull Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Wizards return review info under their own extra key, not KEY_DATA_SENT_REVIEW_INFO. A null
     * intent or a missing extra gives null, which storeSentReviewInfo ignores.
     */
    private SentReviewInfo extractSentReviewInfo(Intent data) {
        return data != null
                ? (SentReviewInfo) data.getSerializableExtra("x-data-sent-review-info.AccountWizard")
                : null;
    }

    /**
     * Returns RESULT_OK with the review info when one was stored, and with no data intent
     * otherwise.
     */
    private void finishWithResult() {
        Intent data = null;
        if (sentReviewInfo != null) {
            data = new Intent();
            data.putExtra(KEY_DATA_SENT_REVIEW_INFO, sentReviewInfo);
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /**
     * Result code defined by AccountUiController; no data intent is attached.
     */
    private void finishWithDisabledResult() {
        activity.setResult(AccountUiController.RESULT_ACCOUNT_DISABLED, null);
        activity.finish();
    }

    /**
     * Its result returns as REQUEST_COMPLETE_PROFILE.
     */
    private void startCompleteProfileWizard() {
        CompleteProfileWizard.createStarter(activity, getProfileType()).startForResult(REQUEST_COMPLETE_PROFILE);
    }

    //-----------------------------------------------------------------
    // ConnectModuleOld.Delegate
    //-----------------------------------------------------------------
    @Override
    public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
        // The review info is stored before update, so a CONNECTED state that finishes the flow
        // returns it.
        storeSentReviewInfo(sentReviewInfo);
        update();
    }

    @Override
    public void onAccountDisabled(String reason) {
        // The dialog's id routes its button back through handleDialogEvent, where review and photo
        // flows end with the disabled result.
        delegate.showDialog(new PJDialogModuleBuilder()
                .setId(DIALOG_ID_ACCOUNT_DISABLED)
                .setMessage(reason)
                .setPositiveButton(R.string.ok)
                .build());
    }

    @Override
    public void onAccountConflict(AccountOriginType accountOriginType, String mail) {
        showLinkAccountsModule(accountOriginType, mail);
    }

    @Override
    public void onCreateAccountSelection() {
        // Its result returns as REQUEST_CREATE_ACCOUNT.
        CreateAccountWizard.createStarter(activity, getProfileType()).startForResult(REQUEST_CREATE_ACCOUNT);
    }

    @Override
    public void onAccountMailConnect() {
        // Its result returns as REQUEST_MAIL_CONNECT and is decoded by AccountResultIntentHandler.
        new ConnectMailActivity.StarterBuilder(activity, getProfileType())
                .build()
                .startForResult(REQUEST_MAIL_CONNECT);
    }

    @Override
    public void onForgottenPasswordSelection() {
        // Started without a request code, so nothing comes back through handleActivityResult.
        ForgottenPasswordActivity.start(activity, getProfileType());
    }

    @Override
    public void onCguAccepted(SentReviewInfo sentReviewInfo) {
        storeSentReviewInfo(sentReviewInfo);

        // Only default and push flows with a pending verification email go through
        // refreshAccountState to the activation activity. Every other case, including review flows
        // with a pending email, goes to update, which shows the activation module for
        // PENDING_VERIFICATION_EMAIL_SENT.
        AccountManager.State state = accountManager.getState();
        boolean emailSent = state != null && state.isPendingVerificationEmailSentState()
                && (AccountProfileType.DEFAULT == getProfileType() || AccountProfileType.PUSH == getProfileType());
        if (emailSent) {
            // Default and Push flows go through activation
            refreshAccountState();
        } else {
            update();
        }
    }

    //-----------------------------------------------------------------
    // SynchronizeModule.Delegate
    //-----------------------------------------------------------------
    @Override
    public void onSynchronizationSuccess() {
        update();
    }

    @Override
    public void onSynchronizationFailed(String message) {
        // A cancelable error dialog; its id makes handleDialogEvent close the activity on any
        // button.
        delegate.showDialog(new PJDialogModuleBuilder()
                .setId(DIALOG_ID_SYNCHRONIZE)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok)
                .setCancelable(true)
                .build());
    }

    //-----------------------------------------------------------------
    // AbstractDisconnectModule.Delegate
    //-----------------------------------------------------------------
    @Override
    public void onLogoutSuccess() {
        // Any other logout re-runs update, which shows the connect module for NOT_CONNECTED.
        if (currentForegroundFragment() instanceof CguModule) {
            // Logout triggered by the CGU cancellation: close the activity
            activity.finish();
        } else {
            update();
        }
    }

    //-----------------------------------------------------------------
    // AccountProfileProvider
    //-----------------------------------------------------------------
    @NonNull
    @Override
    public AccountProfileType getProfileType() {
        // Read from the helper that also receives this class's onCreate, save and restore calls.
        return profileProviderHelper.getProfileType();
    }

    //-----------------------------------------------------------------
    // SmsVerificationModule.SmsVerificationDelegate
    //-----------------------------------------------------------------

    @Override
    public void onSmsVerificationSuccess() {
        update();
    }

    /**
     * A failure does nothing here, so the SMS module stays in front.
     */
    @Override
    public void onSmsVerificationFailed() {
    }

    //-----------------------------------------------------------------
    // ModalishBottomSheetHandler
    //-----------------------------------------------------------------
    @Override
    public View setBottomSheetContent(@LayoutRes int layoutResId) {
        // Bottom sheet calls pass straight to the decor helper, which owns the decorated layout.
        return decorHelper.setBottomSheetContent(layoutResId);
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
    public void setBottomSheetClickablePeekArea(int clickable) {
        decorHelper.setBottomSheetClickablePeekArea(clickable);
    }
}
