/*
 * Fragment telling the user an activation message was sent to their account email, with a button
 * to open a mail client. The two factory methods store a type code in the arguments bundle. The
 * email is read from the account manager in onCreate, before any view exists. onViewCreated binds
 * the fields, fills the message, records stats, and hands the root view to ResendMailViewHolder.
 * That holder wires the email button and shows its dialog through this fragment's showDialog.
 * onDestroyView releases the field bindings.
 */
package fr.evromex.ui.account.activation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.PJApplication;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.activation.action.ResendMailViewHolder;

public class FirstActivationLinkModule extends AccountModule
    implements ResendMailViewHolder.Delegate {

    /**
     * This is the bundle key for the type code; its value is 1 or 2 depending on the factory used.
     */
    private static final String ARG_TYPE = "x-arg-type";
    private static final int TYPE_PAGES_JAUNES = 1;
    private static final int TYPE_SOCIAL_NETWORK = 2;

    private String email;
    private Unbinder unbinder;

    @BindView(R.id.account_connect_first_activation_message)
    TextView mMessage;
    @BindView(R.id.account_email_button)
    View mEmailButton;

    public static FirstActivationLinkModule newInstanceForEvroMexAccount() {
        return newInstanceWithType(TYPE_PAGES_JAUNES);
    }

    public static FirstActivationLinkModule newInstanceForSocialNetworkAccount() {
        return newInstanceWithType(TYPE_SOCIAL_NETWORK);
    }

    /**
     * The type is passed through setArguments rather than a field, so it is kept when the system
     * recreates the fragment.
     */
    private static FirstActivationLinkModule newInstanceWithType(int type) {
        FirstActivationLinkModule fragment = new FirstActivationLinkModule();

        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TYPE, type);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The email is read once per fragment creation, so a later change to the account is not
        // reflected until the fragment is recreated.
        email = ServiceLocator.create().findAccountManager().getUserAccount().email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_connect_first_activation_link, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the next line, since mMessage is null until ButterKnife assigns
        // it.
        unbinder = ButterKnife.bind(this, view);

        // The email is substituted into the string resource's format argument, and Html.fromHtml
        // renders any markup the resource contains.
        mMessage.setText(Html.fromHtml(getString(R.string.account_activation_message, email)));

        // The account-status context is set to CLASSIC for both factory variants.
        PJStatHelper.setContextValueForAccountStatus(PJApplication.getApplication(), PJStatHelper.AccountStatus.CLASSIC);
        PJStatHelper.sendStat(getString(R.string.account_create_conf_d));

        // The holder binds its own click listener on account_email_button, separate from the
        // mEmailButton field binding above.
        ResendMailViewHolder.create(view, this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super nulls mMessage and mEmailButton; a second unbind without a new
        // bind throws IllegalStateException.
        unbinder.unbind();

        super.onDestroyView();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_FIRST_ACTIVATION_LINK;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_activation_title);
    }


    @Override
    public void showDialog(@NonNull DialogFragment dialog, @NonNull String tag) {
        // The dialog is attached to the hosting activity's fragment manager, so this requires the
        // fragment to be attached; getActivity() is null otherwise.
        dialog.show(getActivity().getSupportFragmentManager(), tag);
    }
}
