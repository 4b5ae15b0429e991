package fr.evromex.core.account;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.task.account.ConnectUserCITask;
import fr.evromex.cimob.task.account.CreateUserAccountCITask;
import fr.evromex.cimob.task.account.DisconnectUserCITask;
import fr.evromex.cimob.task.account.GetUserAccountStatusCITask;
import fr.evromex.cimob.task.account.PreValidateAccountCITask;
import fr.evromex.cimob.task.account.SynConnectCITask;
import fr.evromex.cimob.task.account.UpdateUserAccountCITask;
import fr.evromex.cimob.task.listener.account.ConnectUserListener;
import fr.evromex.cimob.task.listener.account.DisconnectUserListener;
import fr.evromex.cimob.task.listener.account.VerifyAccountListener;
import fr.evromex.core.account.listeners.SmsCodeSendListener;
import fr.evromex.core.account.listeners.SmsCodeValidateListener;
import fr.evromex.ext.gigya.GigyaHelper;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import fr.evromex.net.EmailAddress;
import fr.evromex.ui.UiThreadExecutor;
import fr.evromex.ui.account.profile.AccountProfileTypeHelper;
import fr.evromex.utils.PJUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Manages user's account and session
 */
public class AccountManager {

    //Provides text messages for account operations
    private AccountMessage accountMessage;
    private GigyaHelper gigyaHelper;

    private boolean statusOk;
    private LoginListener loginListener;
    private LogoutListener logoutListener;
    private UpdateUserAccountListener updateUserAccountListener;
    private CreateUserAccountListener createUserAccountListener;
    private SynchronizeUserAccountListener synchronizeUserAccountListener;
    private EmailPreValidationListener emailPreValidationListener;
    private ResetPasswordListener resetPasswordListener;
    private String globalCguUrl;
    private String pjCguUrl;
    private String accountManagementUrl;
    private String photoCguUrl;
    private SmsCodeSentListener smsCodeSentListener;
    private SmsValidatePhoneListener smsValidatePhoneListener;

    private State state;
    private UserAccount userAccount;

    /**
     * State event listener mechanism
     */
    private OnUserAccountStateChangeListenerManager stateChangeListenerManager;

    public enum State{
        CONNECTED("connected"),
        NOT_CONNECTED("not_connected"),
        PENDING_VERIFICATION_NO_EMAIL_ADDRESS("pending_verification_no_email_address"),
        PENDING_VERIFICATION_EMAIL_SENT("pending_verification_email_sent"),
        PENDING_VERIFICATION_PHONE("pending_verification_phone"),
        ACCOUNT_NOT_COMPLETE("account_not_complete"),
        PROFILE_NOT_COMPLETE("profile_not_complete"),
        ACCOUNT_DISABLED("account_disabled")
        ;
        private String value;
        State(String value) {
            this.value = value;
        }
        public String getValue(){
            return this.value;
        }

        public boolean isPendingVerificationEmailSentState(){
            return this == State.PENDING_VERIFICATION_EMAIL_SENT;
        }

        public boolean isConnected(){
            // Every state other than NOT_CONNECTED counts, including ACCOUNT_DISABLED and the
            // pending states; use isConnectedStatus() for a fully connected session.
            return this != State.NOT_CONNECTED;
        }

        public boolean isConnectedStatus(){
            return this == State.CONNECTED;
        }

        public boolean isPendingVerificationNoEmailState() {
            return this == State.PENDING_VERIFICATION_NO_EMAIL_ADDRESS;
        }

        public boolean isPendingVerificationSmsState(){
            return this == State.PENDING_VERIFICATION_PHONE;
        }

        public boolean isCompleted(){
            return this != State.ACCOUNT_NOT_COMPLETE && this != State.PROFILE_NOT_COMPLETE;
        }

        /**
         * Unknown or null values fall back to NOT_CONNECTED instead of failing, so a stale
         * persisted value restores as logged out.
         */
        public static State getState(String state){
            State result = State.NOT_CONNECTED;
            if(state != null){
                for( State candidate : values() ){
                    if( candidate.getValue().equals(state) ){
                        result = candidate;
                        break;
                    }
                }
            }
            return result;
        }
    }

    public static AccountManager create(@NonNull  Context context){
        return new AccountManager(context);
    }

    /**
     * Private contrustor
     *
     * @param context
     */
    private AccountManager(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();

        // The application context is used so the manager, which outlives screens, never holds an
        // Activity.
        gigyaHelper = GigyaHelper.createInstance(applicationContext);
        accountMessage = new AccountMessage(applicationContext);
        stateChangeListenerManager = new OnUserAccountStateChangeListenerManager();

        //Set default State
        state = State.NOT_CONNECTED;

        //Load photo CGU url from resources
        photoCguUrl = context.getString(R.string.depot_photo_cgu_url);

        // Runs after the defaults above, so persisted state overrides NOT_CONNECTED when
        // available.
        loadPreferences();
    }

    /**
     * Loads account manager's data from preferences
     */
    private void loadPreferences(){
        AccountPreferences preferences = AccountPreferences.create();
        userAccount = preferences.loadAccount();
        state = preferences.loadState();
        globalCguUrl = preferences.getGlobalCguUrl();
        pjCguUrl = preferences.getPjCguUrl();
        accountManagementUrl = preferences.getPjAccountManagementUrl();
    }

    /**
     * Saves account manager's data to preferences
     */
    private void savePreferences(){
        AccountPreferences preferences = AccountPreferences.create();
        preferences.saveAccount(userAccount);
        preferences.saveState(state);
    }

    /**
     * Encapsulation for state change listener mechanism
     *
     * @param userAccount The new account
     */
    private void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
        stateChangeListenerManager.onUserAccountStateChange(this.state, this.userAccount);
        // Saved after notification, so a listener that throws is already isolated by the manager
        // and cannot prevent persistence.
        savePreferences();
    }

    /**
     * saves CGU urls as preferences for persistence
     */
    private void saveCguUrls(){
        AccountPreferences preferences = AccountPreferences.create();
        preferences.saveGlobalCguUrl(globalCguUrl);
        preferences.savePjCguUrl(pjCguUrl);
    }

    /**
     * Sets the CGU urls both in memory and as new preferences
     *
     * @param globalCguUrl The global CGU url
     * @param pjCguUrl The EvroMex CGU url
     */
    private void setCguUrls(String globalCguUrl, String pjCguUrl) {
        // Both URLs must be non-empty; a response with only one keeps the previous pair so they
        // stay consistent.
        if(!TextUtils.isEmpty(globalCguUrl) && !TextUtils.isEmpty(pjCguUrl)){
            this.globalCguUrl = globalCguUrl;
            this.pjCguUrl = pjCguUrl;
            saveCguUrls();
        }
    }

    /**
     * Saves the AccountManagementUrl as preference for persistence
     */
    private void saveAccountManagementUrl(){
        AccountPreferences preferences = AccountPreferences.create();
        preferences.savePjAccountManagementUrl(accountManagementUrl);
    }

    /**
     * Sets the account management url both in memory and as new preference
     * @param accountManagementUrl The new account management url
     */
    private void setAccountManagementUrl(String accountManagementUrl) {
        if(!TextUtils.isEmpty(accountManagementUrl)){
            this.accountManagementUrl = accountManagementUrl;
            saveAccountManagementUrl();
        }
    }

    /**
     * Tells if an account is active
     *
     * @return
     */
    public boolean isUserConnected() {
        // Based on the account only, not on state: pending-verification and not-complete states
        // still count as connected here.
        return this.userAccount != null;
    }

    /**
     * Gets the account
     *
     * @return The user's account
     */
    public UserAccount getUserAccount(){
        synchronized (this){
            // A clone is returned so callers cannot mutate the held account without going through
            // setUserAccount.
            return this.userAccount == null ? null : this.userAccount.clone();
        }
    }

    /**
     * Gets the account type
     *
     * @return The user's account type
     */
    public AccountOriginType getUserAccountType() {
        synchronized (this){
            return this.userAccount == null ? null : this.userAccount.type;
        }
    }



    /**
     * Gets the pj cgu url
     *
     * @return The PJ cgu url
     */
    public String getPjCguUrl() {
        return pjCguUrl;
    }

    /**
     * Gets the global cgu url
     *
     * @return The global cgu url
     */
    public String getGlobalCguUrl() {
        return globalCguUrl;
    }

    /**
     * Gets the account management url. This can be null if value is empty at connection steps.
     *
     * @return The account management url
     */
    @Nullable
    public String getAccountManagementUrl() {
        return accountManagementUrl;
    }

    /**
     * Tells if the state is synchronized with the server
     *
     * @return
     */
    public boolean isSynchronized(){
        return !this.needsSynchronization();
    }

    /**
     * Tells if global and PJ CGUs are accepted
     * @return
     */
    public boolean isCguAccepted(){
        return this.userAccount != null
                && this.userAccount.pjCguAccepted
                && this.userAccount.globalCguAccepted
                ;
    }

    /**
     * Tells if the user profile is complete
     *
     * @return true if profile is complete
     */
    public boolean isProfileComplete(){
        return this.userAccount != null && this.userAccount.isValid;
    }

    /**
     * Synchronizes user account information with server,
     * only if the current state needs to be synchronized
     */
    public void synchronizeUserAccount(){
        this.synchronizeUserAccount(false, AccountProfile.DEFAULT);
    }

    /**
     * Synchronizes user account information with server
     * @param force force synchronization even if information is not out dated
     * @param accountProfile
     */
    public void synchronizeUserAccount(boolean force, @Nullable AccountProfile accountProfile){
        // When no request is needed the listener is still answered immediately with identical old
        // and new states and a null message.
        if(force || this.needsSynchronization()){
            this.synchronizeUserAccount(new GetUserAccountStatusListener(), accountProfile);
        }else if(this.synchronizeUserAccountListener != null){
            synchronizeUserAccountListener.onSynchronizeUserAccountSuccess(this.state, this.state, null);
        }
    }

    /**
     * Tells if the current state needs to be synchronized
     *
     * @return true if state needs to be synchronized
     */
    private boolean needsSynchronization(){
        synchronized (this) {
            // PENDING_VERIFICATION_EMAIL_SENT always forces a refresh, since verification happens
            // outside the app and only the server can report it.
            return !this.statusOk || this.state == State.PENDING_VERIFICATION_EMAIL_SENT;
        }
    }

    public void synchronizeUserAccount(final fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener getUserAccountStatusListener,
                                       @Nullable final AccountProfile accountProfile) {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CIMob.getInstance().getUserAccountStatus(getUserAccountStatusListener, accountProfile);
            }
        });
    }

    /**
     * Gets the photo upload CGU url
     *
     * @return The photo upload CGU url
     */
    public String getPhotoCguUrl() {
        return this.photoCguUrl;
    }



    public void sendSmsVerificationCode(){
        if(this.userAccount != null ){
            new UiThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The phone number is read when the task runs, not when it was queued; the
                    // account field may have been cleared by then.
                    CIMob.getInstance()
                            .sendSmsVerification(new SmsCodeSendListener(AccountManager.this),
                                    AccountManager.this.userAccount.phoneNumber);
                }
            });
        }
    }

    public void validateSmsCode(@NonNull final String code, final AccountProfile profile){
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CIMob.getInstance().sendCheckSmsCode(new SmsCodeValidateListener(AccountManager.this, profile), code);
            }
        });
    }


    public void setSmsCodeSentListener(@Nullable SmsCodeSentListener listener){
        this.smsCodeSentListener = listener;
    }

    @Nullable
    public SmsCodeSentListener getSmsCodeSentListener(){
        return this.smsCodeSentListener;
    }

    public void setSmsCodeValidationListener(@Nullable SmsValidatePhoneListener listener){
        this.smsValidatePhoneListener = listener;
    }

    @Nullable
    public SmsValidatePhoneListener getValidateSmsCodeListener(){
        return this.smsValidatePhoneListener;
    }

    public void handleSmsValidationResponse(GetUserAccountStatusCITask task) {
        this.applyConnectionResult(task);
    }


    /**
     * Retrieves the state up to which we can go to, after a synchronization happening
     * after a token refresh or status retrieval
     *
     * @param task The source task
     * @return The resulting state
     */
    private static State getStateFromTask(SynConnectCITask task){
        State result = State.CONNECTED;
        switch ( task.codeCI ){
            case SynConnectCITask.CODE_CI_PENDING_VERIFICATION_PHONE:
                result = State.PENDING_VERIFICATION_PHONE;
                break;
            case SynConnectCITask.CODE_CI_PENDING_VERIFICATION_EMAIL:
                final UserAccount userAccount = task.getUserAccount();
                // The same email check as applyConnectionResult, so both report the same
                // pending-verification variant.
                result = userAccount.email == null
                                    ? State.PENDING_VERIFICATION_NO_EMAIL_ADDRESS
                                    : State.PENDING_VERIFICATION_EMAIL_SENT;
                break;
            case SynConnectCITask.CODE_CI_MISSING_DATA:
                result = State.ACCOUNT_NOT_COMPLETE;
                break;
            case SynConnectCITask.CODE_CI_MISSING_PROFILE_DATA:
                result = State.PROFILE_NOT_COMPLETE;
                break;
            case SynConnectCITask.CODE_CI_NOT_FOUND:
            case 206:
                result = State.NOT_CONNECTED;
                break;
            case SynConnectCITask.CODE_CI_DISABLED_ACCOUNT:
                result = State.ACCOUNT_DISABLED;
                break;
        }
        return result;
    }
    /**
     * Logs in a user
     *
     * @param login PJ account's login
     * @param password PJ account's password
     */
    public void login(String login, String password, AccountProfile accountProfile){
        this.loginWithGigya(login, password, false, accountProfile);
    }

    /**
     * Logs in a user through Gigya.
     *
     * @param login The account's login
     * @param password The account's password
     * @param enforceLinking true when linking accounts
     */
    private void loginWithGigya(String login, String password,
                                boolean enforceLinking, final AccountProfile accountProfile){
        this.gigyaHelper.login(login, password, enforceLinking, new GigyaHelper.Callback() {
            @Override
            public void onResponse(int accountStatus, Map<String, String> extraData) {
                switch (accountStatus) {
                    case GigyaHelper.Callback.OK:
                        connectWithGigyaResponse(extraData, AccountOriginType.PAGES_JAUNES, accountProfile);
                        break;
                    default:
                        //Login failed at Gigya mobile SDK, we clean up the session
                        gigyaHelper.logout();
                        // This lock is on the anonymous callback object, not on the
                        // AccountManager, so it does not serialize with the listener setters.
                        synchronized (this) {
                            if (loginListener != null) {
                                int reason = LoginListener.REASON_ERROR;
                                String attrMessage = accountMessage.getGeneralLoginError();
                                // Only LOGIN_PASSWORD_INVALID and ACCOUNT_DISABLED get specific
                                // reasons; all others report the general error.
                                switch (accountStatus){
                                    case GigyaHelper.Callback.LOGIN_PASSWORD_INVALID:
                                        reason = LoginListener.REASON_PASSWORD_INVALID;
                                        attrMessage = accountMessage.getInvalidPjLoginError();
                                        break;
                                    case GigyaHelper.Callback.ACCOUNT_DISABLED:
                                        reason = LoginListener.REASON_ACCOUNT_DISABLED;
                                        attrMessage = accountMessage.getDisabledAccountError();
                                        break;
                                }
                                loginListener.onLoginFailed(reason, attrMessage);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Performs a login attempt through facebook
     *
     * @param activity
     */
    public void loginWithFacebook(Activity activity){
        this.loginWithSocialProvider(activity, GigyaHelper.Provider.FACEBOOK);
    }

    /**
     * Performs a login attempt through googlePlus
     *
     * @param activity
     */
    public void loginWithGooglePlus(Activity activity){
        this.loginWithSocialProvider(activity, GigyaHelper.Provider.GOOGLE_PLUS);
    }

    /**
     * Performs a login attempt through linkedIn
     *
     * @param activity
     */
    public void loginWithLinkedIn(Activity activity){
        this.loginWithSocialProvider(activity, GigyaHelper.Provider.LINKED_IN);
    }

    /**
     * Performs an account linkage, after a conflict was notified
     *
     * @param emailAddress The email address
     * @param password The password
     */
    public void linkAccount(String emailAddress, String password, final AccountProfile accountProfile){
        this.loginWithGigya(emailAddress, password, true, accountProfile);
    }
    /**
     * Performs a login attempt through a social network provider and redirecting
     * to appropriate listeners
     *
     * @param activity the current activity
     * @param provider The social network provider
     */
    private void loginWithSocialProvider(final Activity activity, final GigyaHelper.Provider provider) {
        this.gigyaHelper.socialLogin(activity, provider, new GigyaHelper.Callback() {
            @Override
            public void onResponse(int accountStatus, Map<String, String> extraData) {
                // CANCELLED is reported as a cancellation with a provider-specific message; CONFLICT
                // is a linking conflict and keeps the Gigya session so linkAccount can proceed.
                if( accountStatus == GigyaHelper.Callback.CANCELLED ){
                    gigyaHelper.logout();
                    AccountOriginType originType = getOriginTypeForProvider(provider);
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(LoginListener.REASON_CANCEL, accountMessage.getSocialNetworkError(originType));
                        }
                    }
                }else if( accountStatus == GigyaHelper.Callback.CONFLICT) {
                    // The conflicting email comes from extraData; a null map would throw here.
                    String email = extraData.get("email");
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onConflict(
                                getOriginTypeForProvider(provider),
                                email
                            );
                        }
                    }
                }else if( accountStatus == GigyaHelper.Callback.LOGIN_EXISTS) {
                    gigyaHelper.logout();
                    AccountOriginType originType = getOriginTypeForProvider(provider);
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(
                                    LoginListener.REASON_LOGIN_EXISTS,
                                    accountMessage.getLoginExistsSocialNetworkError(originType)
                            );
                        }
                    }
                }else if( accountStatus == GigyaHelper.Callback.ERROR_ON_PENDING_VERIFICATION) {
                    gigyaHelper.logout();
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(
                                    LoginListener.REASON_ERROR_ON_PENDING_VERIFICATION,
                                    accountMessage.getPendingVerificationError()
                            );
                        }
                    }
                }else if( accountStatus == GigyaHelper.Callback.ACCOUNT_DISABLED) {
                    gigyaHelper.logout();
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(
                                    LoginListener.REASON_ACCOUNT_DISABLED,
                                    accountMessage.getDisabledAccountError()
                            );
                        }
                    }
                }else if(extraData == null){
                    gigyaHelper.logout();
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(LoginListener.REASON_ERROR, accountMessage.getGeneralLoginError());
                        }
                    }
                }else{
                    //No error: we have correct data
                    //and try to connect the user
                    AccountOriginType originType = getOriginTypeForProvider(provider);
                    // The profile is derived from the activity here, whereas password login uses
                    // the profile the caller passes in.
                    AccountProfile profile = AccountProfileTypeHelper.getAccountProfile(activity);
                    connectWithGigyaResponse(extraData, originType, profile);
                }
            }
        });
    }

    private static AccountOriginType getOriginTypeForProvider(GigyaHelper.Provider provider){
        // Returns null for any provider other than the three handled.
        AccountOriginType originType = null;
        if( provider == GigyaHelper.Provider.FACEBOOK){
            originType = AccountOriginType.FACEBOOK;
        }else if( provider == GigyaHelper.Provider.GOOGLE_PLUS ){
            originType = AccountOriginType.GOOGLE_PLUS;
        }else if( provider == GigyaHelper.Provider.LINKED_IN ){
            originType = AccountOriginType.LINKED_IN;
        }
        return originType;
    }

    /**
     * Connects a user with the data returned by a Gigya login.
     *
     * @param data Attributes returned when a login was performed
     */
    private void connectWithGigyaResponse(Map<String, String> data, AccountOriginType originType, AccountProfile accountProfile){
        // Missing keys yield null values, which are passed on to connectUser unchanged.
        String cipherUid = data.get("uid");
        String cipherSignature = data.get("uid-signature");
        String timeStamp = data.get("signature-timestamp");

        this.connectUser(
                cipherUid,
                cipherSignature,
                timeStamp,
                originType,
                accountProfile
        );
    }

    /**
     * Performs an account connection with the given information.
     *
     * @param cipherUid Ciphed uid
     * @param cipherSignature Ciphed signature
     * @param timeStamp The timestamp
     * @param originType The account accountProvider type
     */
    private void connectUser(final String cipherUid, final String cipherSignature, final String timeStamp,
                             final AccountOriginType originType, final AccountProfile accountProfile){
        //Perform login tasks at UI thread
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CIMob ci = CIMob.getInstance();
                    ConnectUserListener ciListener = new ConnectUserListener() {
                        @Override
                        public void onConnectUserEnd(ConnectUserCITask task) {
                            // Applied before reading isUserConnected(), which depends on the
                            // account set here.
                            applyConnectionResult(task);

                            //Compute success
                            boolean performedConnection = isUserConnected();

                            synchronized (this) {
                                if (loginListener != null) {
                                    if (performedConnection) {
                                        SentReviewInfo reviewInfo = task.isReviewSent()
                                                ? new SentReviewInfo(task.title, task.message)
                                                : null;
                                        // Assigned directly, bypassing setAccountManagementUrl, so
                                        // an empty value is kept in memory and not persisted;
                                        // applyConnectionResult has already persisted a non-empty
                                        // one.
                                        accountManagementUrl = task.getAccountManagementUrl();
                                        loginListener.onLoginSuccess(reviewInfo);
                                    } else {
                                        loginListener.onLoginFailed(
                                                LoginListener.REASON_ERROR,
                                                task.message
                                        );
                                    }
                                }
                            }
                        }
                    };
                    // The uid and signature are re-encoded with PJUtils before being sent; an
                    // exception from encoding or the call is reported as a general login failure.
                    ci.connectMoreUser(
                            ciListener,
                            PJUtils.encodeBase64AES128(cipherUid),
                            PJUtils.encodeBase64AES128(cipherSignature),
                            timeStamp,
                            originType,
                            accountProfile
                    );
                } catch (Exception e) {
                    synchronized (this) {
                        if (loginListener != null) {
                            loginListener.onLoginFailed(LoginListener.REASON_ERROR, accountMessage.getGeneralLoginError());
                        }
                    }
                }
            }
        });
    }


    /**
     * Disconnects the currently logedin user
     */
    public void logout(){
        //Perform logout at UI thread
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CIMob ci = CIMob.getInstance();
                ci.disconnectUser(new DisconnectUserListener() {
                    @Override
                    public void onDisconnectUserEnd(DisconnectUserCITask task) {
                        //Logout happens even if logout fails:
                        //Gigya mobile SDK is then logged out
                        //and internal data is cleaned
                        gigyaHelper.logout();
                        applyConnectionResult(task);

                        synchronized (this) {
                            if (logoutListener != null) {
                                // Success is judged by the resulting state, so a disconnect
                                // answering with a code outside 111, 112 or 206 reports failure.
                                if (state == State.NOT_CONNECTED) {
                                    logoutListener.onLogoutSuccess();
                                } else {
                                    logoutListener.onLogoutFailed(
                                            LogoutListener.REASON_ERROR,
                                            task.message
                                    );
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Applies the user data/status coming from the task returned by the CI client
     *
     * @param task The task with connection result
     */
    private int applyConnectionResult(SynConnectCITask task) {
        // Negative codes skip the URL updates below; any code not listed in the switch leaves
        // state and account untouched, which is how 114 and 130 keep the previous session.
        int result = task.codeCI;
        synchronized (this) {
            final UserAccount userAccount = task.getUserAccount();
            if(result >= 0){
                // Both setters ignore empty values, so a response lacking URLs never erases the
                // stored ones.
                setCguUrls(task.getGlobalCguUrl(), task.getPjCguUrl());
                setAccountManagementUrl(task.getAccountManagementUrl());
            }
            switch (result) {
                // 111 (ACCOUNT_DISABLED in getStateFromTask) is stored here as NOT_CONNECTED, so a
                // disabled account ends up disconnected locally.
                case SynConnectCITask.CODE_CI_DISABLED_ACCOUNT:
                case SynConnectCITask.CODE_CI_NOT_FOUND:
                case 206:
                    // state is assigned before setUserAccount because that call notifies listeners
                    // and persists using the current state field.
                    this.state = State.NOT_CONNECTED;
                    this.setUserAccount(null);
                    this.gigyaHelper.logout();
                    break;
                case SynConnectCITask.CODE_CI_PENDING_VERIFICATION_EMAIL:
                    // Assumes the task carries a non-null account for code 113; a null account
                    // would throw here, inside the synchronized block.
                    this.state = userAccount.email == null
                                    ? State.PENDING_VERIFICATION_NO_EMAIL_ADDRESS
                                    : State.PENDING_VERIFICATION_EMAIL_SENT;
                    this.setUserAccount(userAccount);
                    break;
                case SynConnectCITask.CODE_CI_CONNECTED:
                case SynConnectCITask.CODE_CI_EXISTING_REVIEW:
                    this.state = State.CONNECTED;
                    this.setUserAccount(userAccount);
                    break;
                case SynConnectCITask.CODE_CI_PENDING_VERIFICATION_PHONE:
                    this.state = State.PENDING_VERIFICATION_PHONE;
                    this.setUserAccount(userAccount);
                    break;
                case SynConnectCITask.CODE_CI_MISSING_DATA:
                    this.state = State.ACCOUNT_NOT_COMPLETE;
                    this.setUserAccount(userAccount);
                    break;
                case SynConnectCITask.CODE_CI_MISSING_PROFILE_DATA:
                    this.state = State.PROFILE_NOT_COMPLETE;
                    this.setUserAccount(userAccount);
                    break;
            }
        }
        return result;
    }

    /**
     * Updates current account with CGU acceptance and the given e-mail
     *
     * @param email given e-mail
     */
    public void updateUserAccountWithCguAndEmail(final String email) {
        if (this.isEmailValid(email)) {
            this.preValidateAccount(
                    email,
                    new fr.evromex.cimob.task.listener.account.PreValidateAccountListener() {
                        @Override
                        public void onPreValidateAccountEnd(PreValidateAccountCITask task) {
                            int errorCode = task.codeCI;
                            // Only on success are both CGUs accepted and the email applied, on a
                            // copy of the current account.
                            if (errorCode == PreValidateAccountCITask.CODE_CI_OK){
                                // When no account is held the success result is dropped and no
                                // listener is called.
                                UserAccount original = userAccount;
                                if(original != null){
                                    UserAccount userAccount = original.clone();
                                    userAccount.globalCguAccepted = true;
                                    userAccount.pjCguAccepted = true;
                                    userAccount.email = email;
                                    updateUserAccount(userAccount, null);
                                }
                            }else{
                                final UpdateUserAccountListener listener
                                        = updateUserAccountListener;
                                if(listener != null){
                                    if( errorCode == PreValidateAccountCITask.CODE_CI_EMAIL_ALREADY_EXISTS){
                                        listener.onFailed(UpdateUserAccountListener.REASON_EMAIL_EXISTS, task.message);
                                    }else if( errorCode == PreValidateAccountCITask.CODE_CI_INVALID_DATA){
                                        listener.onFailed(UpdateUserAccountListener.REASON_EMAIL_INVALID, task.message);
                                    }else {
                                        listener.onFailed(UpdateUserAccountListener.REASON_ERROR, task.message);
                                    }
                                }
                            }
                        }
                    }
            );
        } else {
            // A locally rejected address fails without any server request.
            final UpdateUserAccountListener listener
                    = updateUserAccountListener;
            if( listener != null ){
                listener.onFailed(UpdateUserAccountListener.REASON_EMAIL_INVALID, this.accountMessage.getJunkEmailAddressError());
            }
        }
    }

    /**
     * Updates current account with global CGU acceptance
     */
    public void updateUserAccountWithCgu() {
        UserAccount original = this.userAccount;
        if( original != null ) {
            // Works on a clone so the held account changes only once the server confirms the
            // update.
            UserAccount userAccount = original.clone();
            userAccount.globalCguAccepted = true;
            userAccount.pjCguAccepted = true;
            updateUserAccount(userAccount, null);
        }
    }

    /**
     * Creates a new account for the given user at current session
     * @param user The userAccount to be created
     * @param password The password to set
     */
    public void createUserAccount(final UserAccount user, final String password, final AccountProfile accountProfile) {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final fr.evromex.cimob.task.listener.account.CreateUserAccountListener listener
                        = new fr.evromex.cimob.task.listener.account.CreateUserAccountListener() {
                    @Override
                    public void onCreateUserAccountEnd(CreateUserAccountCITask task) {
                        synchronized (this) {
                            int errorCode = applyCreateResult(task);
                            // On success the account is re-read from the server before reporting,
                            // so listeners see the refreshed state.
                            if (errorCode == CreateUserAccountCITask.CODE_CI_OK) {
                                // Captured before the nested request because the inner callback
                                // receives a different task.
                                final SentReviewInfo reviewInfo = task.isReviewSent ? new SentReviewInfo(task.title, task.message) : null;
                                synchronizeUserAccount(new fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener() {
                                    @Override
                                    public void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task) {
                                        applyConnectionResult(task);
                                        if(createUserAccountListener != null){
                                            createUserAccountListener.onSuccess(reviewInfo);
                                        }
                                    }
                                },accountProfile);

                            } else {
                                if(createUserAccountListener != null){
                                    createUserAccountListener.onFailed(CreateUserAccountListener.REASON_ERROR, task.message);
                                }
                            }
                        }
                    }
                };

                CIMob ci = CIMob.getInstance();
                ci.createUserAccount(listener, user, password, accountProfile);
            }
        });
    }

    /**
     * Performs an account update with the given account
     */
    public void updateUserAccount(final UserAccount userAccount, final AccountProfile accountProfile){
        fr.evromex.cimob.task.listener.account.UpdateUserAccountListener listener
                = new fr.evromex.cimob.task.listener.account.UpdateUserAccountListener() {
            @Override
            public void onUpdateUserAccountEnd(UpdateUserAccountCITask task) {
                synchronized (this) {
                    int resultCode = applyUpdateResult(task);
                    if (resultCode == UpdateUserAccountCITask.CODE_CI_OK) {
                        final SentReviewInfo reviewInfo = task.isReviewSent ? new SentReviewInfo(task.title, task.message) : null;
                        synchronizeUserAccount(new fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener() {
                            @Override
                            public void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task) {
                                applyConnectionResult(task);
                                if(updateUserAccountListener != null){
                                    updateUserAccountListener.onSuccess(reviewInfo);
                                }
                            }
                        },accountProfile);

                    } else {
                        if(updateUserAccountListener != null){
                            updateUserAccountListener.onFailed(UpdateUserAccountListener.REASON_ERROR, task.message);
                        }
                    }
                }
            }
        };
        this.sendUserAccountUpdate(userAccount, listener, accountProfile);
    }

    private void sendUserAccountUpdate(final UserAccount userAccount,
                                final fr.evromex.cimob.task.listener.account.UpdateUserAccountListener listener,
                                final AccountProfile accountProfile){
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final CIMob ci = CIMob.getInstance();
                ci.updateUserAccount(listener, userAccount, accountProfile);
            }
        });
    }

    /**
     * Passes through CI client a task to send an account activation e-mail
     * to current user
     */
    public void sendActivationEmail(@Nullable final VerifyAccountListener listener){
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CIMob ci = CIMob.getInstance();
                ci.verifyAccount(listener);
            }
        });
    }

    /**
     * Receives an e-mail and sends a pre-validation request to the CI
     *
     * @param address The e-mail address to be pre-validated
     */
    public void preValidateEmail(final String address){
        if( this.isEmailValid(address) ){
            this.preValidateAccount(
                    address,
                    new PreValidateAccountListener()
            );
        } else {
            //Mail is invalid without server sync.
            //This means case when an e-mail address shown under "junk address" rule
            if( emailPreValidationListener != null){
                emailPreValidationListener.onEmailPreValidationFailed(
                        EmailPreValidationListener.REASON_EMAIL_INVALID,
                        this.accountMessage.getJunkEmailAddressError()
                );
            }
        }
    }

    /**
     * Tells if the given email address is valid under
     * EvroMex junk addresses rules
     *
     * @param emailAddress the mail address to be verified
     * @return true if it's valid
     */
    private boolean isEmailValid(String emailAddress){
        // Any parse failure, including a null address, counts as invalid.
        boolean result = false;
        try{
            EmailAddress parsed = EmailAddress.parse(emailAddress);
            result = !parsed.isJunk();
        }catch (Exception ex) {
            PJUtils.log(PJUtils.LOG.ERROR, "Email parsing failed");
        }
        return result;
    }

    /**
     * Sends a pre-validation of the given email address
     *
     * @param address The e-mail address to be pre-validated
     */
    private void preValidateAccount(final String address,
                                     final fr.evromex.cimob.task.listener.account.PreValidateAccountListener listener) {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                CIMob ci = CIMob.getInstance();
                ci.preValidateAccount(listener, address);
            }
        });
    }

    private int applyUpdateResult(UpdateUserAccountCITask task) {
        int result = task.codeCI;
        // Only success replaces the account; other codes leave it untouched.
        if (result == UpdateUserAccountCITask.CODE_CI_OK) {
            this.setUserAccount(task.userAccount);
        }
        return result;
    }

    private int applyCreateResult(CreateUserAccountCITask task) {
        int result = task.codeCI;
        if (result == CreateUserAccountCITask.CODE_CI_OK) {
            this.setUserAccount(task.userAccount);
        }
        return result;
    }

    public void resetPassword(final String mail){
        gigyaHelper.resetPassword(
                mail,
                new GigyaHelper.Callback() {
                    @Override
                    public void onResponse(int errorCode, Map<String, String> extraData) {
                        synchronized (this) {
                            if (resetPasswordListener != null) {
                                // OK is success and UNKNOWN_ACCOUNT gets the specific password
                                // error; all others use the general error.
                                switch (errorCode) {
                                    case GigyaHelper.Callback.OK:
                                        resetPasswordListener.onResetPasswordSuccess(
                                                accountMessage.getResetPasswordSuccess(mail)
                                        );
                                        break;
                                    case GigyaHelper.Callback.UNKNOWN_ACCOUNT:
                                        resetPasswordListener.onResetPasswordFailed(
                                                accountMessage.getPjResetPasswordError()
                                        );
                                        break;
                                    default:
                                        resetPasswordListener.onResetPasswordFailed(
                                                accountMessage.getGeneralError()
                                        );
                                        break;
                                }
                            }
                        }
                    }
                }
        );
    }

    public State getState() {
        // Read without the lock, unlike the account getters.
        return state;
    }

    public LoginListener getLoginListener() {
        synchronized (this) {
            return loginListener;
        }
    }

    public void setLoginListener(LoginListener loginListener) {
        synchronized (this) {
            this.loginListener = loginListener;
        }
    }

    public LogoutListener getLogoutListener() {
        synchronized (this) {
            return logoutListener;
        }
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        synchronized (this) {
            this.logoutListener = logoutListener;
        }
    }

    public UpdateUserAccountListener getUpdateUserAccountListener() {
        synchronized (this) {
            return updateUserAccountListener;
        }
    }

    public void setUpdateUserAccountListener(UpdateUserAccountListener updateUserAccountListener) {
        synchronized (this) {
            this.updateUserAccountListener = updateUserAccountListener;
        }
    }


    public CreateUserAccountListener getCreateUserAccountListener() {
        synchronized (this) {
            return this.createUserAccountListener;
        }
    }

    public void setCreateUserAccountListener(CreateUserAccountListener createUserAccountListener) {
        synchronized (this) {
            this.createUserAccountListener = createUserAccountListener;
        }
    }

    public SynchronizeUserAccountListener getSynchronizeUserAccountListener() {
        return this.synchronizeUserAccountListener;
    }

    public void setSynchronizeUserAccountListener(SynchronizeUserAccountListener synchronizeUserAccountListener) {
        this.synchronizeUserAccountListener = synchronizeUserAccountListener;
    }


    public EmailPreValidationListener getEmailPreValidationListener() {
        return this.emailPreValidationListener;
    }

    public void setEmailPreValidationListener(EmailPreValidationListener emailPreValidationListener) {
        this.emailPreValidationListener = emailPreValidationListener;
    }

    public ResetPasswordListener getResetPasswordListener() {
        return this.resetPasswordListener;
    }

    public void setResetPasswordListener(ResetPasswordListener resetPasswordListener) {
        this.resetPasswordListener = resetPasswordListener;
    }


    /**
     * Adds a new listener for user's account state change.
     *
     * @param listener The listener
     */
    public void addOnUserAccountStateChangeListener(OnUserAccountStateChangeListener listener){
        this.stateChangeListenerManager.addListener(listener);
    }

    /**
     * Remove listener for user's account state change.
     *
     * @param listener The listener
     */
    public void removeOnUserAccountStateChangeListener(OnUserAccountStateChangeListener listener){
        this.stateChangeListenerManager.removeListener(listener);
    }

    /**
     * Handles the Android permission request response for Gigya SDK.
     *
     * @param requestCode The request code
     * @param permissions The requested permissions
     * @param grantResults The grant results for the corresponding permissions
     * @return true if handled
     */
    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        return this.gigyaHelper.handleAndroidPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Listener notified when a synchronization ends
     */
    public interface SynchronizeUserAccountListener {
        int REASON_ERROR = 1;
        void onSynchronizeUserAccountSuccess(State serverState, State newState, String message);
        void onSynchronizeUserAccountFailed(int reason, String message);
    }

    /**
     * Listener notified when a login is performed
     */
    public interface LoginListener {
        int REASON_ERROR = 1;
        int REASON_CANCEL = 2;
        int REASON_LOGIN_EXISTS = 3;
        int REASON_ERROR_ON_PENDING_VERIFICATION = 4;
        int REASON_ACCOUNT_DISABLED = 5;
        int REASON_PASSWORD_INVALID = 6;

        void onLoginSuccess(@Nullable SentReviewInfo sentReviewInfo);
        void onLoginFailed(int reason, String message);
        //Defines the conflict event for a linkage procedure
        void onConflict(AccountOriginType originType, String emailAddress);
    }

    /**
     * Listener notified when a logout is performed
     */
    public interface LogoutListener {
        int REASON_ERROR = 1;

        void onLogoutSuccess();
        void onLogoutFailed(int reason, String message);
    }

    public interface AccountListener{
        void onSuccess(@Nullable SentReviewInfo sentReviewInfo);
        void onFailed(int reason, String message);
    }

    /**
     * Listener notified when an account is updated
     */
    public interface UpdateUserAccountListener extends AccountListener {
        int REASON_ERROR = 1;
        int REASON_EMAIL_INVALID = 2;
        int REASON_EMAIL_EXISTS = 3;
    }

    /**
     * Listener notified when an account is created
     */
    public interface CreateUserAccountListener extends AccountListener {
        int REASON_ERROR = 1;
    }

    /**
     * Listener for pre-validating an e-mail address through the server
     */
    public interface EmailPreValidationListener{
        int REASON_ERROR = 1;
        int REASON_EMAIL_INVALID = 2;
        int REASON_EMAIL_EXISTS = 3;

        void onEmailPreValidationSuccess(String alias);
        void onEmailPreValidationFailed(int reason, String message);
    }

    /**
     * Listener for resetting the password of a user
     */
    public interface ResetPasswordListener{
        void onResetPasswordSuccess(String message);
        void onResetPasswordFailed(String message);
    }

    /**
     * Observer pattern for user states.
     * Notifies them when a state changes
     */
    public interface OnUserAccountStateChangeListener{
        void onUserAccountStateChange(State newState, UserAccount currentAccount);
    }

    /**
     * Max reached is a separate callback from failure, so callers can stop offering a resend.
     */
    public interface SmsCodeSentListener{
        /**
         * Invoked when the code was sent to the service with success
         */
        void onSmsCodeSentSuccess();

        /**
         *
         * Invoked when the code couldn't be sent to the service for unknown reason
         *
         * @param message Eventually a network failure informative message
         */
        void onSmsCodeSentFailed(@Nullable String message);

        void onSmsCodeSentMaxReached(@Nullable String message);
    }

    public interface SmsValidatePhoneListener {
        int REASON_ERROR = 1;
        int REASON_BAD_CODE = 2;

        /**
         * Invoked when the code was validated
         */
        void onSmsValidateSuccess();

        /**
         *
         * Invoked when the code couldn't be validated
         *
         * @param message Eventually a network failure informative message
         */
        void onSmsValidateFailed(int reason, @Nullable String message);
    }

    /**
     * Implementation of pattern, encapsule state changes
     */
    static class OnUserAccountStateChangeListenerManager implements OnUserAccountStateChangeListener{


        /**
         * A copy-on-write set lets listeners be added or removed while a notification loop is
         * running without concurrent modification errors, and ignores duplicates.
         */
        private Set<OnUserAccountStateChangeListener> listeners =
                new CopyOnWriteArraySet<OnUserAccountStateChangeListener>();

        void addListener( OnUserAccountStateChangeListener listener ){
            // Null is ignored so the notification loop never has to check for it.
            if( listener != null ){
                this.listeners.add(listener);
            }
        }
        public void removeListener( OnUserAccountStateChangeListener listener ){
            this.listeners.remove(listener);
        }
        @Override
        public void onUserAccountStateChange(State newState, UserAccount account) {
            for(OnUserAccountStateChangeListener listener : listeners){
                // A throwing listener is skipped so the rest are still notified; checked errors
                // cannot occur here.
                try{
                    listener.onUserAccountStateChange(newState, account);
                }catch (RuntimeException ex){
                    //NOTE: If someone fails, other must still be notified
                }
            }
        }

    }

    /**
     * Synchronization event manager
     */
    class GetUserAccountStatusListener
            implements fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener {


        @Override
        public void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task) {
            synchronized (this) {
                // The state implied by the response code is captured before applyConnectionResult
                // mutates this.state, so the listener receives both the code-derived state and the
                // state actually kept; for codes absent from applyConnectionResult's switch (for
                // example 114 or 130) the kept state stays unchanged while the derived one
                // defaults to CONNECTED.
                State serverState = getStateFromTask(task);
                int errorCode = task.codeCI;
                // A status is accepted only for non-negative codes other than 114 and 130;
                // statusOk stores this, so a failed check keeps needsSynchronization() true and
                // the next non-forced synchronizeUserAccount() call queries the server again.
                boolean result = errorCode >= 0
                        && errorCode != SynConnectCITask.CODE_CI_BROKEN_SERVICE
                        && errorCode != SynConnectCITask.CODE_CI_FATAL_ERROR;
                statusOk = result;
                // Applied even when result is false, so codes such as 111, 112 or 206 still clear
                // the account and log out of Gigya.
                applyConnectionResult(task);
                SynchronizeUserAccountListener listener = synchronizeUserAccountListener;
                if (listener != null) {
                    if (result) {
                        listener.onSynchronizeUserAccountSuccess(
                                serverState,
                                state,
                                task.message);
                    } else {
                        int reason = SynchronizeUserAccountListener.REASON_ERROR;
                        listener.onSynchronizeUserAccountFailed(reason, task.message);
                    }

                }
            }
        }

    }

    /**
     * Represents the event listener for validating an email address through
     * CI client
     */
    class PreValidateAccountListener implements fr.evromex.cimob.task.listener.account.PreValidateAccountListener {

        @Override
        public void onPreValidateAccountEnd(PreValidateAccountCITask task) {
            EmailPreValidationListener listener = emailPreValidationListener;
            if (listener != null) {
                int errorCode = task.codeCI;

                // Any other code is a generic error.
                if (errorCode == PreValidateAccountCITask.CODE_CI_OK) {
                    listener.onEmailPreValidationSuccess(task.alias);
                }else if (errorCode == PreValidateAccountCITask.CODE_CI_EMAIL_ALREADY_EXISTS) {
                    listener.onEmailPreValidationFailed(
                            EmailPreValidationListener.REASON_EMAIL_EXISTS,
                            task.message
                    );
                } else if (errorCode == PreValidateAccountCITask.CODE_CI_INVALID_DATA) {
                    listener.onEmailPreValidationFailed(EmailPreValidationListener.REASON_EMAIL_INVALID,
                            task.message
                    );
                } else {
                    listener.onEmailPreValidationFailed(EmailPreValidationListener.REASON_ERROR, task.message);
                }
            }
        }
    }
}
