/*
 * Wizard page that collects a birth date through a date picker dialog. The date is shown and
 * parsed as text in dd/MM/yyyy, so the text field holds the page's only copy of the choice until
 * continue writes it to the model. The picker's latest allowed date is 13 years before now.
 * Whether the picker is open is saved in the instance state and checked on resume, so the dialog
 * is dismissed on pause and shown again afterwards.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.DatePickerDialog;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.PJUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BirthdayModule extends AccountWizardStepModule<UserAccount> {

    /**
     * Used both to format the picked date into mDateText and to parse it back, so the two must
     * stay identical for the round trip to work.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final int MINIMUM_AGE = 13;

    @BindView(R.id.birth_date_container)
    View mBirthDateField;

    @BindView(R.id.date)
    TextView mDateText;

    @BindView(R.id.continue_button)
    Button mContinueButton;

    /**
     * Kept so onPause can dismiss an open dialog; it is set back to null once a date is picked or
     * the dialog is dismissed.
     */
    private Dialog datePickerDialog;

    private static final String KEY_DATE_PICKER_SHOWN = "x-date-picker-shown";
    /**
     * Set to true when the picker opens and to false only when a date is picked. It is saved with
     * the instance state and read in onResume to reopen the dialog.
     */
    private boolean datePickerShown;

    public static BirthdayModule newInstance(@NonNull Bundle arguments) {
        BirthdayModule module = new BirthdayModule();
        module.setArguments(arguments);
        return module;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_profile_birthdate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PJStatHelper.sendStat(getString(R.string.account_create_date_d));

        initViews(view);
        setListeners();
        // The model's date is restored before the saved picker flag is read, so a reopened picker
        // starts from the restored text.
        restoreValues(getModel());

        if (savedInstanceState != null) {
            datePickerShown = savedInstanceState.getBoolean(KEY_DATE_PICKER_SHOWN);
        }
    }

    @Override
    @NonNull
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_BIRTHDATE;
    }

    private void initViews(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        // Optional steps get the generic input hint.
        mDateText.setHint(areAllFieldsMandatory() ? R.string.account_profile_birth_date_hint : R.string.account_profile_input_hint);
    }

    private void setListeners() {
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueClicked();
            }
        });

        mBirthDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    @Override
    public void restoreValues(@Nullable UserAccount account) {
        // With no model or no birth date, null is passed on, which empties the text.
        Calendar calendarBirthDate = null;
        if (account != null && account.birthDate != null) {
            calendarBirthDate = Calendar.getInstance();
            calendarBirthDate.setTime(account.birthDate);
        }
        updateDateField(calendarBirthDate);
    }

    @Override
    protected void updateContinueButtonState() {
        // Uses the displayed text as the source of truth, so the button is enabled only when the
        // step is optional or a date has been picked.
        mContinueButton.setEnabled(!areAllFieldsMandatory() || !mDateText.getText().toString().isEmpty());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_DATE_PICKER_SHOWN, datePickerShown);
    }

    private void showDatePicker() {
        Calendar currentCalendar;

        try {
            Calendar maxCalendar = GregorianCalendar.getInstance();
            // maxCalendar is now minus MINIMUM_AGE years, so the picker cannot go past the date 13
            // years before the current time.
            maxCalendar.add(Calendar.YEAR, -MINIMUM_AGE);

            //if a date is defined, we keep it. Otherwise, we display the latest allowed date in datepicker.
            currentCalendar = GregorianCalendar.getInstance();

            String itemText = mDateText.getText().toString();
            if (itemText.isEmpty()) {
                // With no date chosen yet, the picker opens on the latest allowed date.
                currentCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
            } else {
                // The text was written by updateDateField in DATE_FORMAT, so it parses back to the
                // chosen day.
                Date currentDate = DateUtils.getDateFromString(itemText, DATE_FORMAT);
                currentCalendar.setTime(currentDate);
            }
            // Set only after parsing succeeds. A ParseException leaves the flag as it was, and no
            // dialog is shown.
            datePickerShown = true;

            datePickerDialog = DatePickerDialog.create(getActivity(), currentCalendar, null, maxCalendar, new DatePickerDialog.DatePickerDialogListener() {
                @Override
                public void onSetListener(Calendar selectCalendar) {
                    // Clears the flag and the reference before updating the field, so a later
                    // resume does not reopen a picker that has already finished.
                    datePickerShown = false;
                    datePickerDialog = null;
                    updateDateField(selectCalendar);
                }
            }, getString(R.string.choose_date_title), getString(R.string.choose), "");
            datePickerDialog.show();

        } catch (ParseException e) {
            PJUtils.log(PJUtils.LOG.ERROR, "Date parsing failed");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page has no text input, so the soft keyboard is kept hidden while it is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Reopens a picker that was open when the page paused or was recreated.
        if (datePickerShown) {
            showDatePicker();
        }
    }

    @Override
    public void onPause() {
        // The flag is left true, so onResume shows a fresh dialog.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        super.onPause();
    }

    @Nullable
    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_create_birth_date_toolbar_title);
    }

    private void onContinueClicked() {
        // Stats are sent before parsing, so they go out even when parsing fails.
        PJStatHelper.setContextValueForAccountPage(PJApplication.getApplication(), PJStatHelper.AccountPage.DATE);
        PJStatHelper.sendStat(getString(R.string.account_create_continue_c));

        try {
            String dateStr = mDateText.getText().toString();
            // Empty text gives a null date, which still completes the step. A parse failure is
            // logged instead, and the step is not completed.
            saveBirthDate(dateStr.isEmpty() ? null : DateUtils.getDateFromString(dateStr, DATE_FORMAT));
        } catch (ParseException e) {
            PJUtils.log(PJUtils.LOG.ERROR, "Date parsing failed");
        }
    }

    private void saveBirthDate(@Nullable Date date) {
        // A null date leaves any existing model birthDate untouched.
        if (date != null) {
            UserAccount userAccount = getModel();
            if (userAccount != null) {
                userAccount.birthDate = date;
            }
        }
        onStepCompleted();
    }

    public void updateDateField(@Nullable Calendar calendar) {
        // A null calendar clears the text, and the continue button is then re-evaluated against
        // the new text.
        mDateText.setText(calendar == null ? "" : DateUtils.getFormatedDate((GregorianCalendar) calendar, DATE_FORMAT));
        updateContinueButtonState();
    }
}
