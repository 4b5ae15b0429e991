/*
 * Wires the email button found under a root view. On each click it first records a stat, and sends
 * the activation email if that has been enabled. It then builds a PjActionsModule listing
 * installed mail clients, with the user's email as the description. The delegate receives that
 * dialog to display. canSendActivationEmail starts false and is set only by
 * enableSendActivationMail; until then, a click only records the show-mail-client stat.
 */
package fr.evromex.ui.account.activation.action;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.ui.widget.PjActionsModule;

import java.util.ArrayList;

public class ResendMailViewHolder {
    public interface Delegate {
        void showDialog(@NonNull DialogFragment dialog, @NonNull String tag);
    }

    @NonNull
    private Context context;
    @NonNull
    private AccountManager accountManager;
    @NonNull
    private Delegate delegate;
    @NonNull
    private String email;

    private boolean canSendActivationEmail;

    @NonNull
    public static ResendMailViewHolder create(@NonNull View rootView, @NonNull Delegate delegate) {
        return new ResendMailViewHolder(rootView, delegate);
    }


    private ResendMailViewHolder(@NonNull View rootView, @NonNull Delegate delegate) {
        this.context = rootView.getContext();
        this.delegate = delegate;

        // The click binding goes through ResendMailViewHolder_ViewBinding, which calls
        // openEmailApplication on this holder.
        ButterKnife.bind(this, rootView);

        accountManager = ServiceLocator.create().findAccountManager();
        // The email is captured once here and reused as the dialog description on every click.
        email = accountManager.getUserAccount().email;
    }

    @OnClick(R.id.account_email_button)
    void openEmailApplication() {
        // This runs before the client list is built, so the stat and any email are sent even when
        // no mail app is installed and the list is empty.
        sendActivationAction();

        ArrayList<MailAction> actionList = MailAction.Provider.getMailActionList(context);


        PjActionsModule.Builder builder = new PjActionsModule.Builder();
        builder.setTitle(context.getText(R.string.account_activation_resend_action_title))
            .setDescription(email)
            .setActionList(actionList);

        // The fixed tag means every click shows a dialog under the same fragment tag.
        delegate.showDialog(builder.build(), "PjActionsModule");
    }

    private void sendActivationAction() {
        if (canSendActivationEmail) {
            MailStatSender.create(context).sendStatActivateEmail();
            accountManager.sendActivationEmail(null);
        } else {
            MailStatSender.create(context).sendStatShowMailClient();
        }
    }

    /**
     * Once called, this stays on for the holder's lifetime, so every later click sends another
     * activation email.
     */
    public void enableSendActivationMail() {
        canSendActivationEmail = true;
    }

}
