/*
 * Base for account wizards that travel inside an Intent as a Serializable extra. Subclasses pick
 * the first and last steps in the constructor, render steps through showPage, and send updates
 * through the AccountManager. The transient manager and step helper are rebuilt in readObject
 * after deserialization. showPage maps a page to its step module and labels the validate button.
 * The exit dialog logs the user out and ends the activity as cancelled. saveState and restoreState
 * persist pendingCreateAccount. They detach and reattach the subclass's update listener, so a
 * request in flight survives activity recreation.
 */
package fr.evromex.ui.account.profile.wizards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.steps.AccountPage;
import fr.evromex.ui.account.profile.steps.ProfileStepHelper;
import fr.evromex.ui.account.profile.steps.pages.AccountWizardStepModule;
import fr.evromex.ui.account.profile.steps.pages.AliasModule;
import fr.evromex.ui.account.profile.steps.pages.BirthdayModule;
import fr.evromex.ui.account.profile.steps.pages.CguModule;
import fr.evromex.ui.account.profile.steps.pages.CityModule;
import fr.evromex.ui.account.profile.steps.pages.EmailPasswordModule;
import fr.evromex.ui.account.profile.steps.pages.NameModule;
import fr.evromex.ui.account.profile.steps.pages.PhoneModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.wizard.Wizard;
import fr.evromex.utils.PJDialogModule;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

abstract class AccountWizard<M, S> extends Wizard<M, S> implements Serializable {

	/**
	 * These keys are used by subclasses to store the current step and the edited model in the
	 * saved-state bundle.
	 */
	static final String WIZARD_STEP_KEY = "x-wizard-step.AccountWizard";
	static final String MODEL_KEY = "sx-wizard-model.AccountWizard";

	/**
	 * The result extra under which finishWithResult returns the SentReviewInfo to the calling
	 * activity.
	 */
	public static final String KEY_DATA_SENT_REVIEW_INFO = "x-data-sent-review-info.AccountWizard";

	private static final String PENDING_OPERATION_KEY = "x-pending-create-account-operation";

	private static final String EXIT_DIALOG_KEY = "exit-dialog-id.CompleteProfileWizard";

	@NonNull
	private transient AccountManager accountManager;

	@NonNull
	private transient ProfileStepHelper stepHelper;

	/**
	 * True while an account update request is in flight. saveState and restoreState use it to
	 * decide whether to detach or reattach the listener.
	 */
	boolean pendingCreateAccount;

	/**
	 * Unlike the services, both steps are serialized with the wizard. onStepChanged and showPage
	 * compare against them.
	 */
	private Step firstStep;
	private StepMandatory lastStep;


	AccountWizard(@NonNull AccountProfileType profile) {
		this.accountManager = ServiceLocator.create().findAccountManager();
		this.stepHelper = ProfileStepHelper.create();

		// The subclass overrides run here, before the subclass's own field initialisers and
		// constructor body. They can rely only on accountManager and stepHelper, which are
		// assigned just above.
		firstStep = createFirstStep(profile);
		lastStep = createLastStep(profile);
	}

	abstract Step createFirstStep(AccountProfileType profile);

	abstract StepMandatory createLastStep(AccountProfileType profile);


	private void readObject(java.io.ObjectInputStream stream)
			throws IOException, ClassNotFoundException {

		stream.defaultReadObject();

		// Rebuilt here because the fields are transient and would otherwise be null after the Intent
		// is read back.
		this.accountManager = ServiceLocator.create().findAccountManager();
		this.stepHelper = ProfileStepHelper.create();
	}

	void showPage(StepMandatory step, AccountPage page) {
		AccountWizardStepModule module;
		Bundle args = new Bundle();
		args.putSerializable("x-wizard-step.WizardStepModule", step);
		// The last step gets the valid label and every other step gets continuer. For example, a
		// one-step wizard whose first step equals lastStep shows valid straight away.
		args.putInt("x-wizard-step.WizardStepModuleValidateButtonLabel", lastStep.equals(step) ? R.string.valid : R.string.continuer);
		switch (page) {
			case EMAIL_PASSWORD:
				module = EmailPasswordModule.newInstance(args);
				break;

			case CGU:
				module = CguModule.newInstance(args);
				break;

			case ALIAS:
				module = AliasModule.newInstance(args);
				break;

			case CITY:
				module = CityModule.newInstance(args);
				break;

			case NAME:
				module = NameModule.newInstance(args);
				break;

			case BIRTH_DATE:
				module = BirthdayModule.newInstance(args);
				break;

			case PHONE:
				module = PhoneModule.newInstance(args);
				break;

			// A page with no case here builds no module, and the call shows nothing.
			default:
				module = null;
				break;
		}
		
		if (module != null) {
			displayModule(module);
		}
	}

	private void displayModule(fr.evromex.modules.Module module) {
		if (this.mActivity != null) {
			this.mActivity.displayModule(module);
		}
	}
	
	abstract void showStep(@NonNull S step);
	
	/**
	 * Shows the next step, or cancels when there is none or the previous one was the first step.
	 */
	void onStepChanged(@NonNull S previous, @Nullable S next) {
		// Example: on firstStep, back cancels even when a previous step exists. On a later step, a
		// null previous step also cancels.
		if (next != null && !previous.equals(firstStep)) {
			showStep(next);
		}
		else {
			onCancel();
		}
	}

	abstract void onCancel();

	@CallSuper
	@Override
	public void saveState(Bundle bundle) {
		// The listener is detached before the activity goes away, so the outgoing instance is no
		// longer called back. restoreState attaches a fresh one.
		if (pendingCreateAccount) {
			detachListener();
		}

		bundle.putBoolean(PENDING_OPERATION_KEY, pendingCreateAccount);
	}

	@CallSuper
	@Override
	public void restoreState(Bundle bundle) {
		pendingCreateAccount = bundle.getBoolean(PENDING_OPERATION_KEY);

		if (pendingCreateAccount) {
			attachListener();
		}
	}
	
	void finishWithResult(@Nullable SentReviewInfo data, int resultCode) {
		// Unlike displayModule, this path does not check for a null activity.
		Activity activity = mActivity;
		Intent intent = null;

		// With no data, the result Intent stays null, so the caller only gets the result code.
		if (data != null) {
			intent = new Intent();
			intent.putExtra(KEY_DATA_SENT_REVIEW_INFO, data);
		}

		activity.setResult(resultCode, intent);
		activity.finish();
	}

	@Override
	public boolean handleDialogEvent(String dialogKey, int eventId) {
		boolean handled = false;

		// Dialog events come back tagged with the key they were built with. Only the exit dialog
		// from showExitDialog is handled here, and every other key returns false.
		if (EXIT_DIALOG_KEY.equals(dialogKey)) {
			// The positive button confirms: the user is logged out and the wizard closes as
			// cancelled; any event counts as handled.
			if (eventId == PJDialogModule.Callback.BUTTON_POSITIVE) {
				accountManager.logout();
				finishWithResult(null, Activity.RESULT_CANCELED);
			}
			handled = true;
		}

		return handled;
	}

	void showExitDialog() {
		String message = mActivity.getString(R.string.account_connect_cgu_cancelled_message);
		// The dialog is built under EXIT_DIALOG_KEY, so its button events reach handleDialogEvent.
		mActivity.showDialog(new PJDialogModuleBuilder()
				.build(EXIT_DIALOG_KEY,
						null,
						message,
						R.string.ok,
						R.string.cancel,
						false));
	}

	public AccountManager getAccountManager() {
		return accountManager;
	}

	public ProfileStepHelper getStepHelper() {
		return stepHelper;
	}

	/**
	 * detachListener is called from saveState and attachListener from restoreState, each only when
	 * pendingCreateAccount is true.
	 */
	abstract void detachListener();

	abstract void attachListener();
}
