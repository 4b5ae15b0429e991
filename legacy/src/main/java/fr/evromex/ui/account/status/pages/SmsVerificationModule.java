/*
 * Drives phone verification by SMS code. On a fresh page it asks AccountManager to send a code;
 * the user types it into a PatternView, and the continue button submits it for validation. A
 * bottom sheet supplied by the host activity lets the user edit the phone number; saving it
 * updates the user account, and on success a new code is sent. Each of the three network
 * operations sets a pending flag that disables the buttons and shows the progress bar, and the
 * flags are kept in the instance state. Listeners are wrapped in sticky listeners that stay
 * registered on AccountManager, while the inner listener is removed in onPause and recreated in
 * onResume. SmsDelayer decides when resending is allowed and drives the countdown text.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.PJTextView;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.StickySmsCodeSentListener;
import fr.evromex.ui.account.listeners.StickySmsCodeValidateListener;
import fr.evromex.ui.account.listeners.StickyUpdateUserAccountListener;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.profile.steps.pages.AccountHeader;
import fr.evromex.ui.account.status.ModalishBottomSheetHandler;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.account.utils.SmsDelayer;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.utils.PJUtils;

/**
 * Module which displays the sms-activation ui.
 */
public class SmsVerificationModule extends AccountModule implements SmsDelayer.Listener {

    /**
     * Instance-state keys for the three pending flags, written in onSaveInstanceState and read
     * back in restoreState.
     */
    private static final String SENT_SMS_OPERATION_KEY = "x-pending-sent-sms-operation";

    private static final String VALIDATE_SMS_OPERATION_KEY = "x-pending-validate-sms-operation";

    private static final String ACCOUNT_UPDATE_OPERATION_KEY = "x-pending-user-account-update-operation";

    public static SmsVerificationModule newInstance() {
        SmsVerificationModule instance = new SmsVerificationModule();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Callback for the host activity; the validation listener calls it only when the activity
     * implements this interface.
     */
    public interface SmsVerificationDelegate {
        void onSmsVerificationSuccess();

        void onSmsVerificationFailed();
    }

    public interface SmsCodeSentDelegate {
        void onSmsSentSuccess();

        void onSmsSentFailed();
    }

    @BindView(R.id.header)
    AccountHeader mHeader;

    @BindView(R.id.sms_verification)
    PJTextView mSmsVerification;

    @BindView(R.id.code_container)
    PatternView mCodeContainerView;

    @BindView(R.id.continue_button)
    View mContinueButtonView;

    @BindView(R.id.progressBar)
    View mProgressbar;

    /**
     * Views inside the resend bottom sheet. setupBottomSheet finds them in the sheet root returned
     * by the host activity, so they are not part of this fragment's bound view.
     */
    View resendSheetView;
    PatternView resendTelephoneInput;
    TextView resendContinueButton;
    View resendActiveArea;
    TextView resendDelayMessage;

    private AccountManager accountManager;
    private BottomSheetBehavior bottomSheetBehavior;
    private ModalishBottomSheetHandler bottomSheetHandler;
    private SmsDelayer smsDelayer;

    /**
     * Each flag is true from the start of an operation until its listener reports a result. While
     * any flag is true, both continue buttons are disabled and the progress bar shows.
     */
    private boolean accountUpdatePending;
    private boolean sentSmsPending;
    private boolean validationPending;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Without this interface bottomSheetHandler stays null, while setupBottomSheet and the
        // resend flow both call it.
        if (activity instanceof ModalishBottomSheetHandler) {
            bottomSheetHandler = (ModalishBottomSheetHandler) activity;
        } else {
            PJUtils.log(PJUtils.LOG.ERROR, "Host activity must implement ModalishBottomSheetHandler");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountManager = ServiceLocator.create().findAccountManager();
        smsDelayer = new SmsDelayer(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_sms_verification, container, false);
    }

    /**
     * Order matters. setupBottomSheet finds the resend views that setPatternStateListeners and
     * setResendContinueListener attach listeners to, and restoreState may send an SMS, which
     * updates those buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setupBottomSheet();
        showPhoneNumber();
        setPatternStateListeners();
        setResendContinueListener();
        restoreState(savedInstanceState);
    }

    /**
     * A fresh page sends a code at once, but only when SmsDelayer allows it. On recreation nothing
     * is re-sent; only the flags come back, and onResume uses them to reattach inner listeners to
     * the sticky listeners still registered on AccountManager.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) { //new page
            if (smsDelayer.isSmsSendingAllowed()) {
                sendSmsIfAllowed();
            }
        } else { //restore
            validationPending = savedInstanceState.getBoolean(VALIDATE_SMS_OPERATION_KEY);
            sentSmsPending = savedInstanceState.getBoolean(SENT_SMS_OPERATION_KEY);
            accountUpdatePending = savedInstanceState.getBoolean(ACCOUNT_UPDATE_OPERATION_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only between onStart and onStop, so delay changes and ticks reach the module
        // only while it is started.
        smsDelayer.register(this);

        // Refreshes the buttons and the delay area, since the pending flags and the delay may have
        // changed while the module was stopped.
        updateButtonsState();
        updateDelayVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each operation still pending gets a fresh inner listener inside the sticky wrapper,
        // which stayed on AccountManager during the pause.
        if (sentSmsPending) {
            resumeListenSent();
        }

        if (validationPending) {
            resumeListenValidation();
        }

        if (accountUpdatePending) {
            resumeListenAccountUpdated();
        }
    }

    @Override
    public void onPause() {
        // Detaches only the inner listeners, before super.onPause. The sticky wrappers stay
        // registered, so the running operations still have a listener to report to.
        if (sentSmsPending) {
            pauseListenSent();
        }

        if (validationPending) {
            pauseListenValidation();
        }

        if (accountUpdatePending) {
            pauseListenAccountUpdated();
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        smsDelayer.unregister();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(VALIDATE_SMS_OPERATION_KEY, validationPending);
        outState.putBoolean(SENT_SMS_OPERATION_KEY, sentSmsPending);
        outState.putBoolean(ACCOUNT_UPDATE_OPERATION_KEY, accountUpdatePending);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.continue_button)
    void validateCode() {
        //clear focus to hide keyboard
        mCodeContainerView.clearFocus();
        // The flag is set before updateButtonsState, so the continue button is disabled and the
        // spinner shows. The listener is registered before validateSmsCode is called.
        startListenValidate();
        updateButtonsState();
        String code = mCodeContainerView.getText();
        accountManager.validateSmsCode(code, AccountProfileTypeHelper.getAccountProfile(getActivity()));
    }

    private void setResendContinueListener() {
        resendContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //clear focus to hide keypad
                resendTelephoneInput.clearFocus();
                // Collapsing the sheet and starting the update listener both happen before
                // savePhoneNumber. The result then reaches UpdateUserAccountListener, which sends
                // a new code on success.
                bottomSheetHandler.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                startListenAccountUpdated();
                updateButtonsState();
                savePhoneNumber();
            }

            private void savePhoneNumber() {
                UserAccount userAccount = accountManager.getUserAccount();
                // Overwrites the number on the current account object with the typed value, then
                // sends the whole account for update.
                userAccount.phoneNumber = resendTelephoneInput.getText();
                accountManager.updateUserAccount(userAccount, AccountProfileTypeHelper.getAccountProfile(getBaseActivity()));
            }
        });
    }

    private void setPatternStateListeners() {
        // Any state change in either input, such as a pattern becoming matched, recomputes which
        // buttons are enabled.
        mCodeContainerView.setOnStateChangeListener(new PatternView.OnStateChangeListener() {
            @Override
            public void onPatternViewStateChanged(PatternView patternView, boolean fresh) {
                updateButtonsState();
            }
        });

        resendTelephoneInput.setOnStateChangeListener(new PatternView.OnStateChangeListener() {
            @Override
            public void onPatternViewStateChanged(PatternView patternView, boolean matched) {
                updateButtonsState();
            }
        });
    }

    private void showPhoneNumber() {
        String phone = accountManager.getUserAccount().phoneNumber;
        mSmsVerification.setHtmlText(getString(R.string.account_sms_verification_description, phone));
    }

    private void setupBottomSheet() {
        Resources resources = getResources();

        // The resend layout is placed in the host activity's bottom sheet, and this call returns
        // its root, which is why the resend views are looked up from it below.
        resendSheetView = bottomSheetHandler.setBottomSheetContent(R.layout.account_sms_resend);
        bottomSheetBehavior = BottomSheetBehavior.from(resendSheetView);
        bottomSheetHandler.setBottomSheetClickablePeekArea(R.id.peekable_area);

        // The peek height fits the resend icon plus its margin twice and the divider height twice.
        // For example, a 48px icon, 8px margins and 1px dividers give 48+8+8+1+1 = 66px.
        int peekHeight = resources.getDimensionPixelSize(R.dimen.sms_resend_icon_size)
                + resources.getDimensionPixelSize(R.dimen.sms_resend_icon_margin)
                + resources.getDimensionPixelSize(R.dimen.sms_resend_icon_margin)
                + resources.getDimensionPixelSize(R.dimen.account_horizontal_divider_height)
                + resources.getDimensionPixelSize(R.dimen.account_horizontal_divider_height);

        bottomSheetHandler.setBottomSheetPeekHeight(peekHeight);
        bottomSheetHandler.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

        resendTelephoneInput = (PatternView) ButterKnife.findById(resendSheetView, R.id.sms_resend_telephone_input);
        resendContinueButton = (TextView) ButterKnife.findById(resendSheetView, R.id.sms_resend_continue_button);
        resendActiveArea = ButterKnife.findById(resendSheetView, R.id.sms_resend_active_area);
        resendDelayMessage = (TextView) ButterKnife.findById(resendSheetView, R.id.sms_resend_delay_message);

        String phone = accountManager.getUserAccount().phoneNumber;
        // Pre-fills the edit field with the account's current number.
        resendTelephoneInput.setText(phone);
    }

    private void sendSmsIfAllowed() {
        // Sends only while the account still awaits phone verification, without checking
        // SmsDelayer itself. restoreState checks the delayer before calling this; the
        // account-update path does not.
        if (accountManager.getState() == AccountManager.State.PENDING_VERIFICATION_PHONE) {
            // The delayer is notified first, so the resend wait starts when the code is requested.
            smsDelayer.notifySmsSent();

            updateButtonsState();
            startListenSent();
            accountManager.sendSmsVerificationCode();
        }
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_SMS_VERIFICATION;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_sms_verification_title);
    }

    @Override
    public void showLoading() {
        // The bound views are null until onViewCreated binds them, so loading calls made before
        // then are ignored.
        if (mProgressbar != null) {
            mProgressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressbar != null) {
            mProgressbar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        return true;
    }

    /**
     * Called when there is change in the keyboard visibility.
     */
    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {
        super.onKeyboardVisibilityChanged(isOpen);

        // With the sheet collapsed, an open keyboard hides both the sheet and its continue button.
        // With the sheet expanded, only the continue button is hidden. Other sheet states leave
        // visibility unchanged.
        switch (bottomSheetBehavior.getState()) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                resendContinueButton.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                resendSheetView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                resendContinueButton.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void updateButtonsState() {
        // Called after every flag change and input change, so the spinner and both buttons always
        // reflect the current flags.
        if (isOperationPending()) {
            showLoading();
        } else {
            hideLoading();
        }

        if (mContinueButtonView != null) {
            mContinueButtonView.setEnabled(isContinueEnabled());
        }

        if (resendContinueButton != null) {
            resendContinueButton.setEnabled(isResendEnabled());
        }
    }

    private boolean isOperationPending() {
        return accountUpdatePending || validationPending || sentSmsPending;
    }

    /**
     * Enabled only when the typed code matches its pattern and no operation is pending. For
     * example, a complete code while a send is still in flight keeps the button disabled.
     */
    private boolean isContinueEnabled() {
        return mCodeContainerView.isPatternMatched()
                && !accountUpdatePending
                && !validationPending
                && !sentSmsPending;
    }

    private boolean isResendEnabled() {
        return resendTelephoneInput.isPatternMatched()
                && !accountUpdatePending
                && !validationPending
                && !sentSmsPending;
    }

    @Override
    public void onSmsDelayStateChange() {
        updateDelayVisibility();
    }

    @Override
    public void onTick(long remaining) {
        // Ticks may come while the fragment has no view, so the countdown text is set only while
        // getView is non-null.
        if (getView() != null) {
            setDelayText(remaining);
        }
    }

    private void setDelayText(long remaining) {
        Resources resources = getResources();
        // The remaining value from SmsDelayer is inserted into the delay message as given.
        String delayText = resources.getString(R.string.sms_resend_delay_message, remaining);
        resendDelayMessage.setText(delayText);
    }

    private void updateDelayVisibility() {
        // INVISIBLE rather than GONE keeps the space of both areas reserved, so switching between
        // the resend area and the countdown does not shift the layout.
        if (smsDelayer.isSmsSendingAllowed()) {
            resendActiveArea.setVisibility(View.VISIBLE);
            resendDelayMessage.setVisibility(View.INVISIBLE);
        } else {
            resendActiveArea.setVisibility(View.INVISIBLE);
            resendDelayMessage.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Set Listeners
     */

    protected void startListenSent() {
        // The sticky wrapper is the object that stays registered on AccountManager; only its inner
        // listener changes across pause and resume.
        StickySmsCodeSentListener stickySmsCodeSentListener = new StickySmsCodeSentListener();
        stickySmsCodeSentListener.setSmsCodeSentListener(new AccountSmsCodeSentListener());
        accountManager.setSmsCodeSentListener(stickySmsCodeSentListener);
        sentSmsPending = true;
    }

    protected void stopListenSent() {
        // Clearing the flag and unregistering ends the operation, so the next onPause and onResume
        // leave it alone.
        sentSmsPending = false;
        accountManager.setSmsCodeSentListener(null);
    }

    protected void pauseListenSent() {
        AccountManager.SmsCodeSentListener existingListener = accountManager.getSmsCodeSentListener();
        // The instanceof check skips the pause when no listener, or a non-sticky one, is
        // registered.
        if (existingListener instanceof StickySmsCodeSentListener) {
            StickySmsCodeSentListener stickyListener = (StickySmsCodeSentListener) existingListener;
            stickyListener.setSmsCodeSentListener(null);
        }
    }

    protected void resumeListenSent() {
        AccountManager.SmsCodeSentListener existingListener = accountManager.getSmsCodeSentListener();
        if (existingListener instanceof StickySmsCodeSentListener) {
            StickySmsCodeSentListener stickyListener = (StickySmsCodeSentListener) existingListener;
            stickyListener.setSmsCodeSentListener(new AccountSmsCodeSentListener());
        }
    }

    /**
     * Success, failure and limit reached are all handled the same way: the pending state ends and
     * the buttons refresh, and no message is shown here.
     */
    class AccountSmsCodeSentListener implements AccountManager.SmsCodeSentListener {
        private AccountSmsCodeSentListener() {}

        @Override
        public void onSmsCodeSentSuccess() {
            onSentFinished();
        }

        @Override
        public void onSmsCodeSentFailed(String errorDetails) {
            onSentFinished();
        }

        @Override
        public void onSmsCodeSentMaxReached(String errorDetails) {
            onSentFinished();
        }

        private void onSentFinished() {
            stopListenSent();
            updateButtonsState();
        }
    }

    /**
     * Same pattern as startListenSent: the sticky wrapper holds an AccountValidateSmsCodeListener,
     * is registered on AccountManager, and the pending flag is set.
     */
    protected void startListenValidate() {
        StickySmsCodeValidateListener stickySmsCodeValidateListener = new StickySmsCodeValidateListener();
        stickySmsCodeValidateListener.setValidatePhoneListener(new AccountValidateSmsCodeListener());
        accountManager.setSmsCodeValidationListener(stickySmsCodeValidateListener);
        validationPending = true;
    }

    protected void stopListenValidate() {
        validationPending = false;
        accountManager.setSmsCodeValidationListener(null);

    }

    protected void pauseListenValidation() {
        AccountManager.SmsValidatePhoneListener existingListener = accountManager.getValidateSmsCodeListener();
        if (existingListener instanceof StickySmsCodeValidateListener) {
            ((StickySmsCodeValidateListener) existingListener).setValidatePhoneListener(null);
        }
    }

    protected void resumeListenValidation() {
        AccountManager.SmsValidatePhoneListener existingListener = accountManager.getValidateSmsCodeListener();
        if (existingListener instanceof StickySmsCodeValidateListener) {
            ((StickySmsCodeValidateListener) existingListener).setValidatePhoneListener(new AccountValidateSmsCodeListener());
        }
    }

    protected void startListenAccountUpdated() {
        StickyUpdateUserAccountListener accountStickyListener = new StickyUpdateUserAccountListener();
        accountStickyListener.setUpdateUserAccountListener(new UpdateUserAccountListener());
        accountManager.setUpdateUserAccountListener(accountStickyListener);
        accountUpdatePending = true;
    }

    protected void stopListenUserAccountUpdate() {
        accountUpdatePending = false;
        accountManager.setUpdateUserAccountListener(null);
    }

    protected void pauseListenAccountUpdated() {
        AccountManager.UpdateUserAccountListener accountListener = accountManager.getUpdateUserAccountListener();
        if (accountListener instanceof StickyUpdateUserAccountListener) {
            ((StickyUpdateUserAccountListener) accountListener).setUpdateUserAccountListener(null);
        }
    }

    protected void resumeListenAccountUpdated() {
        AccountManager.UpdateUserAccountListener accountListener = accountManager.getUpdateUserAccountListener();
        if (accountListener instanceof StickyUpdateUserAccountListener) {
            ((StickyUpdateUserAccountListener) accountListener).setUpdateUserAccountListener(new UpdateUserAccountListener());
        }
    }

    class AccountValidateSmsCodeListener implements AccountManager.SmsValidatePhoneListener {
        private AccountValidateSmsCodeListener() {}

        @Override
        public void onSmsValidateSuccess() {
            // Listening stops before the activity is notified, so the validation flag is already
            // clear when the delegate reacts.
            stopListenValidate();

            updateButtonsState();

            FragmentActivity activity = getActivity();
            if (activity instanceof SmsVerificationModule.SmsVerificationDelegate) {
                ((SmsVerificationModule.SmsVerificationDelegate) activity).onSmsVerificationSuccess();
            }
        }

        @Override
        public void onSmsValidateFailed(int error, String errorDetails) {
            stopListenValidate();

            updateButtonsState();

            FragmentActivity activity = getActivity();
            if (activity instanceof SmsVerificationModule.SmsVerificationDelegate) {
                ((SmsVerificationModule.SmsVerificationDelegate) activity).onSmsVerificationFailed();
            }

            // After the activity is notified, the failure text is shown on the code input so the
            // user can correct the code.
            mCodeContainerView.showError(R.string.account_sms_verification_fail);
        }
    }

    class UpdateUserAccountListener implements AccountManager.UpdateUserAccountListener {
        private UpdateUserAccountListener() {}

        @Override
        public void onSuccess(SentReviewInfo sentReviewInfo) {
            stopListenUserAccountUpdate();

            // After a successful update, a new code is sent to the saved number and the displayed
            // number is refreshed. The buttons are refreshed only inside sendSmsIfAllowed, when a
            // send actually starts.
            sendSmsIfAllowed();
            showPhoneNumber();
        }

        @Override
        public void onFailed(int error, String errorMessage) {
            stopListenUserAccountUpdate();

            updateButtonsState();
            // On failure the sheet is collapsed again. When the host is a PJBaseActivity, the
            // error message from the account manager is shown in a dialog.
            bottomSheetHandler.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

            BaseActivity activity = getBaseActivity();
            if (activity instanceof PJBaseActivity) {
                PJBaseActivity pjBaseActivity = (PJBaseActivity) activity;
                PJDialogModuleBuilder builder = new PJDialogModuleBuilder();
                pjBaseActivity.showDialog(builder.build(errorMessage));
            }
        }
    }
}
