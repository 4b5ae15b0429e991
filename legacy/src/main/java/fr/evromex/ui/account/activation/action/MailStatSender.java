package fr.evromex.ui.account.activation.action;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.stats.PJStatHelper;

/**
 * Helper to send stats for different actions on the email activation stage
 */
public class MailStatSender {

    @NonNull
    private Context context;
    @NonNull
    private AccountManager accountManager;

    public static MailStatSender create(@NonNull Context context) {
        return new MailStatSender(context);
    }


    private MailStatSender(@NonNull Context context) {
        this.context = context;
        this.accountManager = ServiceLocator.create().findAccountManager();
    }

    /**
     * Sets the account type context value before each stat so the stat carries the current origin:
     * PAGES_JAUNES maps to CLASSIQUE, any other origin to SOCIAL.
     */
    private void updateAccountType() {
        AccountOriginType originType = accountManager.getUserAccountType();
        PJStatHelper.AccountType accountType = originType == AccountOriginType.PAGES_JAUNES
            ? PJStatHelper.AccountType.CLASSIQUE
            : PJStatHelper.AccountType.SOCIAL;
        PJStatHelper.setContextValueForAccountType(context, accountType);
    }

    /**
     * Send stat for sending the activation email
     */
    public void sendStatActivateEmail() {
        updateAccountType();
        PJStatHelper.sendStat(context.getString(R.string.send_activate_email_c));
    }

    /**
     * Send stat for showing the mail client list
     */
    public void sendStatShowMailClient() {
        updateAccountType();
        PJStatHelper.sendStat(context.getString(R.string.account_activate_c));
    }

    /**
     * Send stat for opening a mail client
     */
    public void sendStatOpenMailClient() {
        updateAccountType();
        PJStatHelper.sendStat(context.getString(R.string.open_email_c));
    }
}
