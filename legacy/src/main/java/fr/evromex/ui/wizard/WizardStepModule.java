/*
 * Base fragment for one wizard step. On attach it takes its host activity as a Delegate, and on
 * creation it reads its Wizard.Step from the arguments under KEY_WIZARD_STEP. Step callbacks and
 * model access then go through that delegate, with this module's step passed along. The arguments
 * bundle must be set before the fragment is created.
 */
package fr.evromex.ui.wizard;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import fr.evromex.ui.account.AccountModule;

/**
 * Inherit of this class to create a module handling a step of the wizard.<br/>
 * The hosting activity must implement {@link Delegate}.
 *
 * @param <M> wizard model type
 */
public abstract class WizardStepModule<M> extends AccountModule {
    public static final String KEY_WIZARD_STEP = "x-wizard-step.WizardStepModule";
    private Delegate<M> delegate;
    private Wizard.Step step;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // At runtime the cast checks only the Delegate interface, not its type parameter. A
            // host that does not implement Delegate fails here with a readable message.
            delegate = (Delegate<M>) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement WizardStepModule.Delegate");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step = (Wizard.Step) getArguments().getSerializable(KEY_WIZARD_STEP);
    }

    public boolean areAllFieldsMandatory() {
        // Steps that are not StepMandatory count as having all fields mandatory. A StepMandatory
        // whose areAllFieldsMandatory returns false makes this return false.
        return !(step instanceof Wizard.StepMandatory) || ((Wizard.StepMandatory) step).areAllFieldsMandatory();
    }

    protected void onStepCancelled() {
        delegate.onStepCancelled(step);
    }

    public void onStepCompleted() {
        delegate.onStepCompleted(step);
    }

    public M getModel() {
        return delegate.getModel();
    }

    public interface Delegate<T> {

        void onStepCancelled(Wizard.Step step);

        void onStepCompleted(Wizard.Step step);

        T getModel();
    }

}
