/*
 * Base class for account wizard page fragments. After the view is created, it can relabel the
 * continue button from a string resource passed in the arguments. It also wires PatternView inputs
 * to one shared listener, which re-evaluates the continue button on each validity change and hides
 * the keyboard when the last registered field finishes editing. Subclasses supply restoreValues
 * and updateContinueButtonState.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.widget.PatternView;
import fr.evromex.ui.wizard.WizardStepModule;

public abstract class AccountWizardStepModule<Model> extends WizardStepModule<Model> {

    /**
     * Argument key for a string resource id used as the continue button label. An absent key or a
     * value of 0 keeps the layout's text.
     */
    public static final String KEY_ACCOUNT_VALIDATE_BUTTON_LABEL = "x-wizard-step.WizardStepModuleValidateButtonLabel";

    /**
     * Created lazily by setPatternViewListener and then shared by all pattern views of this
     * module.
     */
    private PatternViewListener patternViewListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyValidateButtonLabel(view);
    }

    /**
     * getArguments() must not be null here, so modules are expected to be created with arguments,
     * as the newInstance factories do.
     */
    private void applyValidateButtonLabel(View view) {
        Button mValidateButton = ButterKnife.findById(view, R.id.continue_button);
        Bundle args = getArguments();
        @StringRes int label = args.getInt(KEY_ACCOUNT_VALIDATE_BUTTON_LABEL, 0);
        // The layout may have no continue_button, and then nothing happens.
        if (mValidateButton != null && label > 0) {
            mValidateButton.setText(label);
        }
    }

    /**
     * Sets the listeners on the given pattern view and marks it as the last one,
     * whose editor action hides the soft keyboard.
     */
    public void setLastPatternViewListener(@NonNull PatternView patternView) {
        setPatternViewListener(patternView);
        // Only one id is remembered, so a later call moves the keyboard-hiding behaviour to the
        // newer view.
        patternViewListener.rememberPatternView(patternView);
    }

    /**
     * Sets the shared state and editor action listener on the given pattern view.
     */
    public void setPatternViewListener(@NonNull PatternView patternView) {
        if (patternViewListener == null) {
            patternViewListener = new PatternViewListener();
        }
        patternView.setOnStateChangeListener(patternViewListener);
        patternView.setOnEditorActionListener(patternViewListener);
    }

    public abstract void restoreValues(Model model);

    protected abstract void updateContinueButtonState();

    /**
     * Provides a callback listener for pattern view
     */
    class PatternViewListener implements PatternView.OnEditorActionListener, PatternView.OnStateChangeListener {

        /**
         * -1 means no last view has been registered yet.
         */
        private int lastPatternViewId = -1;

        @Override
        public void onPatternViewStateChanged(@NonNull PatternView patternView, boolean isValid) {
            // The validity flag is ignored, and each subclass recomputes the button state from its
            // own fields.
            updateContinueButtonState();
        }

        @Override
        public boolean onPatternViewEditorAction(@NonNull PatternView patternView, int actionId) {
            // hide the keyboard when the last pattern view finishes editing
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Other fields let Next and Done move focus as usual. Only the remembered last
                // field hides the keyboard and drops focus.
                if (patternView.getId() == lastPatternViewId) {
                    hideSoftKeyboard();
                    patternView.clearFocus();
                }
            }
            return false;
        }

        void rememberPatternView(@NonNull PatternView patternView) {
            this.lastPatternViewId = patternView.getId();
        }
    }
}
