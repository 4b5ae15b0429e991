/*
 * Hosts a Wizard controller. onCreate reads the wizard serialized in the launching Intent under
 * Wizard.KEY_WIZARD, links it back to this activity, and starts it only on a fresh launch.
 * Lifecycle events, back presses, dialog events, activity results and the step callbacks from
 * WizardStepModule are all forwarded to the wizard, and the wizard also saves and restores its own
 * state. displayModule swaps the step fragment shown in the foreground container.
 */
package fr.evromex.ui.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.evromex.R;

import fr.evromex.modules.Module;
import fr.evromex.ui.account.profile.theme.ProfileThemeActivity;

/**
 * Change this class to create a custom Wizard/<br>
 * It will handle the view part, therefore, methods allowing to create modules, control the wizard, get the wizard model.
 */
public class WizardActivity extends ProfileThemeActivity implements WizardStepModule.Delegate {

	private Wizard wizard;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getContentView());

		// The Intent must carry the wizard extra, because every method below uses wizard without a
		// null check.
		readWizardFromIntent();

		// When the activity is recreated, the wizard's state comes back through
		// onRestoreInstanceState instead, so the wizard is not started again.
		if (savedInstanceState == null) {
			wizard.start();
		}
	}

	/**
	 * Subclasses may return another layout, but it must contain the wizard_foreground_module
	 * container that displayModule replaces.
	 */
	public int getContentView(){
		return R.layout.wizard_base;
	}

	@Override
	protected void onResume() {
		super.onResume();
		wizard.onResume();
	}

	@Override
	protected void onPause() {
		// The wizard pauses before the activity does, the reverse of the order used in onResume.
		wizard.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Back navigation is left entirely to the wizard. The superclass is not called, so the
		// activity does not finish by itself.
		wizard.back();
	}

	@SuppressWarnings("unchecked")
	private void readWizardFromIntent() {
		Intent in = getIntent();
		wizard = (Wizard) in.getSerializableExtra(Wizard.KEY_WIZARD);
		if (wizard != null) {
			wizard.setCurrentActivity(this);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The wizard writes its state into the bundle before the superclass adds its own.
		wizard.saveState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		wizard.restoreState(savedInstanceState);
	}

	/**
	 * Swap the foreground displayed module
	 *
	 * @param module step module (see {@link WizardStepModule}
	 */
	public void displayModule(@NonNull Module module) {
		displayModule(module, WizardAnimationDirection.NONE);
	}

	/**
	 * Swap the foreground displayed module
	 *
	 * @param module     step module (see {@link WizardStepModule}
	 * @param direction the animation direction0
	 */
	public void displayModule(@NonNull Module module, @NonNull WizardAnimationDirection direction) {
		FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
		// RIGHT pairs slide_right_in with slide_left_out, and LEFT pairs slide_left_in with
		// slide_right_out. NONE sets no custom animations.
		if(!WizardAnimationDirection.NONE.equals(direction)){
			transition.setCustomAnimations(WizardAnimationDirection.RIGHT.equals(direction) ? R.anim.slide_right_in : R.anim.slide_left_in, WizardAnimationDirection.RIGHT.equals(direction) ? R.anim.slide_left_out : R.anim.slide_right_out);
		}
		// replace removes whatever module was in the container, so only one step module is shown
		// at a time.
		transition.replace(R.id.wizard_foreground_module, module)
				.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button cancels the whole wizard with RESULT_CANCELED instead of going
		// back one step.
		if (item.getItemId() == android.R.id.home) {
			setResult(RESULT_CANCELED);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		wizard.stop();
		super.onDestroy();
	}

	@Override
	protected boolean handleDialogEvent(String dialogId, int which) {
		// True means the wizard consumed the dialog event. The default Wizard implementation
		// returns false.
		return wizard.handleDialogEvent(dialogId, which);
	}

	public void sendRequest() {
		wizard.sendRequest();
	}

	@Override
	public void onStepCancelled(Wizard.Step step) {
		wizard.cancelStep(step);
	}

	@Override
	public void onStepCompleted(Wizard.Step step) {
		wizard.completeStep(step);
	}

	// Delegate methods

	@SuppressWarnings("unchecked")
	@Override
	public Object getModel() {
		// The cast is unchecked because wizard is held as a raw Wizard, so the model's type is the
		// wizard's own M.
		return wizard.getModel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		wizard.onActivityResult(requestCode, resultCode, data);
	}
}
