/*
 * Wizard step that collects email, password and CGU acceptance under a three-page header carousel.
 * Continue shows loading, registers a sticky listener on the AccountManager and requests email
 * prevalidation. EmailPrevalidationListener then clears the registration, hides loading and either
 * stores the values with the returned nickname and completes the step, or shows an error dialog.
 * pendingPrevalidateEmail, kept in the instance state, marks an outstanding request so the inner
 * listener is detached on pause and a new one attached on resume. KeyboardVisibilityHelper shifts
 * the layout while the keyboard shows.
 */
package fr.evromex.ui.account.profile.steps.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.CguValidationConfigCreator;
import fr.evromex.ui.account.listeners.StickyEmailPrevalidationListener;
import fr.evromex.ui.account.status.model.CreateAccountModel;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.shared.views.CguValidationView;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.ui.widget.StepPagerStrip;

/**
 * Account creation step asking for the email, the password and the CGU acceptance.
 */
public class EmailPasswordModule extends AccountWizardStepModule<CreateAccountModel> {

    /**
     * Bundle key under which pendingPrevalidateEmail survives recreation of the fragment.
     */
    private static final String PENDING_PREVALIDATE_KEY = "x-pending-prevalidate-email-operation";

    /**
     * Shared by the pager adapter and the step strip so both report the same number of pages.
     */
    private static final int PAGE_COUNT = 3;

    /**
     * Set in the constructor, so it exists before any lifecycle callback runs.
     */
    private AccountManager accountManager;

    private PagerAdapter pagerAdapter;
    private KeyboardVisibilityHelper keyboardHelper;
    /**
     * True from submission until a prevalidation result arrives; it drives the pause and resume
     * re-attachment and is persisted in onSaveInstanceState.
     */
    private boolean pendingPrevalidateEmail;

    @BindView(R.id.pager) ViewPager mPager;

    @BindView(R.id.strip) StepPagerStrip mStepPagerStrip;

    @BindView(R.id.account_email_container)
    PatternView mUserEmailField;

    @BindView(R.id.account_password_container)
    PatternView mUserPasswordField;

    @BindView(R.id.continue_button)
    Button mContinueButton;

    @BindView(R.id.account_cgu_view)
    CguValidationView mCguView;

    //region Instantiation

    public EmailPasswordModule() {
        this.accountManager = ServiceLocator.create().findAccountManager();
    }

    public static EmailPasswordModule newInstance(Bundle args) {
        EmailPasswordModule fragment = new EmailPasswordModule();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring the flag lets onResume re-attach to a request started before the fragment
            // was recreated.
            this.pendingPrevalidateEmail = savedInstanceState.getBoolean(PENDING_PREVALIDATE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_profile_email_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind the views and set up the carousel, the fields and the CGU view
        initViews(view);

        setListeners();

        restoreValues(getModel());

        // Created after binding, since its constructor reads the password container's layout
        // params to remember the default bottom margin; until then keyboard callbacks do nothing.
        keyboardHelper = new KeyboardVisibilityHelper(view, (PJBaseActivity) getActivity());
    }

    /**
     * Binds the views and sets up the carousel, the fields and the CGU view
     *
     * @param view the view of this fragment
     */
    private void initViews(@NonNull View view) {
        ButterKnife.bind(this, view);

        // The child fragment manager is used because the carousel pages are nested inside this
        // fragment.
        pagerAdapter = new AccountCreatePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);

        mStepPagerStrip.setPageCount(PAGE_COUNT);

        setPatternViewListener(mUserEmailField);
        setLastPatternViewListener(mUserPasswordField);

        mCguView.setConfig(CguValidationConfigCreator.create());
    }

    /**
     * Set the listeners for the submit button, the CGU view and the carousel
     */
    private void setListeners() {
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEmailPassword();
            }
        });

        mCguView.setCguValidationListener(new CguValidationView.CguViewStateListener() {
            @Override
            public void onCguStateChanged(boolean isCguChecked) {
                // Focus moves to the CGU view before the keyboard is hidden, then the button is
                // recomputed with the new CGU state.
                mCguView.requestFocus();
                hideSoftKeyboard();
                updateContinueButtonState();
            }
        });

        mStepPagerStrip.setOnPageSelectedListener((page) -> {
            // Clamps the strip's page to the last adapter index, e.g. page 5 with 3 pages selects
            // index 2. The item is set only when it differs, so the pager's page listener below is
            // not fired again for the same page.
            int pageIndex = Math.min(pagerAdapter.getCount() - 1, page);
            if (mPager.getCurrentItem() != pageIndex) {
                mPager.setCurrentItem(pageIndex);
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step with swipes; with the strip listener above, the two stay
                // in sync in both directions.
                mStepPagerStrip.setCurrentPage(position);
            }
        });
    }

    @Override
    public void restoreValues(@Nullable CreateAccountModel account) {
        if (account != null) {
            String mail = account.email;
            mUserEmailField.setText(mail);

            // The button is not refreshed here; onResume calls updateContinueButtonState
            // afterwards.
            String password = account.getPassword();
            mUserPasswordField.setText(password);

            // The box is shown checked only when both acceptance flags are true.
            boolean cguValid = account.pjCguAccepted && account.globalCguAccepted;
            mCguView.setChecked(cguValid);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_PREVALIDATE_KEY, pendingPrevalidateEmail);
    }

    @Override
    public void onDestroyView() {
        mPager = null;
        mCguView = null;
        mUserEmailField = null;
        mUserPasswordField = null;

        super.onDestroyView();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_EMAIL_PASSWORD;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-attaches a result listener when a request is still outstanding, for example one sent
        // before onPause detached the previous listener.
        if (pendingPrevalidateEmail) {
            resumeListenPrevalidateEmail();
        }

        // The display stat is sent on every resume, not only on first display.
        PJStatHelper.sendStat(getString(R.string.account_create_d));
        updateContinueButtonState();
    }

    @Override
    public void onPause() {
        // Detaches the inner listener while paused; the sticky wrapper stays registered with the
        // manager so resume can plug in a new one.
        if (pendingPrevalidateEmail) {
            pauseListenPrevalidateEmail();
        }

        super.onPause();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_create_email_password_toolbar_title);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isKeyboardVisible) {
        // keyboardHelper stays null until onViewCreated has run, so earlier callbacks are ignored.
        if (keyboardHelper != null) {
            keyboardHelper.applyKeyboardVisibility(isKeyboardVisible);
        }
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        // Returning true asks the base class for onKeyboardVisibilityChanged callbacks.
        return true;
    }


    @Override
    public void updateContinueButtonState() {
        // Optional mode enables the button whatever the input; mandatory mode needs a matched
        // email, a matched password and a valid CGU view.
        mContinueButton.setEnabled(!areAllFieldsMandatory() || isFormValid());
    }

    /**
     * Checks whether the email, the password and the CGU are valid
     */
    private boolean isFormValid() {
        return mUserEmailField.isPatternMatched() && mUserPasswordField.isPatternMatched() && mCguView.isCguValid();
    }

    private void submitEmailPassword() {
        PJStatHelper.sendStat(getString(R.string.account_create_begin_c));

        // Loading is shown and the listener registered before the request is sent, so a result
        // delivered at once still finds a listener.
        showLoading();
        startListenPrevalidateEmail();
        // Only the email is sent; the password and CGU state are read when the success callback
        // stores them.
        accountManager.preValidateEmail(mUserEmailField.getText());
    }

    protected void startListenPrevalidateEmail() {
        StickyEmailPrevalidationListener listener = new StickyEmailPrevalidationListener();
        // The manager holds the sticky wrapper while this fragment's inner listener is plugged
        // into it, so the inner one can be swapped without re-registering with the manager.
        EmailPrevalidationListener emailListener = new EmailPrevalidationListener();
        listener.setPrevalidateEmailListener(emailListener);
        accountManager.setEmailPreValidationListener(listener);
        pendingPrevalidateEmail = true;
    }

    protected void stopListenPrevalidateEmail() {
        // With the flag cleared, later onPause and onResume calls no longer touch the manager's
        // listener.
        pendingPrevalidateEmail = false;
        accountManager.setEmailPreValidationListener(null);
    }

    protected void pauseListenPrevalidateEmail() {
        AccountManager.EmailPreValidationListener listener = accountManager.getEmailPreValidationListener();
        // The instanceof check also covers null, when no listener is registered.
        if (listener instanceof StickyEmailPrevalidationListener) {
            ((StickyEmailPrevalidationListener) listener).setPrevalidateEmailListener(null);
        }
    }

    protected void resumeListenPrevalidateEmail() {
        AccountManager.EmailPreValidationListener listener = accountManager.getEmailPreValidationListener();
        if (listener instanceof StickyEmailPrevalidationListener) {
            // A new inner listener is created because pause dropped the reference to the old one.
            EmailPrevalidationListener emailPrevalidationListener = new EmailPrevalidationListener();
            ((StickyEmailPrevalidationListener) listener).setPrevalidateEmailListener(emailPrevalidationListener);
        }
    }

    /**
     * Stores the entered values in the model and completes the step
     */
    private void saveAccount(String nickName) {
        CreateAccountModel model = getModel();
        if (model != null) {
            // The nickname comes from the prevalidation success response, not from any field of
            // this screen.
            model.alias = nickName;
            model.email = mUserEmailField.getText();
            model.setPassword(mUserPasswordField.getText());
            // Both flags mirror the single CGU view state.
            model.globalCguAccepted = mCguView.isCguValid();
            model.pjCguAccepted = mCguView.isCguValid();
        }

        onStepCompleted();
    }


    /**
     * A non-static inner class, so its callbacks act on the enclosing fragment's views and model.
     */
    class EmailPrevalidationListener implements AccountManager.EmailPreValidationListener {

        @Override
        public void onEmailPreValidationSuccess(String nickName) {
            // Each outcome first clears the pending flag and the manager's listener, then hides
            // loading, before the step moves on or the dialog is shown.
            stopListenPrevalidateEmail();
            hideLoading();
            saveAccount(nickName);
        }

        @Override
        public void onEmailPreValidationFailed(int code, String message) {
            stopListenPrevalidateEmail();
            hideLoading();
            // The failure code is not used; only the message reaches the dialog.
            showDialog(new PJDialogModuleBuilder().build(message));
        }
    }

    class AccountCreatePagerAdapter extends FragmentStatePagerAdapter {

        public AccountCreatePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its own index, which it uses to pick its icon and text.
            return HeaderCarouselFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Indices 0 to 2 are therefore passed to HeaderCarouselFragment, which reads them from
            // its resource arrays.
            return PAGE_COUNT;
        }
    }

    /**
     * Looks up the carousel, scroll view and password container once from the root view and keeps
     * references to them.
     */
    static class KeyboardVisibilityHelper {

        private final View carouselView;

        private final ScrollView scrollView;

        private final View passwordContainer;

        /**
         * Captured at construction, so it is the layout's margin before any keyboard adjustment.
         */
        private final int defaultBottomMargin;

        private final PJBaseActivity activity;

        KeyboardVisibilityHelper(@NonNull View rootView, @NonNull PJBaseActivity activity) {

            carouselView = rootView.findViewById(R.id.account_create_carousel);
            scrollView = (ScrollView) rootView.findViewById(R.id.account_create_scrollview);
            passwordContainer = rootView.findViewById(R.id.account_login_pwd_container);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) passwordContainer.getLayoutParams();
            defaultBottomMargin = params.bottomMargin;

            this.activity = activity;
        }

        void applyKeyboardVisibility(boolean isKeyboardVisible) {
            if (isKeyboardVisible) {
                // Read when the keyboard appears; before the carousel is measured it is 0 and no
                // shift happens.
                final int height = carouselView.getMeasuredHeight();

                // set the bottom margin to the carousel height
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) passwordContainer.getLayoutParams();
                // Example: a 300 px carousel gives the password container a 300 px bottom margin,
                // adding room for the scroll view to move by 300 px.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, height);
                passwordContainer.setLayoutParams(params);

                // scroll down by the carousel height
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, height);
                    }
                });

                activity.enableToolbarElevation(true);

            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) passwordContainer.getLayoutParams();
                // Puts back the remembered margin, undoing the shift made while the keyboard was
                // visible.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, defaultBottomMargin);
                passwordContainer.setLayoutParams(params);

                activity.enableToolbarElevation(false);
            }
        }
    }

}
