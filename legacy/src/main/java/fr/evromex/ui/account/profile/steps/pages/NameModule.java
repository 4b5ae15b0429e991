/*
 * Runs the account wizard step where the user enters first name, last name and civility, and
 * writes them into the shared UserAccount model. onViewCreated binds the views, installs listeners
 * and then fills the fields from the model. Every radio change or text edit re-runs the check that
 * enables the continue button. Tapping continue copies the three values into the model, completes
 * the step through the inherited wizard logic and sends page statistics.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.account.Civility;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.widget.PatternView;

public class NameModule extends AccountWizardStepModule<UserAccount> {

	@BindView(R.id.continue_button)
	Button mContinueButton;
	@BindView(R.id.lastname_container)
	PatternView mLastNameField;
	@BindView(R.id.firstname_container)
	PatternView mFirstNameField;
	@BindView(R.id.account_civility_radio_group)
	RadioGroup mCivilityRadioGroup;

	public static NameModule newInstance(Bundle bundle) {
		NameModule result = new NameModule();
		result.setArguments(bundle);
		return result;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                         final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.account_profile_name, container, false);
	}

	@Override
	@NonNull
	public fr.evromex.modules.Module.NAME getName() {
		return fr.evromex.modules.Module.NAME.ACCOUNT_NAME;
	}

	@Nullable
	@Override
	public String getDefaultTitle() {
		return getString(R.string.account_create_name_toolbar_title);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		PJStatHelper.sendStat(getString(R.string.account_create_name_d));

		initViews(view);
		setListeners();

		restoreValues(getModel());
	}

	/**
	 * Binding must come first, because every later line here and in setListeners dereferences the
	 * bound fields. When not all fields are mandatory, both name fields get a shared non-mandatory
	 * pattern and a generic hint instead of their specific hints.
	 */
	private void initViews(@NonNull final View view) {
		ButterKnife.bind(this, view);
		setPatternViewListener(mFirstNameField);
		setLastPatternViewListener(mLastNameField);

		if (areAllFieldsMandatory()) {
			mFirstNameField.setHint(R.string.account_profile_input_firstname_hint);
			mLastNameField.setHint(R.string.account_profile_input_lastname_hint);
		} else {
			mFirstNameField.setPattern(getString(R.string.pattern_name_non_mandatory));
			mLastNameField.setPattern(getString(R.string.pattern_name_non_mandatory));
			mFirstNameField.setHint(R.string.account_profile_input_hint);
			mLastNameField.setHint(R.string.account_profile_input_hint);
		}
	}

	private void setListeners() {
		// A civility choice can turn the form valid or invalid, so each change re-evaluates the
		// continue button.
		mCivilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final RadioGroup radioGroup, final int id) {
				mCivilityRadioGroup.requestFocus();
				updateContinueButtonState();
			}
		});

		// One listener serves both name fields, so an edit in either refreshes the error display
		// of both before applying the same check as updateContinueButtonState.
		PatternView.OnTextChangeListener patternViewOnTextChangeListener = new PatternView.OnTextChangeListener() {
			@Override
			public void onPatternViewTextChanged(final PatternView container, final String text) {
				mFirstNameField.showErrorIfNeeded();
				mLastNameField.showErrorIfNeeded();
				mContinueButton.setEnabled(isFormValid());
			}
		};
		mFirstNameField.setOnTextChangeListener(patternViewOnTextChangeListener);
		mLastNameField.setOnTextChangeListener(patternViewOnTextChangeListener);
	}

	@Override
	public void restoreValues(@Nullable final UserAccount model) {
		if (model != null) {
			final String firstName = model.firstName;
			final String lastName = model.lastName;
			mFirstNameField.setText(firstName);
			mLastNameField.setText(lastName);
			if (!Civility.NONE.equals(model.title)) {
				mCivilityRadioGroup.check(getCivilityButtonId(model.title));
			}
		}

		updateContinueButtonState();
	}

	@Override
	public void updateContinueButtonState() {
		mContinueButton.setEnabled(isFormValid());
	}

	/**
	 * The click does not recheck validity and relies on the button being enabled only while
	 * isFormValid holds. The model is updated and the step completed before statistics are sent.
	 */
	@OnClick(R.id.continue_button)
	void onContinueButtonClick() {
		saveNameAndCivility(mFirstNameField.getText(), mLastNameField.getText(), getSelectedCivility());
		PJStatHelper.setContextValueForAccountPage(PJApplication.getApplication(), PJStatHelper.AccountPage.NOM);
		PJStatHelper.sendStat(getString(R.string.account_create_continue_c));
	}

	/**
	 * MISTER maps to the mister button and every other civility to the miss button; restoreValues
	 * never passes NONE here.
	 */
	private int getCivilityButtonId(@NonNull final Civility civility) {
		return Civility.MISTER.equals(civility) ? R.id.account_civility_mister : R.id.account_civility_miss;
	}

	@NonNull
	private Civility getSelectedCivility() {
		final int checkedRadioButtonId = mCivilityRadioGroup.getCheckedRadioButtonId();
		Civility title = Civility.NONE;
		if (checkedRadioButtonId == R.id.account_civility_mister) {
			title = Civility.MISTER;
		} else if (checkedRadioButtonId == R.id.account_civility_miss) {
			title = Civility.MISSES;
		}
		return title;
	}

	/**
	 * Example: mister checked, first name matching and last name not matching gives false and a
	 * disabled button; all three conditions must hold.
	 */
	private boolean isFormValid() {
		return !Civility.NONE.equals(getSelectedCivility())
			&& mFirstNameField.isPatternMatched()
			&& mLastNameField.isPatternMatched();
	}

	/**
	 * The step completes even when the model is null, and the values are then not stored.
	 */
	private void saveNameAndCivility(@NonNull final String firstName, @NonNull final String lastName,
		@NonNull final Civility title) {
		final UserAccount model = getModel();
		if (model != null) {
			model.firstName = firstName;
			model.lastName = lastName;
			model.title = title;
		}
		onStepCompleted();
	}
}
