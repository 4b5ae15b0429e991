package fr.evromex.ext.gigya;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.evromex.R;

import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the Gigya GSAPI calls and maps Gigya error codes to Callback codes; the last registration
 * token seen is kept in regToken for a later relink login.
 */
public class GigyaHelper {

    public static final GigyaHelper createInstance(@NonNull Context context) {
        return new GigyaHelper(context);
    }


    public interface Callback {
        int OK = 0;
        int GENERAL_ERROR = 1;
        int CANCELLED = 2;
        int LOGIN_EXISTS = 3;
        int NETWORK_ERROR = 4;
        int LOGIN_PASSWORD_INVALID = 5;
        int ERROR_ON_PENDING_VERIFICATION = 6;
        int ACCOUNT_DISABLED = 7;
        int CONFLICT = 8;
        int UNKNOWN_ACCOUNT = 9;

        /**
         * error is one of the codes above; user is null for every code except OK, CONFLICT, and
         * the codes mapped through toCallbackCode.
         */
        void onResponse(int error, Map<String, String> user);
    }


    public interface Keys {
        String UID = "uid";
        String UID_SIGNATURE = "uid-signature";
        String SIGNATURE_TIMESTAMP = "signature-timestamp";
        String EMAIL = "email";
    }


    /**
     * Provider names must match the Gigya provider strings, since they are sent as the "provider"
     * login parameter.
     */
    public enum Provider {

        FACEBOOK(FACEBOOK_PROVIDER_NAME),
        LINKED_IN(LINKED_IN_PROVIDER_NAME),
        GOOGLE_PLUS(GOOGLE_PLUS_PROVIDER_NAME);

        private String providerName;


        Provider(String providerName) {
            this.providerName = providerName;
        }


        public String getProviderName() {
            return providerName;
        }
    }


    /**
     * Adds SITE to the social providers so conflicting-account provider lists can be parsed,
     * including site accounts.
     */
    public enum AccountType {
        FACEBOOK(FACEBOOK_PROVIDER_NAME),
        LINKED_IN(LINKED_IN_PROVIDER_NAME),
        GOOGLE_PLUS(GOOGLE_PLUS_PROVIDER_NAME),
        SITE(SITE_PROVIDER_NAME);

        private String typeName;


        AccountType(String typeName) {
            this.typeName = typeName;
        }


        public String getTypeName() {
            return typeName;
        }


        /**
         * Returns null for a null or unrecognized type, so callers must filter nulls.
         */
        public static AccountType parse(String type) {
            AccountType parsedType = null;
            if (type != null) {
                for (AccountType accountType : AccountType.values()) {
                    if (accountType.typeName.equals(type)) {
                        parsedType = accountType;
                        break;
                    }
                }
            }
            return parsedType;
        }
    }


    // Params key static constants
    private static final String LOGIN_ID_KEY = "loginID";
    private static final String PASSWORD_KEY = "password";
    private static final String PROVIDER_KEY = "provider";
    private static final String EXISTING_LOGIN_ID_KEY = "existingLoginID";


    // Params value static constants
    private static final String DATA_CENTER_HOST = "eu1.gigya.com";
    private static final String SITE_PROVIDER_NAME = "site";
    private static final String FACEBOOK_PROVIDER_NAME = "facebook";
    private static final String LINKED_IN_PROVIDER_NAME = "linkedin";
    private static final String GOOGLE_PLUS_PROVIDER_NAME = "googleplus";


    // Response error codes static constants

    private static final int ERROR_CODE_OK = 0;

    /**
     * User canceled sign in. E.g. user closes (x) the login screen.
     */
    private static final int ERROR_CODE_LOGIN_CANCELLED = 200001;

    private static final int ERROR_CODE_PENDING_REGISTRATION = 403007;

    private static final int ERROR_CODE_PENDING_VERIFICATION_ONE = 206001;

    private static final int ERROR_CODE_PENDING_VERIFICATION_TWO = 206002;

    /**
     * Sign in failed because account is disabled.
     */
    private static final int ERROR_CODE_ACCOUNT_DISABLED = 403041;

    /**
     * Invalid login ID or password supplied to site provider.
     */
    private static final int ERROR_CODE_LOGIN_PASSWORD_INVALID = 403042;

    /**
     * Social login: returned if the login_id (when using site provider) or the social identity (when using social provider)
     * belongs to an existing account.
     */
    private static final int ERROR_CODE_LOGIN_EXISTS = 403043;

    private static final int ERROR_CODE_UNKNOWN_ACCOUNT = 403047;

    private static final int ERROR_CODE_NETWORK_ERROR = 500026;

    private static final int ERROR_CODE_INVALID_PARAMETER = 400050;

    /**
     * Error on pending verification
     */
    private static final int ERROR_CODE_ERROR_ON_PENDING_VERIFICATION = 400096;

    private static final int ERROR_CODE_SESSION_EXPIRED = 200009;

    private static final int ERROR_CODE_INVALID_LOGIN_PROVIDER = 401030;


    // Data key static constants
    private static final String UID_SIGNATURE_KEY = "UIDSignature";
    private static final String UID_KEY = "UID";
    private static final String SIGNATURE_TIMESTAMP_KEY = "signatureTimestamp";
    private static final String CONFLICTING_ACCOUNT_KEY = "conflictingAccount";
    private static final String LOGIN_PROVIDERS_KEY = "loginProviders";
    private static final String EMAILS_KEY = "emails";
    private static final String REG_TOKEN_KEY = "regToken";


    // Member fields
    private GSAPI gsApi;
    private Context appContext;
    private String regToken;

    public GigyaHelper(@NonNull Context appContext) {
        // Only the application context is retained, so the helper does not hold on to an activity.
        this.appContext = appContext.getApplicationContext();
    }


    private void useWebViewLoginBehavior() {
        ensureInitialized();
        gsApi.setLoginBehavior(GSAPI.LoginBehavior.WEBVIEW_DIALOG);
    }


    /**
     * Login with Username and Password
     *
     * @param loginID      username or mail
     * @param password     password
     * @param relinkAction true if username and password should be relink with
     *                     older Site Account linked to current Social Account
     * @param callback     callback, may be null
     */
    public void login(String loginID, String password, boolean relinkAction, final Callback callback) {
        ensureInitialized();
        if (relinkAction) {
            // Uses the regToken from the last handled login response; if none has been handled yet
            // it is null, and it is "" when the response had no token.
            linkAccounts(regToken, loginID, password, new GSResponseListener() {

                @Override
                public void onGSResponse(String methodName, GSResponse gsResponse, Object context) {
                    PJUtils.log(PJUtils.LOG.INFO, gsResponse);
                    // The link result itself is ignored; a plain login follows only when a
                    // callback exists, so with a null callback the relink still runs but no login
                    // is attempted.
                    if (callback != null) {
                        login(loginID, password, false, callback);
                    }
                }
            });
        } else {
            login(loginID, password, new GSResponseListener() {

                @Override
                public void onGSResponse(String methodName, GSResponse gsResponse, Object context) {
                    PJUtils.log(PJUtils.LOG.INFO, gsResponse);
                    if (callback != null) {
                        handleLoginResponse(gsResponse, callback);
                    }
                }
            });
        }
    }


    /**
     * Login with a cloud based 3rd Party provider.
     *
     * @param activity an activity that is used as the parent context for launching the UI of the provider.
     * @param provider one of several available login providers
     * @param callback callback notified with the login result
     */
    public void socialLogin(Activity activity, Provider provider, final Callback callback) {
        try {
            ensureInitialized();
            loginWithProvider(activity, provider, new GSResponseListener() {

                @Override
                public void onGSResponse(String methodName, GSResponse gsResponse, Object context) {
                    PJUtils.log(PJUtils.LOG.INFO, gsResponse);
                    if (callback != null) {
                        handleSocialLoginResponse(gsResponse, callback);
                    }
                }
            });
        } catch (Exception e) {
            // Throws NullPointerException here if callback is null, unlike the listener path,
            // which checks for null.
            callback.onResponse(Callback.GENERAL_ERROR, null);
        }
    }

    public void logout() {
        try {
            ensureInitialized();
            gsApi.logout();
        } catch (Exception e) {
            ExceptionReporter.create().report(e);
        }
    }

    /**
     * Reset password
     *
     * @param loginID  username or mail
     * @param callback callback, may be null
     */
    public void resetPassword(String loginID, final Callback callback) {
        ensureInitialized();
        GSObject params = new GSObject();
        params.put(LOGIN_ID_KEY, loginID);
        gsApi.sendRequest("accounts.resetPassword", params, new GSResponseListener() {

            @Override
            public void onGSResponse(String methodName, GSResponse gigyaResult, Object data) {
                PJUtils.log(PJUtils.LOG.INFO, gigyaResult);
                if (callback != null) {
                    handleResetPasswordResponse(gigyaResult, callback);
                }
            }
        }, null);
    }


    /**
     * Queries the conflicting account, then reports CONFLICT or LOGIN_EXISTS through
     * notifyConflictingAccount.
     */
    private void handleConflictingLogin(String regToken, final String loginID, final Callback callback) {
        requestConflictingAccount(regToken, new GSResponseListener() {

            @Override
            public void onGSResponse(String methodName, GSResponse result, Object data) {
                PJUtils.log(PJUtils.LOG.INFO, result);
                notifyConflictingAccount(loginID, result, callback);
            }
        });
    }


    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ensureInitialized();
        return gsApi.handleAndroidPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Handles the Login Web Service response
     *
     * @param gigyaResult Gigya service response data
     * @param callback    callback, can not be null
     */
    void handleLoginResponse(GSResponse gigyaResult, final Callback callback) {

        // Stored before the error code is checked, so a failed login still leaves its token for a
        // later relink.
        regToken = getRegToken(gigyaResult);

        switch (gigyaResult.getErrorCode()) {
            // Pending verification and an expired session are treated like success as long as the
            // response data yields a user map.
            case ERROR_CODE_PENDING_VERIFICATION_TWO:// pending verification
            case ERROR_CODE_OK: // OK
            case ERROR_CODE_SESSION_EXPIRED:

                GSObject dataObject = gigyaResult.getData();
                Map<String, String> user = null;

                if (dataObject != null) {
                    user = buildUserMap(dataObject);
                }

                // buildUserMap returns null when the UID is missing, which turns an apparent
                // success into GENERAL_ERROR.
                callback.onResponse(user != null ? Callback.OK : Callback.GENERAL_ERROR, user);
                break;
            case ERROR_CODE_NETWORK_ERROR:
                callback.onResponse(Callback.NETWORK_ERROR, null);
                break;
            case ERROR_CODE_LOGIN_PASSWORD_INVALID:// invalid password
                callback.onResponse(Callback.LOGIN_PASSWORD_INVALID, null);
                break;
            case ERROR_CODE_LOGIN_EXISTS:// already used by another account
                callback.onResponse(Callback.LOGIN_EXISTS, null);
                break;
            case ERROR_CODE_ACCOUNT_DISABLED:// account disabled
                callback.onResponse(Callback.ACCOUNT_DISABLED, null);
                break;
            default:

                callback.onResponse(Callback.GENERAL_ERROR, null);
                break;

        }
    }


    void handleExistingLoginResponse(@NonNull GSResponse gigyaResult, Callback callback) {
        final String existingLoginID = getExistingLoginId(gigyaResult);
        // Without an existing login ID there is nothing to look up, so the plain LOGIN_EXISTS
        // result is reported.
        if (TextUtils.isEmpty(existingLoginID)) {
            if (callback != null) {
                callback.onResponse(Callback.LOGIN_EXISTS, null);
            }
        } else {
            String regToken = getRegToken(gigyaResult);
            handleConflictingLogin(regToken, existingLoginID, callback);
        }
    }


    /**
     * Handles the Social Login response
     *
     * @param socialLoginResult Gigya service response data
     * @param callback          callback, can not be null
     */
    void handleSocialLoginResponse(GSResponse socialLoginResult, final Callback callback) {

        regToken = getRegToken(socialLoginResult);

        final int errorCode = socialLoginResult.getErrorCode();
        // Built before the switch; a null result sends the default branch to fetch the account
        // info by regToken.
        Map<String, String> user = buildUserMap(socialLoginResult.getData());

        switch (errorCode) {
            case ERROR_CODE_LOGIN_CANCELLED:
                callback.onResponse(Callback.CANCELLED, null);
                break;
            case ERROR_CODE_LOGIN_EXISTS:
                handleExistingLoginResponse(socialLoginResult, callback);
                break;
            case ERROR_CODE_ACCOUNT_DISABLED:
                callback.onResponse(Callback.ACCOUNT_DISABLED, null);
                break;
            // A pending registration is reported as a cancellation, not as an error.
            case ERROR_CODE_PENDING_REGISTRATION:
                callback.onResponse(Callback.CANCELLED, null);
                break;
            default:

                // Here, we need to check if the returned User has an UID
                // Here, we need to double check that there's an understandable callback
                if (user != null) {
                    callback.onResponse(toCallbackCode(errorCode), user);

                } else {

                    // The UID and other mandatory fields are missing,
                    // so the account info is requested with the registration token
                    requestAccountInfo(regToken, new GSResponseListener() {

                        @Override
                        public void onGSResponse(String methodName, GSResponse gsResponse, Object context) {

                            PJUtils.log(PJUtils.LOG.INFO, gsResponse);

                            boolean registrationError;

                            Map<String, String> user = buildUserMap(gsResponse.getData());

                            if (user == null) {
                                // The pending-verification error is reported only when the
                                // account-info call failed with that code and the original login
                                // was also pending verification.
                                registrationError =
                                        gsResponse.getErrorCode() == ERROR_CODE_ERROR_ON_PENDING_VERIFICATION
                                        && errorCode == ERROR_CODE_PENDING_VERIFICATION_TWO;

                                callback.onResponse(registrationError ? Callback.ERROR_ON_PENDING_VERIFICATION : Callback.GENERAL_ERROR, null);

                            } else {
                                // Uses the original social login's error code, not the
                                // account-info response's code.
                                callback.onResponse(toCallbackCode(errorCode), user);
                            }
                        }
                    });
                }
                break;
        }
    }


    private void handleResetPasswordResponse(GSResponse gigyaResult, Callback callback) {

        int callbackCode;

        switch (gigyaResult.getErrorCode()) {
            case ERROR_CODE_OK:
                callbackCode = Callback.OK;
                break;
            case ERROR_CODE_NETWORK_ERROR:
                callbackCode = Callback.NETWORK_ERROR;
                break;
            case ERROR_CODE_UNKNOWN_ACCOUNT:
                callbackCode = Callback.UNKNOWN_ACCOUNT;
                break;
            default:
                callbackCode = Callback.GENERAL_ERROR;
                break;
        }

        callback.onResponse(callbackCode, null);
    }


    void notifyConflictingAccount(String mail, GSResponse gigyaResult, Callback callback) {
        if (callback != null) {
            boolean notified = false;
            if (gigyaResult.getErrorCode() == ERROR_CODE_OK) {
                List<AccountType> accountTypeList = getConflictingAccountTypes(gigyaResult.getData());
                if (accountTypeList != null) {
                    // Only a conflicting site account can be resolved by relinking with a
                    // password; any other conflict falls back to LOGIN_EXISTS.
                    notified = accountTypeList.contains(AccountType.SITE);
                    if (notified) {
                        Map<String, String> data = new HashMap<>();
                        data.put(Keys.EMAIL, mail);
                        callback.onResponse(Callback.CONFLICT, data);
                    }
                }
            }
            if (!notified) {
                callback.onResponse(Callback.LOGIN_EXISTS, null);
            }
        }
    }


    private static String getRegToken(@NonNull GSResponse response) {
        // Throws if getData() returns null; a missing token becomes "".
        return response.getData().getString(REG_TOKEN_KEY, "");
    }


    /**
     * Only OK and CANCELLED are passed through; every other Gigya code, including pending
     * verification, becomes GENERAL_ERROR.
     */
    private static int toCallbackCode(int errorCode) {

        int callbackCode;

        switch (errorCode) {
            case GigyaHelper.ERROR_CODE_OK:
                callbackCode = GigyaHelper.Callback.OK;
                break;
            case GigyaHelper.ERROR_CODE_LOGIN_CANCELLED:
                callbackCode = GigyaHelper.Callback.CANCELLED;
                break;
            default:
                callbackCode = GigyaHelper.Callback.GENERAL_ERROR;
                break;
        }

        return callbackCode;
    }


    private static Map<String, String> buildUserMap(GSObject data) {
        Map<String, String> user = null;

        // getString without a default throws when UID is absent, and a null data object throws
        // too; either case is swallowed and null is returned.
        try {
            String uid = data.getString(UID_KEY);
            String uidSignature = data.getString(UID_SIGNATURE_KEY, "");
            String signatureTimestamp = data.getString(SIGNATURE_TIMESTAMP_KEY, "");

            user = new HashMap<>();
            user.put(Keys.UID, uid);
            user.put(Keys.UID_SIGNATURE, uidSignature);
            user.put(Keys.SIGNATURE_TIMESTAMP, signatureTimestamp);
        } catch (Exception e) {
        }

        return user;
    }


    private static List<AccountType> getConflictingAccountTypes(GSObject data) {
        List<AccountType> accountTypeList = null;
        GSObject conflictingAccount = data.getObject(CONFLICTING_ACCOUNT_KEY, null);

        if (conflictingAccount != null) {
            GSArray loginProviders = conflictingAccount.getArray(LOGIN_PROVIDERS_KEY, null);
            if (loginProviders != null) {
                int size = loginProviders.length();
                // Unknown provider names are dropped, so the list may be empty; it is still
                // returned non-null, and the empty case is reported.
                accountTypeList = new ArrayList<>(size);
                AccountType accountType;
                for (int i = 0; i < size; i++) {
                    accountType = AccountType.parse(loginProviders.getString(i));
                    if (accountType != null) {
                        accountTypeList.add(accountType);
                    }
                }

                if (accountTypeList.isEmpty()) {
                    ExceptionReporter.create().report("accountTypeList is empty :: loginProviders = " + loginProviders);
                }
            }
        }
        return accountTypeList;
    }


    private String getExistingLoginId(@NonNull GSResponse gigyaResult) {
        return gigyaResult.getString(EXISTING_LOGIN_ID_KEY, null);
    }


    /**
     * Perform a third-party login authentication.
     *
     * @param activity the parent activity to launch the login operation from.
     * @param provider the provider to log in with
     * @param listener a callback method that returns a result upon an attempt to interact with the Cloud API.
     * @throws Exception if the login request fails
     */
    private void loginWithProvider(Activity activity, Provider provider, GSResponseListener listener) throws Exception {
        GSObject params = new GSObject();
        params.put(PROVIDER_KEY, provider.getProviderName());
        // Can throw, so socialLogin catches exceptions and reports GENERAL_ERROR.
        gsApi.login(activity, params, listener, false, null);
    }


    /**
     * Login with username and password
     *
     * @param loginID  username or mail
     * @param password password
     * @param callback callback listener triggered after service response
     */
    public void login(String loginID, String password, GSResponseListener callback) {
        ensureInitialized();

        GSObject params = new GSObject();

        params.put(LOGIN_ID_KEY, loginID);
        params.put(PASSWORD_KEY, password);

        gsApi.sendRequest("accounts.login", params, callback, null);
    }


    /**
     * Get user Account information
     *
     * @param regToken reg token
     * @param callback callback listener triggered after service response
     */
    private void requestAccountInfo(String regToken, GSResponseListener callback) {

        GSObject params = new GSObject();
        params.put(REG_TOKEN_KEY, regToken);
        gsApi.sendRequest("accounts.getAccountInfo", params, callback, null);
    }


    /**
     * Link accounts
     *
     * @param regToken the registration token from which we want to relink the data
     * @param loginID  username or mail
     * @param password password
     * @param callback callback listener triggered after service response
     */
    private void linkAccounts(@NonNull String regToken, @NonNull String loginID, @NonNull String password, GSResponseListener callback) {

        GSObject params = new GSObject();

        params.put(REG_TOKEN_KEY, regToken);
        params.put(LOGIN_ID_KEY, loginID);
        params.put(PASSWORD_KEY, password);

        gsApi.sendRequest("accounts.linkAccounts", params, callback, null);
    }


    /**
     * Request conflicting account
     *
     * @param regToken the registration token from which we want to relink the data
     * @param callback callback listener triggered after service response
     */
    private void requestConflictingAccount(String regToken, GSResponseListener callback) {
        GSObject params = new GSObject();
        params.put(REG_TOKEN_KEY, regToken);
        gsApi.sendRequest("accounts.getConflictingAccount", params, callback, null);
    }


    /**
     * Thread-safe, check gsApi is initialized
     */
    private synchronized void ensureInitialized() {
        if (gsApi == null) {
            gsApi = GSAPI.getInstance();
            gsApi.initialize(appContext, appContext.getString(R.string.gigya_application_id), DATA_CENTER_HOST);
        }
    }

}
