/*
 * Wizard step that collects the user's zip code in a pattern-checked field. On view creation it
 * sends a display stat, binds the views, picks the hint by mandatory mode and fills the field from
 * the model. On resume it refreshes the continue button and opens the keyboard on the field's
 * input. Continue saves a matched zip code and completes the step, or completes it without saving
 * when fields are optional, then sends the continue stats.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.widget.PatternView;

public class CityModule extends AccountWizardStepModule<UserAccount> {

    @BindView(R.id.city_container)
    PatternView mZipCodeField;

    @BindView(R.id.continue_button)
    Button mContinueButton;

    //region Instantiation

    public static CityModule newInstance(Bundle args) {
        CityModule fragment = new CityModule();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region ------------------------------------ onCreateView & powered by ------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_profile_city, container, false);
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CITY;
    }

    //endregion

    //region ------------------------------------ View ------------------------------------

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PJStatHelper.sendStat(getString(R.string.account_create_city_d));

        // Bind the views and configure the zip code field
        initViews(view);

        setListeners();

        restoreValues(getModel());
    }

    private void initViews(@NonNull View view) {
        ButterKnife.bind(this, view);

        setLastPatternViewListener(mZipCodeField);

        mZipCodeField.setHint(areAllFieldsMandatory() ? R.string.account_profile_input_city_hint : R.string.account_profile_input_hint);
    }

    private void setListeners() {
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitZipCode();
            }
        });
    }

    @Override
    public void restoreValues(@Nullable UserAccount userAccount) {
        // A null zip code leaves the field as it is rather than clearing it.
        if (userAccount != null && userAccount.zipCode != null) {
            mZipCodeField.setText(userAccount.zipCode);
        }
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume because restoreValues in this class does not update the button.
        updateContinueButtonState();
        // The cast requires the child with id pattern_view_input inside the PatternView to be an
        // EditText; any other view type throws ClassCastException here.
        View zipCodeView = mZipCodeField.findViewById(R.id.pattern_view_input);
        showSoftKeyboard((EditText) zipCodeView, true);
    }

    @Nullable
    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_create_city_toolbar_title);
    }

    /**
     * Validate the form to enable/disable the submit button
     */
    @Override
    public void updateContinueButtonState() {
        // Example: with optional fields an empty or malformed zip code still enables the button;
        // with mandatory fields it stays disabled until the pattern matches.
        mContinueButton.setEnabled(!areAllFieldsMandatory() || mZipCodeField.isPatternMatched());
    }

    /**
     * Saves the zip code when it matches and sends the continue stats
     */
    private void submitZipCode() {

        // An unmatched zip code is not saved, and the step is completed only when fields are
        // optional; the continue stats below are still sent.
        if (mZipCodeField.isPatternMatched()) saveZipCode(mZipCodeField.getText());
        else if (!areAllFieldsMandatory()) onStepCompleted();

        // The page context and continue stat are sent on every click, whichever branch above ran,
        // with the context set before the stat.
        PJStatHelper.setContextValueForAccountPage(PJApplication.getApplication(), PJStatHelper.AccountPage.VILLE);
        PJStatHelper.sendStat(getString(R.string.account_create_continue_c));
    }

    private void saveZipCode(@Nullable String zipCode) {
        // The zip code is written into the shared model; with no model the text is dropped but the
        // step still completes.
        UserAccount model = getModel();
        if (model != null) {
            model.zipCode = zipCode;
        }
        onStepCompleted();
    }
}
