/*
 * Shows the deprecated email/password and social sign-in screen and reports the outcome to the
 * host activity through Delegate. A submit from the connect button, the keyboard Done key or a
 * social button shows loading, installs a StickyLoginListener on the shared AccountManager and
 * starts the request. AccountLoginListener then ends monitoring, removes the listener, hides
 * loading and forwards success, conflict or failure. The listeningLogin flag is kept in the saved
 * state, so onPause and onResume detach or reattach the inner listener around a pending request.
 * KeyboardVisibilityHelper swaps the bottom create-account area for the connect button while the
 * keyboard is shown.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.LoginDelegate;
import fr.evromex.ui.account.listeners.StickyLoginListener;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.recovery.ForgottenPasswordDelegate;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.utils.PJDialogModule;

@Deprecated
public class ConnectModuleOld extends AccountModule {

    /**
     * Bundle key for listeningLogin, so a login still pending when the fragment is recreated is
     * reattached in onResume.
     */
    private static final String KEY_PENDING_LOGIN = "x-pending-login-operation";

    /**
     * Callbacks the host activity must implement, or onAttach throws a ClassCastException; login
     * and password-recovery outcomes come from the inherited interfaces.
     */
    public interface Delegate extends LoginDelegate, ForgottenPasswordDelegate {
        void onCreateAccountSelection();
    }

    private PatternView emailField;
    private PatternView passwordField;
    private Button connectButton;
    /**
     * Host activity cast in onAttach and cleared in onDetach; login callbacks check it for null
     * because they may run after it has been cleared.
     */
    private Delegate delegate;
    private TextView orLabel;
    private View bottomContainer;

    private AccountManager accountManager = ServiceLocator.create().findAccountManager();

    /**
     * True from startListenLogin until a login callback calls stopListenLogin; it drives onPause
     * and onResume and is written to the instance state.
     */
    private boolean listeningLogin;

    /**
     * Created in initViews, so keyboard changes before the view exists are ignored.
     */
    private KeyboardVisibilityHelper keyboardHelper;
    /**
     * Latest event from startMonitor; endMonitor fires it with the login outcome.
     */
    private UiMonitorEvent monitorEvent;

    /**
     * Attaches an empty arguments Bundle so the module has non-null arguments from the start.
     */
    public static ConnectModuleOld newInstance() {
        ConnectModuleOld connectModule = new ConnectModuleOld();
        connectModule.setArguments(new Bundle());
        return connectModule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only restored state carries the pending-login flag; a fresh instance starts with false.
        if (savedInstanceState != null) {
            listeningLogin = savedInstanceState.getBoolean(KEY_PENDING_LOGIN);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PJStatHelper.sendStat(getString(R.string.account_connection_d));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_PENDING_LOGIN, listeningLogin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_connect_old, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the elevation enabled in initViews; this runs while delegate is still set, since
        // onDetach comes later.
        setToolbarElevation(false);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        delegate = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CONNECT;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches a fresh AccountLoginListener to the sticky listener left on AccountManager by
        // a login started before the pause or recreation.
        if (listeningLogin) {
            resumeListenLogin();
        }
    }

    @Override
    public void onPause() {
        // Detaches only the inner listener, leaving the StickyLoginListener installed on
        // AccountManager while the fragment is not in the foreground.
        if (listeningLogin) {
            pauseListenLogin();
        }
        super.onPause();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_connect_toolbar_title);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The exception is rethrown with a message naming the activity that lacks Delegate.
        try {
            delegate = (Delegate) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ConnectModuleOld.Delegate");
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        // Null until onCreateView has run initViews.
        if (keyboardHelper != null) {
            keyboardHelper.updateLayout(visible);
        }
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        // Opts in to onKeyboardVisibilityChanged callbacks.
        return true;
    }

    private void initViews(View view) {
        View mainContainer = view.findViewById(R.id.account_connect_login_fields_container);
        orLabel = (TextView) view.findViewById(R.id.account_connect_or_label);

        View socialBtnContainer = view.findViewById(R.id.social_btn_container);
        // One listener serves all three social buttons and branches on the view id.
        SocialOnClickListener listener = new SocialOnClickListener();
        socialBtnContainer.findViewById(R.id.social_fb_connect_btn).setOnClickListener(listener);
        socialBtnContainer.findViewById(R.id.social_gplus_connect_btn).setOnClickListener(listener);
        socialBtnContainer.findViewById(R.id.social_linkedin_connect_btn).setOnClickListener(listener);

        bottomContainer = view.findViewById(R.id.account_connect_bottom_container);
        // Tapping the bottom area records a stat, starts an ACCOUNT_CREATE monitor event and hands
        // account creation to the host.
        bottomContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PJStatHelper.sendStat(getString(R.string.account_create_c));
                startMonitor(UiMonitorAction.ACCOUNT_CREATE);
                delegate.onCreateAccountSelection();
            }
        });

        connectButton = (Button) view.findViewById(R.id.account_connect_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });
        TextView forgottenPwdTextView = (TextView) mainContainer.findViewById(R.id.account_connect_forgotten_pwd);
        forgottenPwdTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgottenPasswordClick();
            }
        });
        // Both fields share one watcher, so any edit re-evaluates whether the connect button is
        // enabled.
        PatternView.OnTextChangeListener watcher = new PatternView.OnTextChangeListener() {
            @Override
            public void onPatternViewTextChanged(PatternView patternView, String text) {
                updateConnectButtonState();
            }
        };
        emailField = (PatternView) view.findViewById(R.id.account_email_container);
        emailField.setOnTextChangeListener(watcher);

        passwordField = (PatternView) view.findViewById(R.id.account_password_container);
        passwordField.setOnTextChangeListener(watcher);
        passwordField.setOnEditorActionListener(new PatternView.OnEditorActionListener() {
            @Override
            public boolean onPatternViewEditorAction(PatternView v, int actionId) {
                // On Done with a valid form, login is submitted and false is returned, so the
                // action stays unhandled; with an invalid form it is reported as handled. Any
                // other action is left unhandled.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (connectButton.isEnabled()) {
                        submitLogin();
                    } else {
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Enabled here and turned off again in onDestroyView.
        setToolbarElevation(true);

        keyboardHelper = new KeyboardVisibilityHelper(view);
    }

    private void setToolbarElevation(boolean enable) {
        // Elevation changes only on non-tablet configurations and only when the host is a
        // PJBaseActivity.
        boolean isTablet = getResources().getBoolean(R.bool.is_config_tablet);
        if (!isTablet && delegate instanceof PJBaseActivity) {
            ((PJBaseActivity) delegate).enableToolbarElevation(enable);
        }
    }

    /**
     * Submits the email/password login; it also runs from the Done key.
     */
    void submitLogin() {
        // The stat and monitor event are recorded even if login then rejects the email.
        PJStatHelper.sendStat(getString(R.string.account_connect_c));
        startMonitor(UiMonitorAction.ACCOUNT_CONNECT);
        login(emailField.getText(), passwordField.getText());
    }

    private void login(final String email, final String password) {
        // Only an email matching its pattern starts a request; otherwise an invalid
        // login-or-password dialog is shown and no listener is installed.
        if (emailField.isPatternMatched()) {
            showLoading();
            // The listener is installed before the request starts, so the result has a listener to
            // reach.
            startListenLogin();
            accountManager.login(email, password, AccountProfileTypeHelper.getAccountProfile(getActivity()));
        }
        else {
            showDialog(new PJDialogModuleBuilder().build(R.string.account_connect_invalid_login_or_password_error));
        }
    }

    /**
     * Wraps a new AccountLoginListener in a StickyLoginListener and makes it AccountManager's
     * login listener, replacing any previous one, then marks the login as pending.
     */
    protected void startListenLogin() {
        StickyLoginListener loginListener = new StickyLoginListener();
        loginListener.setLoginListener(new AccountLoginListener());
        accountManager.setLoginListener(loginListener);
        listeningLogin = true;
    }

    protected void stopListenLogin() {
        // Clearing the flag and the listener means later pauses and resumes no longer touch
        // AccountManager.
        listeningLogin = false;
        accountManager.setLoginListener(null);
    }

    protected void pauseListenLogin() {
        // Only a StickyLoginListener is changed; with another listener or none installed, pausing
        // does nothing.
        AccountManager.LoginListener accountListener = accountManager.getLoginListener();
        if (accountListener instanceof StickyLoginListener) {
            ((StickyLoginListener) accountListener).setLoginListener(null);
        }
    }

    protected void resumeListenLogin() {
        AccountManager.LoginListener accountListener = accountManager.getLoginListener();
        if (accountListener instanceof StickyLoginListener) {
            ((StickyLoginListener) accountListener).setLoginListener(new AccountLoginListener());
        }
    }

    /**
     * Receives login outcomes. Each callback ends the monitor event, stops listening and hides
     * loading before notifying the host, so no outcome leaves loading shown or the listener
     * installed.
     */
    class AccountLoginListener implements AccountManager.LoginListener {

        private AccountLoginListener() {
        }

        @Override
        public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
            // Only success fires the monitor event as successful; conflict and failure fire it as
            // failed.
            endMonitor(true);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onLoginSuccess(sentReviewInfo);
            }
        }

        @Override
        public void onConflict(AccountOriginType accountOriginType, String email) {
            endMonitor(false);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onAccountConflict(accountOriginType, email);
            }
        }

        @Override
        public void onLoginFailed(int error, String message) {
            endMonitor(false);
            stopListenLogin();
            hideLoading();
            // 5: account disabled
            if (error == 5) {
                // A disabled account goes to the host instead of a dialog.
                if (delegate != null) {
                    delegate.onAccountDisabled(message);
                }
            }
            else {
                // Other errors show the server message in a dialog with an OK button, and code 3
                // also gets a title.
                PJDialogModule.Builder builder;
                builder = new PJDialogModuleBuilder()
                        .setMessage(message)
                        .setPositiveButton(R.string.ok);
                // 3: login already exists
                if (error == 3) {
                    builder.setTitle(R.string.account_connect_social_error_title_login_exists);
                }
                showDialog(builder.build());
            }
        }
    }

    /**
     * Enables or disables the connect button from form validity.
     */
    private void updateConnectButtonState() {
        // Called on every text change and whenever the keyboard appears.
        connectButton.setEnabled(isFormValid());
    }

    private boolean isFormValid() {
        // The form is valid when the email matches its pattern and the password is non-empty; no
        // other password rule applies here.
        return emailField.isPatternMatched() && !passwordField.getText().isEmpty();
    }

    public void onForgottenPasswordClick() {
        // Requires the module to be attached, because delegate is null after onDetach.
        delegate.onForgottenPasswordSelection();
    }

    private void startMonitor(UiMonitorAction action) {
        // Replaces any previous event, so endMonitor fires only the latest action.
        monitorEvent = UiMonitorEvent.create(action);
    }

    private void endMonitor(boolean success) {
        // A login result with no started event fires nothing.
        if (monitorEvent != null) {
            monitorEvent.setSuccess(success);
            monitorEvent.fire();
        }
    }

    /**
     * While the keyboard is shown, it hides the bottom area, shows the connect button and scrolls
     * past the social section; when the keyboard hides, it restores the layout.
     */
    class KeyboardVisibilityHelper {
        final ScrollView scrollView;
        final View socialContainer;
        final View mainContainer;

        /**
         * Original bottom padding of the main container. It is restored when the keyboard hides
         * and is the base when extra padding is added.
         */
        final int bottomPadding;

        KeyboardVisibilityHelper(View container) {
            scrollView = (ScrollView) container.findViewById(R.id.top_ui_container);
            socialContainer = scrollView.findViewById(R.id.social_btn_container);
            mainContainer = scrollView.findViewById(R.id.main_container);
            bottomPadding = mainContainer.getPaddingBottom();
        }

        public void updateLayout(final boolean visible) {
            if (visible) {
                bottomContainer.setVisibility(View.GONE);
                connectButton.setVisibility(View.VISIBLE);
                updateConnectButtonState();
                // The scroll target is the combined height of the "or" label and the social
                // buttons. If the view cannot scroll that far, extra bottom padding makes room.
                // For example, with maxScroll 100, a 40 px label and 120 px of buttons,
                // socialHeight is 160, so padding grows by 160 and the scroll to 160 becomes
                // reachable.
                final int maxScroll = scrollView.getMaxScrollAmount();
                final int socialHeight = (orLabel.getHeight() + socialContainer.getHeight());
                if (maxScroll < socialHeight) {
                    mainContainer.setPadding(mainContainer.getPaddingLeft(), mainContainer.getPaddingTop(), mainContainer.getPaddingRight(), (bottomPadding + socialHeight));
                }
                // Posted so the scroll runs after the padding change has been laid out.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, socialHeight);
                    }
                });
            }
            else {
                mainContainer.setPadding(mainContainer.getPaddingLeft(), mainContainer.getPaddingTop(), mainContainer.getPaddingRight(), bottomPadding);
                connectButton.setVisibility(View.GONE);
                // The 200 ms delay brings the bottom area back only after the padding reset and
                // the hidden button have taken effect.
                bottomContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomContainer.setVisibility(View.VISIBLE);
                    }
                }, 200L);
            }
        }
    }

    class SocialOnClickListener implements View.OnClickListener {

        private SocialOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Each social branch records its network in the stats context, sends the shared
            // social-connect stat, starts an ACCOUNT_CONNECT monitor event, shows loading and
            // installs the listener before starting that network's login; unknown ids are ignored.
            switch (v.getId()) {
            case R.id.social_fb_connect_btn:
                PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.FACEBOOK);
                PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                startMonitor(UiMonitorAction.ACCOUNT_CONNECT);
                showLoading();
                startListenLogin();
                accountManager.loginWithFacebook(getActivity());
                break;
            case R.id.social_gplus_connect_btn:
                PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.GOOGLE);
                PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                startMonitor(UiMonitorAction.ACCOUNT_CONNECT);
                showLoading();
                startListenLogin();
                accountManager.loginWithGooglePlus(getActivity());
                break;
            case R.id.social_linkedin_connect_btn:
                PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.LINKED_IN);
                PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                startMonitor(UiMonitorAction.ACCOUNT_CONNECT);
                showLoading();
                startListenLogin();
                accountManager.loginWithLinkedIn(getActivity());
                break;
            default:
                break;
            }
        }
    }
}
