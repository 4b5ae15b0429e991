/*
 * Walks the current user through completing their account profile, one AccountCompletionStep at a
 * time. createStarter builds the wizard and sends it serialized in the Intent for
 * AccountWizardActivity. Steps read and edit editedAccount, which is obtained from the manager's
 * account through clone(). When completeStep finds no next step, submit sends editedAccount to the
 * AccountManager. It does this through a sticky listener whose inner UpdateListener is swapped out
 * across activity recreation. Success finishes the activity with RESULT_OK and the review info,
 * while failure shows the message in a dialog.
 */
package fr.evromex.ui.account.profile.wizards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.listeners.StickyUpdateUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.profile.steps.completion.AccountCompletionStep;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.wizard.Wizard;

import java.io.Serializable;

public class CompleteProfileWizard extends AccountWizard<UserAccount, AccountCompletionStep> implements Serializable {

	private UserAccount userAccount;
	private AccountCompletionStep currentStep;
	private UserAccount editedAccount;

	private CompleteProfileWizard(AccountProfileType profile) {
		super(profile);
		userAccount = ServiceLocator.create().findAccountManager().getUserAccount();
		editedAccount = userAccount.clone();
		// The base constructor has already called createFirstStep once, and this second call gives
		// the step start shows first.
		currentStep = (AccountCompletionStep) createFirstStep(profile);
	}

	/**
	 * @return the first step of current profile
	 */
	@Override
	Step createFirstStep(AccountProfileType profile) {
		// The first step depends both on the profile and on the current state of the user's
		// account.
		return getStepHelper().getFirstCompletionStep(profile, getAccountManager().getUserAccount());
	}

	@Override
	StepMandatory createLastStep(AccountProfileType profile) {
		return getStepHelper().getLastCompletionStep(profile);
	}

	public static ActivityStarter createStarter(@NonNull Activity activity, @NonNull AccountProfileType profile) {
		Intent intent = new Intent();
		intent.setClass(activity, AccountWizardActivity.class);
		ProfileIntentHandler.create().putExtraProfileType(profile, intent);

		CompleteProfileWizard wizard = new CompleteProfileWizard(profile);
		// The whole wizard is serialized into this extra, which is why the base class rebuilds its
		// transient services in readObject.
		intent.putExtra("x-wizard", wizard);

		return new ActivityStarter(activity, intent);
	}
	
	@Override
	void showStep(@NonNull AccountCompletionStep step) {
		currentStep = step;
		showPage(currentStep, currentStep.getCurrentPage(editedAccount));
	}

	@Override
	public void cancelStep(@NonNull AccountCompletionStep step) {
		// Back goes through onStepChanged. On the first step, or when no previous step exists, it
		// cancels and shows the exit dialog instead of moving back.
		onStepChanged(step, step.getPrevious(editedAccount));
	}

	@Override
	void onCancel() {
		showExitDialog();
	}

	@Override
	public void completeStep(@NonNull AccountCompletionStep step) {
		AccountCompletionStep nextStep = step.getNext(userAccount);
		if (nextStep != null) {
			showStep(nextStep);
		} else {
			submit();
		}
	}

	@Override
	public void start() {
		showStep(currentStep);
	}

	@Override
	public void back() {
		cancelStep(currentStep);
	}

	@Override
	public void saveState(Bundle bundle) {
		super.saveState(bundle);
		// The base saves the pending flag first, detaching the listener if needed. The current
		// step and edited model are then added under the base class's keys.
		bundle.putSerializable(WIZARD_STEP_KEY, this.currentStep);
		bundle.putSerializable(MODEL_KEY, editedAccount);
	}

	@Override
	public void restoreState(Bundle bundle) {
		// The step and model are restored before super.restoreState, so they are in place before
		// it reattaches a listener that may call back into the wizard.
		this.currentStep = (AccountCompletionStep) bundle.getSerializable(WIZARD_STEP_KEY);
		this.editedAccount = (UserAccount) bundle.getSerializable(MODEL_KEY);

		super.restoreState(bundle);
	}

	@Override
	public UserAccount getModel() {
		return editedAccount;
	}

	private void submit() {
		mActivity.showLoading();

		// The listener is registered and the pending flag set before the request starts, so the
		// callback has somewhere to go and a rotation during the request detaches correctly.
		registerListener();
		getAccountManager().updateUserAccount(editedAccount, AccountProfileTypeHelper.getAccountProfile(mActivity));
	}

	private void registerListener() {
		// The sticky listener stays installed on the manager, and only its inner UpdateListener is
		// swapped. detachListener clears it and attachListener installs a new one bound to this
		// wizard.
		StickyUpdateUserAccountListener stickyListener = new StickyUpdateUserAccountListener();
		stickyListener.setUpdateUserAccountListener(new UpdateListener());

		getAccountManager().setUpdateUserAccountListener(stickyListener);
		pendingCreateAccount = true;
	}

	@Override
	void detachListener() {
		AccountManager.UpdateUserAccountListener currentListener = getAccountManager().getUpdateUserAccountListener();
		// If the manager currently holds any other listener type, nothing is changed.
		if (currentListener instanceof StickyUpdateUserAccountListener) {
			((StickyUpdateUserAccountListener) currentListener).setUpdateUserAccountListener(null);
		}
	}

	@Override
	void attachListener() {
		AccountManager.UpdateUserAccountListener currentListener = getAccountManager().getUpdateUserAccountListener();
		if (currentListener instanceof StickyUpdateUserAccountListener) {
			((StickyUpdateUserAccountListener) currentListener).setUpdateUserAccountListener(new UpdateListener());
		}
	}

	/**
	 * An inner class, so its callbacks act on this wizard's state and its mActivity.
	 */
	class UpdateListener implements AccountManager.UpdateUserAccountListener {
		private UpdateListener() {
		}

		@Override
		public void onSuccess(SentReviewInfo data) {
			resetState();
			finishWithResult(data, Activity.RESULT_OK);
		}

		@Override
		public void onFailed(int errCode, String urlOrMessage) {
			resetState();
			mActivity.showDialog(new PJDialogModuleBuilder().build(urlOrMessage));
		}

		private void resetState() {
			// Clearing the flag first means a later saveState no longer detaches a listener for a
			// request that has already ended.
			pendingCreateAccount = false;
			getAccountManager().setCreateUserAccountListener(null);
			mActivity.hideLoading();
		}
	}
}
