/*
 * Shows the screen that matches the account state held by the shared AccountManager. update reads
 * that state and then does one of four things: shows a page fragment in the foreground container,
 * starts a wizard or the activation activity for a result, opens the account details, or finishes.
 * The pages report back through the Delegate interfaces this class implements. Most callbacks and
 * activity results end by calling update again, so the flow moves forward one state at a time.
 * Review info gathered from login, CGU or the wizards is kept in sentReviewInfo and returned to
 * the caller by finishWithResult.
 */
package fr.evromex.ui.account.status;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.AccountActivity;
import fr.evromex.ui.account.activation.FirstActivationActivity;
import fr.evromex.ui.account.connected.DetailsActivity;
import fr.evromex.ui.account.connected.home.AccountHomeActivity;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.profile.wizards.CompleteProfileWizard;
import fr.evromex.ui.account.profile.wizards.CreateAccountWizard;
import fr.evromex.ui.account.recovery.ForgottenPasswordActivity;
import fr.evromex.ui.account.status.pages.AbstractDisconnectModule;
import fr.evromex.ui.account.status.pages.ActivationLinkModule;
import fr.evromex.ui.account.status.pages.CguModule;
import fr.evromex.ui.account.status.pages.ConnectModuleOld;
import fr.evromex.ui.account.status.pages.DisconnectModule;
import fr.evromex.ui.account.status.pages.LinkAccountsModule;
import fr.evromex.ui.account.status.pages.ResendMailActivationModule;
import fr.evromex.ui.account.status.pages.SmsVerificationModule;
import fr.evromex.ui.account.status.pages.SynchronizeModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJDialogModule;
import fr.evromex.utils.PJUtils;

/**
 * Écran affichant le module adapté à l'état du compte utilisateur.
 */
@Deprecated
public class AccountStatusActivity extends AccountActivity implements AbstractDisconnectModule.Delegate,
		CguModule.Delegate, ConnectModuleOld.Delegate, LinkAccountsModule.Delegate, SmsVerificationModule.SmsVerificationDelegate,
		SynchronizeModule.Delegate {

	/**
	 * Collects launch options into a single intent, which start then sends.
	 */
	public static class Builder {
		private final Context context;
		private final Intent intent;
		/**
		 * Stays zero unless setRequestCode is called; start treats zero or a negative value as "no
		 * result wanted".
		 */
		private int requestCode;

		/**
		 * @param context
		 *            <code>Context</code>
		 */
		public Builder(@NonNull Context context) {
			intent = new Intent(context, AccountStatusActivity.class);
			this.context = context;
		}

		/**
		 * Définit le type de profil d'origine
		 *
		 * @param originType <code>AccountProfileType</code>
		 * @return <code>Builder</code>
		 */
		@NonNull
		public Builder setOriginType(@NonNull AccountProfileType originType) {
			// Only the PUSH origin adds the home-navigation extras and the new-task and single-top
			// flags; every origin is also stored as the profile type extra.
			switch (originType) {
			case PUSH:
				intent.putExtra("goToHome", true);
				intent.putExtra("isIntenting", true);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				break;
			default:
				break;
			}

			ProfileIntentHandler.create().putExtraProfileType(originType, intent);

			return this;
		}

		@NonNull
		public Builder setRequestCode(int requestCode) {
			this.requestCode = requestCode;
			return this;
		}

		/**
		 * Finalise la création de l'intent et démarre l'activité
		 */
		public void start() {
			// A result is requested only when requestCode is positive and the context is a
			// PJBaseActivity. For example, setRequestCode(5) called from a plain Context still
			// ends in startActivity.
			if (requestCode > 0 && (context instanceof PJBaseActivity))
				((PJBaseActivity) context).startActivityForResult(intent, requestCode);
			else
				context.startActivity(intent);
		}
	}

	/**
	 * Extra key under which finishWithResult hands the stored review info back to the caller.
	 */
	public static final String KEY_DATA_SENT_REVIEW_INFO = "x-data-sent-review-info";

	/**
	 * Dialog ids routed in handleDialogEvent: the CGU cancel confirmation, the synchronization
	 * failure and the disabled-account dialogs.
	 */
	private static final String CGU_DIALOG_ID = "cgu-dialog-id.AccountStatusActivity";
	private static final String SYNCHRONIZE_DIALOG_ID = "synchronize-dialog-id.AccountStatusActivity";
	private static final String ACCOUNT_DISABLED_DIALOG_ID = "account-disabled-dialog-id.AccountStatusActivity";

	private AccountManager accountManager;

	private SentReviewInfo sentReviewInfo;

	/**
	 * Captured in onPause from the manager state; when it is true, onResume shows the synchronize
	 * module.
	 */
	private boolean pendingVerificationEmail;

	/**
	 * Request codes for the two wizards and the activation screen, matched in onActivityResult.
	 */
	private static final int REQUEST_CREATE_ACCOUNT = 9694;
	private static final int REQUEST_COMPLETE_PROFILE = 9695;
	private static final int REQUEST_FIRST_ACTIVATION = 9696;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.account);
		setLegend(getString(R.string.account_connect_legend));

		accountManager = ServiceLocator.create().findAccountManager();

		// Only on a fresh start; after recreation the restored foreground fragment stays in place.
		if (savedInstanceState == null) {
			initialUpdate();
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

		if(accountManager.handleAndroidPermissionsResult(requestCode, permissions, grantResults)){
			PJUtils.log(PJUtils.LOG.INFO, "Permission Not handled yet");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pendingVerificationEmail) {
			showSynchronizeModule();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing while the state is PENDING_VERIFICATION_EMAIL_SENT sets the flag, so coming back
		// shows the synchronize module instead of the current page.
		pendingVerificationEmail = accountManager.getState() == AccountManager.State.PENDING_VERIFICATION_EMAIL_SENT;
	}

	@Override
	public void onBackPressed() {
		// Back on a new-account CGU page asks for confirmation instead of leaving; in every other
		// case the default back handling runs.
		if (cancelCguIfShown()) {
			// la fonction cancelCguIfShown() gere le retour
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected boolean handleDialogEvent(String dialogId, int which) {
		final boolean handled;
		switch (dialogId) {
		case CGU_DIALOG_ID:
			// The positive button leads to the disconnect module; any other button only closes the
			// dialog and keeps the CGU page.
			if (which == PJDialogModule.Callback.BUTTON_POSITIVE) {
				onCguConfirmed();
			}
			handled = true;
			break;
		case SYNCHRONIZE_DIALOG_ID:
			// Any button on the synchronization error dialog closes this screen.
			finish();
			handled = true;
			break;
		case ACCOUNT_DISABLED_DIALOG_ID:
			// A disabled account ends a review flow with RESULT_FIRST_USER; other profile types
			// stay on the current page.
			if (AccountProfileType.REVIEW.equals(getProfileType())) {
				finishCancelled();
			}
			handled = true;
			break;
		default:
			handled = false;
			break;
		}
		return handled;
	}

	private void initialUpdate() {
		update();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CREATE_ACCOUNT:
			if (resultCode == RESULT_OK) {
				// After account creation, an email pending verification leads to first activation,
				// and any other state leads to the synchronize module; a cancelled creation leaves
				// the current page as it is.
				AccountManager.State state = accountManager.getState();
				SentReviewInfo sentReviewInfo = null;
				// Review info is read only when the wizard returned data, and storeReviewInfo
				// ignores null, so an earlier value is kept.
				if (data != null)
					sentReviewInfo = (SentReviewInfo) data.getSerializableExtra("x-data-sent-review-info.AccountWizard");
				storeReviewInfo(sentReviewInfo);
				if (state.isPendingVerificationEmailSentState()) {
					startFirstActivation();
				} else {
					showSynchronizeModule();
				}
			}
			break;
		case REQUEST_COMPLETE_PROFILE:

			// Review, photo and health flows return to their caller once the profile is done;
			// other flows recompute the state when the wizard succeeds and close when it is cancelled.
			if (AccountProfileType.REVIEW.equals(getProfileType()) || AccountProfileType.PHOTO.equals(getProfileType())
					|| AccountProfileType.HEALTH.equals(getProfileType())) {
				if (resultCode == RESULT_OK) {
					SentReviewInfo sentReviewInfo = null;
					if (data != null)
						sentReviewInfo = (SentReviewInfo) data.getSerializableExtra("x-data-sent-review-info.AccountWizard");
					storeReviewInfo(sentReviewInfo);
					finishWithResult();
				} else {
					finish();
				}
			} else if (resultCode == RESULT_OK) {
				update();
			} else {
				finish();
			}
			break;
		case REQUEST_FIRST_ACTIVATION:
			// A successful activation re-reads the state; cancelling it closes this screen.
			if (resultCode == RESULT_OK) {
				update();
			} else {
				finish();
			}
			break;
		}
	}

	private void storeReviewInfo(SentReviewInfo sentReviewInfo) {
		// Null never overwrites a stored value, so finishWithResult returns the latest non-null
		// info received from any step.
		if (sentReviewInfo != null)
			this.sentReviewInfo = sentReviewInfo;
	}

	private void updateAfterVerification() {
		AccountManager.State state = accountManager.getState();
		// An email still pending verification leads to first activation; any other state, or a
		// null state, falls back to update.
		if (state != null && state.isPendingVerificationEmailSentState()) {
			startFirstActivation();
		} else {
			update();
		}
	}

	protected void update() {
		final AccountManager accountManager = this.accountManager;
		AccountManager.State state = accountManager.getState();
		// A state without a case here leaves the current page unchanged.
		switch (state) {
		case CONNECTED:
			// En connecté, hors avis, santé et photo, on ouvre le détail du compte
			if (!AccountProfileType.REVIEW.equals(getProfileType()) && !AccountProfileType.HEALTH.equals(getProfileType())
					&& !AccountProfileType.PHOTO.equals(getProfileType())) {
				openAccountDetails();
			} else {
				// Returns RESULT_OK to the caller, carrying the stored review info if there is
				// any.
				finishWithResult();
			}
			break;
		case ACCOUNT_NOT_COMPLETE:
			// An incomplete account goes to the CGU page when the profile is already complete or
			// the account type is a social network; otherwise the profile wizard runs first.
			if (accountManager.isProfileComplete() || accountManager.getUserAccountType().isSocialNetwork()) {
				showCguForNewAccount();
			} else {
				startCompleteProfile();
			}
			break;
		case PROFILE_NOT_COMPLETE:
			startCompleteProfile();
			break;
		case NOT_CONNECTED:
			showConnectModule();
			break;
		case PENDING_VERIFICATION_PHONE:
			showSmsVerification();
			break;
		case PENDING_VERIFICATION_NO_EMAIL_ADDRESS:
			// Here the CGU page is shown in update mode, which the back key does not guard.
			showCguForUpdate();
			break;
		case PENDING_VERIFICATION_EMAIL_SENT:
			showActivationLink();
			break;
		}
	}

	private void openAccountDetails() {
		// Both branches finish this screen after starting the details screen.
		if (FeatureFlippingUtils.isNewAccountDetailEnabled()) {
			AccountHomeActivity.create(this, getProfileType()).start();
			finish();
		} else {

			DetailsActivity.start(this);
			finish();
		}
	}

	private void showConnectModule() {
		showFragment(ConnectModuleOld.newInstance());
	}

	private void showSynchronizeModule() {
		showFragment(SynchronizeModule.newInstance());
	}

	private void showCgu(boolean update) {
		AccountOriginType originType = accountManager.getUserAccountType();
		UserAccount account = accountManager.getUserAccount();
		// A null account counts as not verified.
		boolean wasVerified = account != null && account.isValid;
		// Null when the origin has no AccountType mapping; the null is passed on into the config
		// as it is.
		final AccountType accountType = AccountType.from(originType);

		final CguModule.Config config = new CguModule.Config(accountType, update, wasVerified);
		showFragment(CguModule.newInstance(config));
	}

	private void startFirstActivation() {
		FirstActivationActivity.start(this,REQUEST_FIRST_ACTIVATION);
	}

	private void showDisconnectModule() {
		addFragment(null, DisconnectModule.newInstance());
	}

	private void showCguForNewAccount() {
		showCgu(false);
	}

	private void showCguForUpdate() {
		showCgu(true);
	}

	private void showActivationLink() {
		// A feature flag chooses between the resend-mail page, which receives the profile type,
		// and the plain activation-link page.
		if (FeatureFlippingUtils.isAccountResendMailEnabled()) {
			showFragment(ResendMailActivationModule.newInstance(getProfileType()));
		} else {
			showFragment(ActivationLinkModule.newInstance());
		}
	}

	private void showLinkAccounts(AccountOriginType originType, String mail) {
		final AccountType accountType = AccountType.from(originType);
		final LinkAccountsModule.Config config = new LinkAccountsModule.Config(mail, accountType);
		showFragment(LinkAccountsModule.newInstance(config));
	}

	private void showSmsVerification() {
		showFragment(SmsVerificationModule.newInstance());
	}

	private boolean cancelCguIfShown() {
		final boolean result;
		Fragment current = getForegroundFragment();
		// Only the new-account CGU page, where isUpdate is false, is guarded; the update variant
		// and all other pages return false.
		if (current instanceof CguModule && !((CguModule) current).isUpdate()) {
			showCguCancelDialog();
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private void showCguCancelDialog() {
		// The positive button, OK, confirms cancellation and logs out through the disconnect module.
		showDialog(new PJDialogModuleBuilder().build(CGU_DIALOG_ID, 0,
				R.string.account_connect_cgu_cancelled_message, R.string.ok, R.string.cancel));
	}

	private void onCguConfirmed() {
		showDisconnectModule();
	}

	private Fragment getForegroundFragment() {
		return findFragmentById(R.id.account_foreground_module);
	}

	private void showFragment(Fragment fragment) {
		replaceFragment(fragment, R.id.account_foreground_module);
	}

	private void finishWithResult() {
		// When no review info was stored, data stays null and the caller gets RESULT_OK with no
		// extras.
		Intent data = null;
		if (sentReviewInfo != null) {
			data = new Intent();
			data.putExtra(KEY_DATA_SENT_REVIEW_INFO, sentReviewInfo);
		}
		setResult(RESULT_OK, data);
		finish();
	}

	private void finishCancelled() {
		// RESULT_FIRST_USER lets the caller tell this cancellation apart from RESULT_OK and
		// RESULT_CANCELED.
		setResult(RESULT_FIRST_USER, null);
		finish();
	}

	private void startCompleteProfile() {
		// The outcome arrives in onActivityResult under REQUEST_COMPLETE_PROFILE.
		CompleteProfileWizard.createStarter(this, getProfileType()).startForResult(REQUEST_COMPLETE_PROFILE);
	}

	@Override
	public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
		storeReviewInfo(sentReviewInfo);
		update();
	}

	@Override
	public void onAccountDisabled(String message) {
		// Tagged so that handleDialogEvent can end review flows when this dialog is closed.
		showDialog(new PJDialogModuleBuilder().setId(ACCOUNT_DISABLED_DIALOG_ID).setMessage(message)
				.setPositiveButton(R.string.ok).build());
	}

	@Override
	public void onAccountConflict(AccountOriginType accountOriginType, String mail) {
		showLinkAccounts(accountOriginType, mail);
	}

	@Override
	public void onCreateAccountSelection() {
		// The outcome arrives in onActivityResult under REQUEST_CREATE_ACCOUNT.
		CreateAccountWizard.createStarter(this, getProfileType()).startForResult(REQUEST_CREATE_ACCOUNT);
	}

	@Override
	public void onForgottenPasswordSelection() {
		// Started without asking for a result, so this screen is not notified when a reset
		// succeeds.
		ForgottenPasswordActivity.start(this, getProfileType());
	}

	@Override
	public void onCguAccepted(SentReviewInfo sentReviewInfo) {
		storeReviewInfo(sentReviewInfo);
		final AccountManager.State state = accountManager.getState();
		final AccountProfileType profileType = getProfileType();
		// signedUp holds only when the email is pending verification and the profile type is
		// DEFAULT or PUSH. For example, REVIEW with a pending email goes through update instead of
		// first activation.
		final boolean signedUp = state != null && state.isPendingVerificationEmailSentState()
				&& ((AccountProfileType.DEFAULT == profileType) || (AccountProfileType.PUSH == profileType));
		if (signedUp) {
			updateAfterVerification();
		} else {
			update();
		}
	}

	@Override
	public void onSynchronizationSuccess() {
		update();
	}

	@Override
	public void onSynchronizationFailed(String message) {
		// Pressing a button on this dialog closes the whole screen through handleDialogEvent.
		showDialog(new PJDialogModuleBuilder().setId(SYNCHRONIZE_DIALOG_ID).setTitle(R.string.error)
				.setMessage(message).setPositiveButton(R.string.ok).setCancelable(true).build());
	}

	@Override
	public void onLogoutSuccess() {
		Fragment fragment = getForegroundFragment();
		// si on est en cours de vérification des CGU
		if (fragment instanceof CguModule) {
			// This is reached after the CGU cancel was confirmed and the logout succeeded; any
			// other foreground page re-reads the state instead.
			finish();
			return;
		}
		update();
	}

	@Override
	public void onSmsVerificationSuccess() {
		update();
	}

	@Override
	public void onSmsVerificationFailed() {

	}
}
