/*
 * Shows a logout confirmation dialog and turns the dialog's button events into a call on the
 * delegate. askConfirmation records a statistic, puts the current account's alias into the message
 * and shows the dialog under a fixed id. The host activity then has to pass each dialog event to
 * onDialogEvent, which recognises the same id and calls onLogoutConfirm only for the positive
 * button.
 */
package fr.evromex.ui.account.logout;

import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.PJDialogModule;

public class LogoutDialogMaker {

    /* ----- Static fields ---------------------------------------------------------------------- */

    private static final String DIALOG_ID = "exit-dialog-id.AccountManagement";
    /* ----- Fields ----------------------------------------------------------------------------- */

    private final LogoutDelegate delegate;

    /* ----- Constructors ----------------------------------------------------------------------- */

    public LogoutDialogMaker(@NonNull LogoutDelegate delegate) {
        this.delegate = delegate;
    }

    /* ----- Methods ---------------------------------------------------------------------------- */

    public void askConfirmation(@NonNull PJBaseActivity activity) {
        PJStatHelper.sendStat(activity.getString(R.string.logout_c));

        UserAccount userAccount = ServiceLocator.create().findAccountManager().getUserAccount();

        // The localized alert string is a format pattern that is filled with the account alias.
        String message = String.format(activity.getString(R.string.account_disconnect_alert), userAccount.alias);
        activity.showDialog(new PJDialogModuleBuilder().build(DIALOG_ID,
                null, message,
                activity.getString(R.string.confirm),
                activity.getString(R.string.cancel),
                true));
    }

    /**
     * Returns true when the event belongs to this dialog, so the caller can stop dispatching it,
     * and false for any other id.
     */
    public boolean onDialogEvent(String id, int buttonID) {
        if (DIALOG_ID.equals(id)) {
            // The positive button confirms; cancel and any other button only consume the event.
            if (buttonID == PJDialogModule.Callback.BUTTON_POSITIVE) { // logout
                delegate.onLogoutConfirm();
            }
            return true;
        }
        return false;
    }
}
