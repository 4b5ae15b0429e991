/*
 * Wizard step that shows the CGU acceptance view and lets the user continue only once it is
 * checked. On view creation it sends a display stat, binds the views, wires the CGU and button
 * listeners, then restores the checkbox from the shared model so the button matches it. Clicking
 * continue while the UI is enabled sets both acceptance flags on the model and completes the step.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.CguValidationConfigCreator;
import fr.evromex.ui.shared.views.CguValidationView;

public class CguModule extends AccountWizardStepModule<UserAccount> {

    /**
     * Enabled only while the CGU view reports a valid state; see updateContinueButtonState.
     */
    @BindView(R.id.continue_button)
    TextView mContinueButton;

    @BindView(R.id.account_cgu_view)
    CguValidationView mCguView;

    //region Instantiation

    /**
     * Create a new instance.
     */
    public static CguModule newInstance(@NonNull Bundle args) {
        CguModule fragment = new CguModule();
        fragment.setArguments(args);

        return fragment;
    }

    //endregion

    //region ------------------------------------ onCreateView & powered by ---------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_connect_cgu, container, false);
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_PROFILE_CGU;
    }

    @Nullable
    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_connect_toolbar_title);
    }

    //endregion

    //region ------------------------------------ View -----------------------------------

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sent each time the view is created, not once per fragment instance.
        PJStatHelper.sendStat(getString(R.string.account_terms_accept_d));

        // Bind the views and configure the CGU view
        initViews(view);

        setListeners();

        // Runs after the listeners are set. restoreValues refreshes the button itself; with a null
        // model nothing changes and the button keeps the enabled state the layout gave it.
        restoreValues(getModel());
    }

    /**
     * Binds the views and configures the CGU view
     *
     * @param view the view of this fragment
     */
    private void initViews(@NonNull View view) {
        // Must run before mCguView or mContinueButton are used, since both stay null until bound.
        ButterKnife.bind(this, view);
        mCguView.setConfig(CguValidationConfigCreator.create());
    }

    /**
     * Set the listeners for the CGU view and the submit button
     */
    private void setListeners() {

        mCguView.setCguValidationListener(new CguValidationView.CguViewStateListener() {
            @Override
            public void onCguStateChanged(boolean isCguChecked) {
                // The checked flag is ignored; the button re-reads validity from the view itself.
                updateContinueButtonState();
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks made while the UI is disabled are dropped, so the model is not touched
                // and the step does not complete.
                if (isUiEnabled()) {
                    acceptCgu();
                }
            }
        });
    }

    /**
     * Marks the CGU as accepted in the model and completes the step
     */
    private void acceptCgu() {

        UserAccount model = getModel();
        if (model != null) {
            // Both flags are set together because restoreValues shows the box checked only when
            // both are true.
            model.globalCguAccepted = true;
            model.pjCguAccepted = true;
        }

        // onStepCompleted is called whether or not a model exists, so with no model the step
        // completes without recording acceptance.
        onStepCompleted();
    }

    /**
     * Validate the form to enable/disable the submit button
     */
    @Override
    public void updateContinueButtonState() {
        mContinueButton.setEnabled(mCguView.isCguValid());
    }

    @Override
    public void restoreValues(@Nullable UserAccount userAccount) {
        if (userAccount != null) {
            // Example: pjCguAccepted true with globalCguAccepted false gives false, so the box is
            // shown unchecked.
            boolean cguValid = userAccount.pjCguAccepted && userAccount.globalCguAccepted;
            mCguView.setChecked(cguValid);
            updateContinueButtonState();
        }
    }
    //endregion
}
