/*
 * Shows the screen for an account that still awaits activation. It has a greeting with the user's
 * name, a message with the account email, a button that opens an email app and a logout button.
 * The name and email are read from the AccountManager account in onCreate and are formatted into
 * HTML string resources once the views are bound. Logout asks for confirmation in a tagged dialog,
 * and only the positive answer reaches disconnectAccount. Showing the view marks the account
 * status as inactive for statistics and sends a stat.
 */
package fr.evromex.ui.account.status.pages;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJApplication;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.DialogListener;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.IntentUtils;

@Deprecated
public class ActivationLinkModule extends AbstractDisconnectModule implements DialogListener {

    private static final String DISCONNECT_DIALOG_TAG = "x-disconnect-ActivationLinkModule";

    @BindView(R.id.message_logout)
    TextView mLogoutTextView;

    @BindView(R.id.account_connect_activation_message)
    TextView mMessageTextView;

    @BindView(R.id.account_email_button)
    View mEmailButton;
    @BindView(R.id.account_logout_button)
    View mLogoutButton;

    private String displayName;
    private String email;
    private Unbinder unbinder;


    /**
     * The arguments are an empty Bundle; all displayed data is read in onCreate instead.
     */
    public static final ActivationLinkModule newInstance() {

        ActivationLinkModule fragment = new ActivationLinkModule();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        UserAccount userAccount = accountManager.getUserAccount();

        // The account is dereferenced directly, so a user account must be present; an empty or
        // null firstName falls back to the alias.
        displayName = TextUtils.isEmpty(userAccount.firstName) ? userAccount.alias : userAccount.firstName;
        email = userAccount.email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_connect_activation_link, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bound views are usable only until onDestroyView calls unbinder.unbind().
        unbinder = ButterKnife.bind(this, view);

        // The string resources take the name and the email as format arguments, and Html.fromHtml
        // renders any markup in them.
        mLogoutTextView.setText(Html.fromHtml(getString(R.string.account_activation_message_logout, displayName)));

        mMessageTextView.setText(Html.fromHtml(getString(R.string.account_activation_message1, email)));

        PJStatHelper.setContextValueForAccountStatus(PJApplication.getApplication(), PJStatHelper.AccountStatus.INACTIVE);

        PJStatHelper.sendStat(getString(R.string.account_create_conf_d));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public @NonNull
    fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_ACTIVATION_LINK;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_activation_title);
    }

    @OnClick(R.id.account_logout_button)
    void onClickOnLogoutButton() {
        // Clicks are ignored unless isUiEnabled() returns true, the same guard the email button
        // uses.
        if (isUiEnabled()) {
            PJStatHelper.sendStat(getString(R.string.logout_c));

            // The dialog carries DISCONNECT_DIALOG_TAG so that handleDialogEvent can match its
            // answer to this screen.
            showDialog(new PJDialogModuleBuilder().build(DISCONNECT_DIALOG_TAG, null, getString(R.string.account_activation_dialog_logout_message, displayName), getString(R.string.confirm), getString(R.string.cancel)));
        }
    }

    @OnClick(R.id.account_email_button)
    void onClickOnEmailButton() {
        if (isUiEnabled()) {
            openEmailApplication();
        }
    }

    void openEmailApplication() {
        IntentUtils.openEmailApplication(getActivity());
    }

    @Override
    public boolean handleDialogEvent(String tag, int dialogEvent) {
        // Returning true for this tag marks the event as handled even when it is not confirmation;
        // only the positive button logs out.
        if(DISCONNECT_DIALOG_TAG.equals(tag)) {
            if (dialogEvent == DialogListener.BUTTON_POSITIVE) {
                disconnectAccount();
            }

            return true;
        }
        return false;
    }
}
