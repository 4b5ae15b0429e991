/*
 * Shows a password form that confirms linking a social account to an existing mail account; the
 * social login and account type arrive in a parcelled Config. The Config is read in onCreate and
 * the header and input listeners are built in onCreateView. A password that matches the pattern
 * starts accountManager.linkAccount behind a loading state. Results come back through
 * AccountLoginListener, wrapped in a StickyLoginListener whose inner listener is removed in
 * onPause and replaced in onResume while pendingLoginOperation is set, a flag kept in saved state.
 * Outcomes go to the host activity, which must implement Delegate, or to a dialog.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.LoginDelegate;
import fr.evromex.ui.account.listeners.StickyLoginListener;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.ui.account.recovery.ForgottenPasswordDelegate;
import fr.evromex.ui.account.status.AccountType;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.utils.PJDialogModule;

/**
 * Propose le(s) champ(s) requis pour pouvoir lier le compte social avec un compte mail PJ.
 * 
 *      - l'utilisateur veut lier son compte social à son compte PJ
 *      - un écran de mot de passe lui est présenté pour confirmer son action
 *      - si le mot de passe est correct, le service "link" est appelé
 */
public class LinkAccountsModule extends AccountModule
{


    /**
     * Saved-state key for pendingLoginOperation, so a recreated module knows a link request is
     * still running and reattaches its listener in onResume.
     */
    private static final String pendingLoginOperationKey = "x-pending-login-operation";
    /**
     * Arguments key under which newInstance stores the Config and readConfig looks it up.
     */
    private static final String argConfigKey = "arg-config";

    /**
     * Carries the social login and its account type through the fragment arguments, so both come
     * back with the arguments bundle when the module is recreated.
     */
    public static class Config implements Parcelable
    {

        private AccountType accountType;
        private String login;

        public Config(String login, AccountType accountType)
        {
            this.login = login;
            this.accountType = accountType;
        }

        /**
         * Reads fields in the same order writeToParcel writes them, the ordinal int first and then
         * the login; changing only one side shifts every later field.
         */
        protected Config(Parcel in)
        {
            int tmpAccountType = in.readInt();
            // -1 stands for a null account type; any other value indexes AccountType.values(), so
            // reordering that enum changes which type a stored ordinal restores.
            this.accountType = tmpAccountType == -1 ? null : AccountType.values()[tmpAccountType];
            this.login = in.readString();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // A null type is written as -1 because ordinal() cannot be called on null.
            dest.writeInt(this.accountType == null ? -1 : this.accountType.ordinal());
            dest.writeString(this.login);
        }

        public static final Creator<Config> CREATOR = new Creator<Config>()
        {
            @Override
            public Config createFromParcel(Parcel source)
            {
                return new Config(source);
            }

            @Override
            public Config[] newArray(int size)
            {
                return new Config[size];
            }
        };
    }

    /**
     * The host activity must implement this; onAttach casts the activity to it and throws
     * otherwise.
     */
    public interface Delegate extends LoginDelegate, ForgottenPasswordDelegate{}

    private KeyboardVisibilityHelper keyboardHelper;
    private Config config;

    private PatternView passwordContainer;
    private Button continueButton;

    private Delegate delegate;
    /**
     * Obtained once per instance at field initialisation; every listener registration and the link
     * request go through this reference.
     */
    private AccountManager accountManager = ServiceLocator.create().findAccountManager();

    /**
     * True from startListenLogin until a result arrives and stopListenLogin runs; onPause and
     * onResume use it to decide whether to touch the registered listener.
     */
    private boolean pendingLoginOperation;

    /**
     * Created on each submit and fired by finishMonitoring; it is not saved in state, so after
     * recreation it is null and a result fires nothing.
     */
    private UiMonitorEvent monitorEvent;


    /**
     * The only supported way to build the module, because readConfig rejects arguments that lack
     * the Config key.
     */
    public static LinkAccountsModule newInstance(@NonNull Config config)
    {
        LinkAccountsModule module = new LinkAccountsModule();
        Bundle args = new Bundle();
        args.putParcelable(argConfigKey, config);
        module.setArguments(args);
        return module;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Config must be read here, before onCreateView, because bindViews reads
        // config.accountType to build the header.
        readConfig(args);

        // Restauration d'état
        if (savedInstanceState != null)
        {
            pendingLoginOperation = savedInstanceState.getBoolean(pendingLoginOperationKey);
        }
    }

    private void readConfig(Bundle args)
    {
        // Missing arguments, or arguments without the key, mean the module was created directly,
        // which is reported as an IllegalArgumentException.
        if (args == null || !args.containsKey(argConfigKey))
        {
            throw new IllegalArgumentException("You must create LinkAccountsModule via newInstance().");
        }
        config = args.getParcelable(argConfigKey);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        PJStatHelper.sendStat(getString(R.string.account_social_merge_d));
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only the flag is saved; the listener objects stay registered on the account manager, not
        // in this bundle.
        outState.putBoolean(pendingLoginOperationKey, pendingLoginOperation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.account_link, container, false);
        
        bindViews(view);

        return view;
    }

    @Override
    public void onDetach()
    {
        // Cleared so that late login callbacks, which null-check delegate, do not reach a detached
        // activity.
        delegate = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName()
    {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CONFLICT;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (pendingLoginOperation)
        {
            // Puts a fresh AccountLoginListener inside the sticky listener still registered on the
            // account manager, whether the module was only paused or has been recreated.
            resumeListenLogin();
        }
    }

    @Override
    public void onPause() {
        if (pendingLoginOperation) {
            // Detaches only the inner listener; the sticky wrapper stays registered, so the
            // request keeps a listener on the account manager while this module is not resumed.
            pauseListenLogin();
        }
        super.onPause();
    }

    @Override
    public String getDefaultTitle()
    {
        return getString(R.string.account_connect_toolbar_title);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // A host that does not implement Delegate fails here at attach time, with the activity
            // named in the message, instead of at the first callback.
            delegate = (Delegate) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement LinkAccountsModule.Delegate");
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean opened)
    {
        // The helper exists only after bindViews has run in onCreateView, so visibility changes
        // reported before there is a view are ignored.
        if (keyboardHelper != null)
        {
            keyboardHelper.setKeyboardVisible(opened);
        }
    }

    @Override
    protected boolean getWatchKeyboardVisibility()
    {
        return true;
    }

    private void bindViews(View view){

        View header = view.findViewById(R.id.header);
        ImageView logo = (ImageView) header.findViewById(R.id.header_logo);
        TextView title = (TextView) header.findViewById(R.id.header_title);

        AccountType type = config.accountType;
        // The account type's display name is formatted into the conflict title string, and the
        // result is parsed as HTML.
        title.setText(Html.fromHtml(getString(R.string.account_conflict_title, getString(type.getNameResId()))));
        ImageViewHelper.setImageResource(logo, type.getLogoResId());

        passwordContainer = (PatternView) view.findViewById(R.id.account_password_container);
        passwordContainer.setOnTextChangeListener(new PatternView.OnTextChangeListener() {
            @Override
            public void onPatternViewTextChanged(PatternView patternView, String text) {
                // Re-evaluated on every text change, so the continue button follows the field's
                // content.
                updateContinueButton();
            }
        });
        passwordContainer.setOnEditorActionListener(new PatternView.OnEditorActionListener() {
            @Override
            public boolean onPatternViewEditorAction(PatternView patternView, int actionId) {
                // Only the Done action is handled; any other action returns false.
                boolean consumeEvent = false;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // When the button is enabled, Done behaves like a click and the event is left
                    // unconsumed; when it is disabled, the event is consumed and nothing is
                    // submitted.
                    if (continueButton.isEnabled()) {
                        submit();
                    } else {
                        consumeEvent = true;
                    }
                }

                return consumeEvent;
            }
        });

        TextView btnForgottenPassword = (TextView) view.findViewById(R.id.account_connect_forgotten_pwd);
        btnForgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onForgottenPasswordClick();
            }
        });

        continueButton = (Button) view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Built last, after the views it looks up are inflated; onKeyboardVisibilityChanged uses
        // it from then on.
        keyboardHelper = new KeyboardVisibilityHelper(view);
    }

    /**
     * The stat and monitor event are recorded before validation, so an attempt rejected by the
     * pattern check is still counted; its event stays unfired until a later login result arrives
     * or the next submit replaces it.
     */
    void submit() {
        PJStatHelper.sendStat(getString(R.string.account_connect_c));
        startMonitoring(UiMonitorAction.ACCOUNT_CONNECT);
        PatternView passwordContainer = this.passwordContainer;
        // Any non-empty password enables the button, but only a matching pattern reaches the
        // server; otherwise an invalid login-or-password dialog is shown locally.
        if(passwordContainer.isPatternMatched()) {
            linkAccount(passwordContainer.getText());
        } else {
            PJDialogModule dialog = new PJDialogModuleBuilder()
                    .build(R.string.account_connect_invalid_login_or_password_error);

            showDialog(dialog);
        }
    }

    private void linkAccount(String password)
    {
        // Loading is shown and the listener registered before the request starts, so any result
        // the account manager reports for this call finds a listener that hides loading.
        showLoading();
        startListenLogin();
        accountManager.linkAccount(config.login,password,
                AccountProfileTypeHelper.getAccountProfile(getActivity()));
    }

    protected void startListenLogin()
    {
        // The account manager holds the sticky wrapper, and this module only swaps its inner
        // listener on pause and resume, so the registration itself stays in place.
        StickyLoginListener accountListener = new StickyLoginListener();
        accountListener.setLoginListener(new AccountLoginListener());
        accountManager.setLoginListener(accountListener);
        pendingLoginOperation = true;
    }

    protected void stopListenLogin() {
        // Clearing the flag before removing the listener keeps onPause and onResume from touching
        // a listener that is no longer registered.
        pendingLoginOperation = false;
        accountManager.setLoginListener(null);
    }

    protected void pauseListenLogin() {
        AccountManager.LoginListener connectedUserListener = accountManager.getLoginListener();
        // The instanceof check skips the swap when no listener, or some other kind of listener, is
        // registered on the account manager.
        if (connectedUserListener instanceof StickyLoginListener) {
            StickyLoginListener accountListener = (StickyLoginListener) connectedUserListener;
            accountListener.setLoginListener(null);
        }
    }

    protected void resumeListenLogin() {
        AccountManager.LoginListener connectedUserListener = accountManager.getLoginListener();
        if (connectedUserListener instanceof StickyLoginListener) {
            StickyLoginListener accountListener = (StickyLoginListener) connectedUserListener;
            // A new inner instance is used because the module may have been recreated, and the
            // listener must call back into this instance.
            accountListener.setLoginListener(new AccountLoginListener());
        }
    }

    private void updateContinueButton() {
        boolean buttonEnabled = isPasswordFilled();
        continueButton.setEnabled(buttonEnabled);
    }

    /**
     * Only an empty string counts as unfilled, so whitespace alone enables the continue button.
     */
    private boolean isPasswordFilled() {
        String passwordText = passwordContainer.getText();
        return !passwordText.isEmpty();
    }

    public void onForgottenPasswordClick() {
        delegate.onForgottenPasswordSelection();
    }

    /**
     * Each callback closes the attempt the same way: it fires the monitor event, stops listening
     * and hides loading, then routes the outcome. Delegate calls are skipped once the module is
     * detached.
     */
    class AccountLoginListener implements AccountManager.LoginListener {

        private AccountLoginListener() {}

        @Override
        public void onLoginSuccess(SentReviewInfo sentReviewInfo) {
            finishMonitoring(true);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onLoginSuccess(sentReviewInfo);
            }
        }

        @Override
        public void onConflict(AccountOriginType conflictType, String login) {
            finishMonitoring(false);
            stopListenLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onAccountConflict(conflictType, login);
            }
        }

        @Override
        public void onLoginFailed(int reason, String message) {
            finishMonitoring(false);
            stopListenLogin();
            hideLoading();
            // Reason 5 bypasses the dialog and goes to the delegate with the server message; for
            // example, reason 5 with message "m" calls onAccountDisabled("m").
            if(reason == 5){
                if(delegate != null){
                    delegate.onAccountDisabled(message);
                }
            }
            else{
                // Every other reason shows the server message with an OK button. Reason 3 adds a
                // title, and reason 6 sets the error title and also replaces the server message
                // with the local link-password text; reason 4, for example, shows only the server
                // message.
                PJDialogModule.Builder builder = new PJDialogModuleBuilder().setMessage(message).setPositiveButton(R.string.ok);
                if (reason == 3) {
                    builder.setTitle(R.string.account_connect_social_error_title_login_exists);
                }
                else if(reason == 6){
                    builder.setTitle(R.string.account_connect_error_title)
                            .setMessage(R.string.account_link_password_error);
                }

                PJDialogModule module = builder.build();
                showDialog(module);
            }
        }
    }

    private void startMonitoring(UiMonitorAction action) {
        monitorEvent = UiMonitorEvent.create(action);
    }

    private void finishMonitoring(boolean isSuccess) {
        // Null when no submit has happened in this instance, for example after recreation, in
        // which case the result is not reported.
        if (monitorEvent != null) {
            monitorEvent.setSuccess(isSuccess);
            monitorEvent.fire();
        }
    }

    /**
     * Keeps the password field visible above the soft keyboard by scrolling the header out of view
     * while the keyboard is open.
     */
    static class KeyboardVisibilityHelper {

        private final ScrollView scrollView;
        private final View contentView;
        private final View headerView;
        private final int bottomPadding;

        public KeyboardVisibilityHelper(View rootView) {
            scrollView = (ScrollView) rootView.findViewById(R.id.account_scrollview);
            contentView = scrollView.findViewById(R.id.account_content);
            // The layout's own bottom padding, captured once so it can be restored when the
            // keyboard closes.
            bottomPadding = contentView.getPaddingBottom();
            headerView = contentView.findViewById(R.id.header);
        }

        public void setKeyboardVisible(boolean isVisible) {
            if (isVisible) {
                // The header height is used as bottom padding so the scroll view has that much
                // extra room to scroll. For example, a 150px header gives 150px of padding and a
                // scroll to y=150, which moves the header above the top edge.
                final int headerHeight = headerView.getHeight();
                contentView.setPadding(
                        contentView.getPaddingLeft(),
                        contentView.getPaddingTop(),
                        contentView.getPaddingRight(),
                        headerHeight);
                // Posted so the scroll runs after the padding change has been laid out; scrolling
                // at once would be clamped to the old content height.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, headerHeight);
                    }
                });
            } else {
                // Restores the captured padding and leaves the scroll position as it is.
                contentView.setPadding(
                        contentView.getPaddingLeft(),
                        contentView.getPaddingTop(),
                        contentView.getPaddingRight(),
                        bottomPadding);
            }
        }
    }

}
