package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Wizard page that collects the account alias. Creating the view sends a display stat, binds the
 * views, sets the alias field as the last pattern view, and fills it from the model. On resume it
 * updates the continue button, shows the keyboard and, after a delay, scrolls down and focuses the
 * input. Continue saves the alias into the model and completes the step only if the field's
 * pattern matches; otherwise it shows the error text.
 */
public class AliasModule extends AccountWizardStepModule<UserAccount> {

    /**
     * The button check uses a strict greater-than, so a mandatory alias needs at least 3
     * characters: "ab" keeps continue disabled and "abc" enables it.
     */
    private static final int MIN_ALIAS_LENGTH = 2;

    @BindView(R.id.alias_container)
    PatternView mAliasField;

    @BindView(R.id.continue_button)
    PJButton mContinueButton;

    @BindView(R.id.account_alias_scrollview_container)
    ScrollView mScrollView;

    @BindView(R.id.pattern_view_error)
    TextView mErrorMessage;

    public static AliasModule newInstance(Bundle arguments) {
        AliasModule module = new AliasModule();
        module.setArguments(arguments);
        return module;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_profile_pseudo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PJStatHelper.sendStat(getString(R.string.account_create_login_d));

        // It binds the views, so it must run before setListeners and restoreValues, which use
        // them.
        initViews(view);
        setListeners();
        restoreValues(getModel());
    }

    @Override
    @NonNull
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_ALIAS;
    }

    private void initViews(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        // Optional steps get the generic input hint instead of the alias-specific one.
        mAliasField.setHint(areAllFieldsMandatory() ? R.string.account_profile_input_alias_hint : R.string.account_profile_input_hint);

        // The alias is the only pattern view on this page, so it is also the last, and Next or
        // Done on it hides the keyboard.
        setLastPatternViewListener(mAliasField);
    }

    private void setListeners() {
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAlias();
            }
        });
    }

    @Override
    public void restoreValues(@Nullable UserAccount account) {
        // With no model, the field keeps whatever text it has.
        if (account != null) {
            String alias = account.alias;
            mAliasField.setText(alias);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateContinueButtonState();

        // Looks up the EditText inside the PatternView by its inner id, so the keyboard and focus
        // target the actual input.
        final EditText aliasField = (EditText) mAliasField.findViewById(R.id.pattern_view_input);
        showSoftKeyboard(aliasField);

        // scroll to the bottom and focus the alias input after a short delay
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolling to the bottom brings the input and the continue button into view above
                // the keyboard.
                mScrollView.fullScroll(View.FOCUS_DOWN);
                aliasField.requestFocus();
            }
        }, PhoneModule.SMOOTH_SCROLL_DELAY);
    }

    @Nullable
    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_create_alias_toolbar_title);
    }

    @Override
    public void updateContinueButtonState() {
        // When the step is optional, the button is always enabled, whatever the text.
        mContinueButton.setEnabled(!areAllFieldsMandatory() || mAliasField.getText().length() > MIN_ALIAS_LENGTH);
    }

    private void submitAlias() {
        // The enabled state checks only length, so a long enough alias can still fail the pattern
        // here. It is then not saved, and the step stays open.
        if (mAliasField.isPatternMatched()) {
            saveAliasAndComplete(mAliasField.getText());
        } else {
            mErrorMessage.setVisibility(View.VISIBLE);
        }

        // Both stats are sent on every click, whether or not the alias was accepted.
        PJStatHelper.setContextValueForAccountPage(PJApplication.getApplication(), PJStatHelper.AccountPage.PSEUDO);
        PJStatHelper.sendStat(getString(R.string.account_create_continue_c));
    }

    private void saveAliasAndComplete(@Nullable String alias) {
        // The step completes even without a model, and the alias is simply not stored.
        UserAccount userAccount = getModel();
        if (userAccount != null) {
            userAccount.alias = alias;
        }
        onStepCompleted();
    }
}
