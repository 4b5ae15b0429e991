package fr.evromex.core.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.models.account.AccountOriginType;

/**
 * Resolves user-facing account error texts; fixed messages are loaded once at construction, the
 * rest on each call.
 */
public class AccountMessage
{
    private Context context;

    @NonNull
    private final String generalError;
    @NonNull
    private final String invalidPjLoginError;
    @NonNull
    private final String generalLoginError;
    @NonNull
    private final String pjResetPasswordError;
    @NonNull
    private final String junkEmailAddressError;
    @NonNull
    private final String pendingVerificationError;
    @NonNull
    private final String disabledAccountError;

    public AccountMessage(@NonNull Context context)
    {
        this.context = context;

        generalError = context.getString(R.string.error_message_network);
        invalidPjLoginError = context.getString(R.string.account_connect_invalid_login_or_password_error);
        generalLoginError = context.getString(R.string.error_message_login);
        pjResetPasswordError = context.getString(R.string.account_reset_password_error);
        junkEmailAddressError = context.getString(R.string.account_error_message_email_junk);
        pendingVerificationError = context.getString(R.string.account_message_pending_verification);
        disabledAccountError = context.getString(R.string.account_disabled_message);
    }

    /**
     * Returns null for any origin other than the three social networks, including PJ and null.
     */
    @Nullable
    private String resolveSocialNetworkName(AccountOriginType originType)
    {
        // -1 marks that no resource was chosen; the check below needs resource ids to be positive.
        int r = -1;

        if (originType == AccountOriginType.FACEBOOK)
        {
            r = R.string.facebook;
        }
        else if (originType == AccountOriginType.GOOGLE_PLUS)
        {
            r = R.string.google_plus;
        }
        else if (originType == AccountOriginType.LINKED_IN)
        {
            r = R.string.linked_in;
        }

        return r > 0 ? context.getString(r) : null;
    }

    /**
     * @param type Strategy type.
     * @return The error string to be displayed when authentication/creation has failed.
     */
    @NonNull
    public final String getSocialNetworkError(AccountOriginType type)
    {
        String socialName = resolveSocialNetworkName(type);
        return socialName == null
                ? generalError
                : context.getString(R.string.account_connect_social_error_message, socialName);
    }

    /**
     * @param type Strategy type.
     * @return The error string to be displayed when login already exists in PJ Strategy.
     */
    @NonNull
    public final String getLoginExistsSocialNetworkError(AccountOriginType type)
    {
        String socialName = resolveSocialNetworkName(type);
        return socialName == null
                ? generalError
                : context.getString(R.string.account_connect_social_error_message_login_exists, socialName);
    }

    /**
     * @param email Address to which email will be or has been sent.
     * @return The string to be displayed when password has been successfully reset.
     */
    @NonNull
    public final String getResetPasswordSuccess(String email)
    {
        return context.getString(R.string.account_reset_password_success, email);
    }

    /**
     * @return Error on login when PJ Strategy type is used.
     */
    @NonNull
    public String getInvalidPjLoginError()
    {
        return invalidPjLoginError;
    }

    /**
     * @return Generic error message for login sign-in when all different strategies fails but use cases that
     * have their own message.
     */
    @NonNull
    public String getGeneralLoginError()
    {
        return generalLoginError;
    }

    /**
     * @return Generic error message for sign-in/log-in when PJ or SOCIAL fails but if reason cannot be
     * understood.
     */
    @NonNull
    public String getGeneralError()
    {
        return generalError;
    }

    /**
     * @return The string to be displayed when Pj Strategy failed to reset password.
     */
    @NonNull
    public String getPjResetPasswordError()
    {
        return pjResetPasswordError;
    }

    /**
     * @return The string to be displayed when Pj Strategy failed to reset password due to using a junk email address.
     */
    @NonNull
    public String getJunkEmailAddressError()
    {
        return junkEmailAddressError;
    }

    /**
     * @return The string to be displayed when Pj Strategy failed to sign-in due to recently signed up and pending
     * checking on server side (PENDING account).
     */
    @NonNull
    public String getPendingVerificationError()
    {
        return pendingVerificationError;
    }

    /**
     * @return The string to be displayed when Pj Strategy failed to sign-in due the account being disabled (account in
     * DISABLED state or DISCONNECTED state).
     */
    @NonNull
    public String getDisabledAccountError()
    {
        return disabledAccountError;
    }
}
