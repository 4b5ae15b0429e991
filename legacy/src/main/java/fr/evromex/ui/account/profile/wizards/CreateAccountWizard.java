/*
 * Runs account creation as a step-by-step wizard. createStarter serializes a new wizard into the
 * Intent extra read by AccountWizardActivity. start shows the current step, completeStep moves
 * forward until no step follows, and submit then sends the model to the account manager. The base
 * class holds the pendingCreateAccount flag: saveState detaches the sticky create listener while a
 * request is pending, and restoreState attaches a new CreateListener so the response reaches the
 * recreated screen.
 */
package fr.evromex.ui.account.profile.wizards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.ui.account.listeners.StickyCreateUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.profile.steps.creation.AccountCreationStep;
import fr.evromex.ui.account.status.model.CreateAccountModel;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.wizard.Wizard;

@SuppressWarnings("FieldCanBeLocal")
public class CreateAccountWizard extends AccountWizard<CreateAccountModel, AccountCreationStep> {

	private CreateAccountModel model;
	private AccountCreationStep currentStep;

	private CreateAccountWizard(@NonNull AccountProfileType profile) {
		super(profile);
		// Starts with an empty model filled in step by step.
		model = new CreateAccountModel();
		// The super constructor has already built firstStep through this call, and onStepChanged
		// compares steps against it with equals.
		currentStep = (AccountCreationStep) createFirstStep(profile);
	}

	/**
	 * @return the first step of current profile
	 */
	@Override
	Step createFirstStep(AccountProfileType profile) {
		// The first creation step depends only on the profile, not on an existing account.
		return getStepHelper().getFirstCreationStep(profile);
	}

	@Override
	StepMandatory createLastStep(AccountProfileType profile) {
		return getStepHelper().getLastCreationStep(profile);
	}

	public static ActivityStarter createStarter(@NonNull Activity activity, @NonNull AccountProfileType profile) {
		Intent intent = new Intent();
		intent.setClass(activity, AccountWizardActivity.class);
		ProfileIntentHandler.create().putExtraProfileType(profile, intent);

		CreateAccountWizard wizard = new CreateAccountWizard(profile);
		intent.putExtra("x-wizard", wizard);

		return new ActivityStarter(activity, intent);
	}
	
	@Override
	void showStep(@NonNull AccountCreationStep step) {
		currentStep = step;
		// showPage labels the button "valid" only when this step equals the last step from
		// createLastStep.
		showPage(currentStep, currentStep.getCurrentPage());
	}

	@Override
	public void cancelStep(@NonNull AccountCreationStep step) {
		// A null previous step, or a step equal to the first step, makes onStepChanged call
		// onCancel, which finishes the activity.
		onStepChanged(step, step.getPrevious());
	}

	@Override
	void onCancel() {
		// Cancelling creation closes the screen directly with no confirmation dialog.
		mActivity.finish();
	}

	@Override
	public void completeStep(@NonNull AccountCreationStep step) {
		// A null next step means the last step is complete, so the filled model is submitted
		// instead of showing another page.
		AccountCreationStep nextStep = step.getNext();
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
		bundle.putSerializable(WIZARD_STEP_KEY, this.currentStep);
		// The step and model are saved under the same base-class keys that the completion wizard
		// uses.
		bundle.putSerializable(MODEL_KEY, model);
	}

	@Override
	public void restoreState(Bundle bundle) {
		// Restored before super.restoreState so a reattached listener sees the saved step and
		// model.
		this.currentStep = (AccountCreationStep) bundle.getSerializable(WIZARD_STEP_KEY);
		this.model = (CreateAccountModel) bundle.getSerializable(MODEL_KEY);

		super.restoreState(bundle);
	}

	@Override
	public CreateAccountModel getModel() {
		return model;
	}

	private void submit() {
		mActivity.showLoading();

		// Registered first so the create response always finds a callback.
		registerListener();
		// The password is passed as its own argument, and the profile is read from the hosting
		// activity.
		getAccountManager().createUserAccount(model, model.getPassword(), AccountProfileTypeHelper.getAccountProfile(mActivity));
	}

	private void registerListener() {
		StickyCreateUserAccountListener stickyListener = new StickyCreateUserAccountListener();
		stickyListener.setCreateUserAccountListener(new CreateListener());

		getAccountManager().setCreateUserAccountListener(stickyListener);
		// Pending flag lets a recreated activity reattach the callback via restoreState.
		pendingCreateAccount = true;
	}

	@Override
	void detachListener() {
		AccountManager.CreateUserAccountListener currentListener = getAccountManager().getCreateUserAccountListener();
		// Only the sticky wrapper is cleared so a result can be held until reattachment.
		if (currentListener instanceof StickyCreateUserAccountListener) {
			((StickyCreateUserAccountListener) currentListener).setCreateUserAccountListener(null);
		}
	}

	@Override
	void attachListener() {
		AccountManager.CreateUserAccountListener currentListener = getAccountManager().getCreateUserAccountListener();
		if (currentListener instanceof StickyCreateUserAccountListener) {
			((StickyCreateUserAccountListener) currentListener).setCreateUserAccountListener(new CreateListener());
		}
	}

	class CreateListener implements AccountManager.CreateUserAccountListener {
		private CreateListener() {
		}

		@Override
		public void onSuccess(SentReviewInfo data) {
			resetState();
			// finishWithResult puts the review info as an extra only when data is non-null.
			finishWithResult(data, Activity.RESULT_OK);
		}

		@Override
		public void onFailed(int errCode, String urlOrMessage) {
			resetState();
			// On failure the activity stays open at its current step and shows the message in a
			// dialog, so the user can submit again.
			mActivity.showDialog(new PJDialogModuleBuilder().build(urlOrMessage));
		}

		private void resetState() {
			// Clears the pending flag and the manager's listener so later saves do not reattach
			// it.
			pendingCreateAccount = false;
			getAccountManager().setCreateUserAccountListener(null);
			mActivity.hideLoading();
		}
	}
}
