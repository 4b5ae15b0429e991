/*
 * Runs the account wizard step for the phone number and stores it in the shared UserAccount model.
 * After view creation the field is filled from the model. On each resume the button state is
 * refreshed, the keyboard opened and, after a short delay, the form scrolled to its end and the
 * input focused. Continue saves the number only when it matches or is empty while optional.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.PJButton;
import fr.evromex.ui.widget.PatternView;

public class PhoneModule extends AccountWizardStepModule<UserAccount> {

	/**
	 * Delay in milliseconds that onResume passes to postDelayed before scrolling and focusing.
	 */
	public static final int SMOOTH_SCROLL_DELAY = 200;
	@BindView(R.id.continue_button)
	PJButton mContinueButton;
	@BindView(R.id.phone_container)
	PatternView mPhoneField;
	@BindView(R.id.pattern_view_error)
	TextView mErrorMessage;
	@BindView(R.id.account_phone_scrollview_container)
	ScrollView mScrollView;

	public static PhoneModule newInstance(Bundle bundle) {
		PhoneModule result = new PhoneModule();
		result.setArguments(bundle);
		return result;
	}

	@Override
	@NonNull
	public fr.evromex.modules.Module.NAME getName() {
		return fr.evromex.modules.Module.NAME.ACCOUNT_PHONE;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	                         final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.account_profile_phone, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		PJStatHelper.sendStat(getString(R.string.account_create_login_d));

		initViews(view);
		setListeners();

		restoreValues(getModel());
	}

	/**
	 * Binding must precede the hint change here and setListeners, since both use the bound fields.
	 */
	private void initViews(@NonNull final View view) {
		ButterKnife.bind(this, view);

		mPhoneField.setHint(areAllFieldsMandatory() ? R.string.account_profile_input_phone_hint : R.string.account_profile_input_hint);

		setLastPatternViewListener(mPhoneField);
	}

	private void setListeners() {
		mContinueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				submitPhoneNumber();
			}
		});
	}

	@Override
	public void restoreValues(@Nullable final UserAccount model) {
		if (model != null) {
			final String phoneNumber = model.phoneNumber;
			mPhoneField.setText(phoneNumber);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateContinueButtonState();
		// The EditText inside the PatternView is looked up by id so the keyboard and focus reach
		// the real input; being final, the delayed Runnable can capture it.
		final EditText inputField = ButterKnife.findById(mPhoneField, R.id.pattern_view_input);
		showSoftKeyboard(inputField);
		mScrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mScrollView.fullScroll(View.FOCUS_DOWN);
				inputField.requestFocus();
			}
		}, SMOOTH_SCROLL_DELAY);
	}

	@Override
	public String getDefaultTitle() {
		return getString(R.string.account_profile_toolbar_title);
	}

	@Override
	public void updateContinueButtonState() {
		// The button is enabled when the field is optional, but submitPhoneNumber still saves only a
		// matching number or an empty optional one.
		final boolean mandatoryFieldsFilled = !areAllFieldsMandatory() || mPhoneField.isPatternMatched();
		mContinueButton.setEnabled(mandatoryFieldsFilled);
	}

	/**
	 * Example with the field optional: empty text saves an empty number and completes the step,
	 * while non-empty text that does not match shows the error and stays on the step.
	 */
	private void submitPhoneNumber() {
		if (mPhoneField.isPatternMatched()
				|| (!areAllFieldsMandatory() && TextUtils.isEmpty(mPhoneField.getText()))) {
			savePhoneNumber(mPhoneField.getText());
		} else {
			// An unmatched number, other than an empty optional one, shows the error and does not
			// complete the step.
			mErrorMessage.setVisibility(View.VISIBLE);
		}
		// Statistics are sent on every tap, whether or not the number was accepted.
		PJStatHelper.setContextValueForAccountPage(PJApplication.getApplication(), PJStatHelper.AccountPage.PHONE);
		PJStatHelper.sendStat(getString(R.string.account_create_continue_c));
	}

	/**
	 * The step completes even with a null model, and the number is then not stored.
	 */
	private void savePhoneNumber(@NonNull final String phoneNumber) {
		final UserAccount model = getModel();
		if (model != null) {
			model.phoneNumber = phoneNumber;
		}
		onStepCompleted();
	}
}
