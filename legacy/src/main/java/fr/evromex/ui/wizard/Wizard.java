package fr.evromex.ui.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Wizard controller abstraction, without View logics.
 *
 * @param <M> generic wizardModel
 * @param <S> generic step
 */
public abstract class Wizard<M, S> {

	/**
	 * Intent extra key under which WizardActivity reads the serialized wizard.
	 */
	protected static final String KEY_WIZARD = "x-wizard";

	/**
	 * Set by the activity on creation; the wizard reaches the view only through it.
	 */
	public WizardActivity mActivity;

	/**
	 * Link to the current wizard activity
	 */
	public void setCurrentActivity(@NonNull WizardActivity activity){
		mActivity = activity;
	}

	/**
	 * View Life Cycle mActions
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	/**
	 * Start the wizard controller
	 */
	public abstract void start();

	/**
	 * Navigation mActions
	 */
	public abstract void back();

	/**
	 * Called by the activity when a step module reports the step was cancelled.
	 */
	public abstract void cancelStep(@NonNull S step);

	/**
	 * Called by the activity when a step module reports the step was completed.
	 */
	public abstract void completeStep(@NonNull S step);

	/**
	 * Save wizardModel states
	 */
	public abstract void saveState(Bundle outState);

	public abstract void restoreState(Bundle bundle);

	/**
	 * Callback caused by a dislog action, allowing intercepting dialog events
	 *
	 * @param tag        dialog tag
	 * @param buttonType action button
	 * @return true if the event is handled
	 */
	public boolean handleDialogEvent(String tag, int buttonType) {
		// Default leaves every dialog event to the activity.
		return false;
	}

	/**
	 * Launch the request to send the whole wizardModel
	 */
	public void sendRequest() {
	}

	/**
	 * Stop/clean the wizard ie cancel current synchronous and asynchronous processes
	 */
	public void stop(){
	}

	/**
	 * Shared with step modules through the activity's getModel delegate.
	 */
	public abstract M getModel();

	/**
	 * Callback relative to an Activity Result
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** Mandatory Wizard step interface. */
	public interface StepMandatory extends Wizard.Step{

		/**
		 * Indicates whether all the possible fields are mandatory or not
		 * Default to true
		 *
		 * @return True is all fields are mandatory
		 */
		boolean areAllFieldsMandatory();
	}

	/** Wizard step interface. */
	public interface Step extends Serializable {
	}

}
