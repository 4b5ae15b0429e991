/*
 * Shows a page asking the user to resend the account activation email, with a message and an
 * optional logout link chosen by the account profile type. newInstance turns the profile type into
 * a UiConfig and stores it in the fragment arguments. onCreate reads that config back and loads
 * the user's display name, and onViewCreated binds the views and applies both. The logout button
 * opens a confirmation dialog tagged with DIALOG_TAG, and handleDialogEvent matches that tag to
 * disconnect the account on confirm. Sending the email is handed to ResendMailViewHolder, with
 * this module as its delegate.
 */
package fr.evromex.ui.account.status.pages;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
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
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.DialogListener;
import fr.evromex.ui.account.activation.action.ResendMailViewHolder;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.HtmlHelper;

/**
 * Module which displays the resend-activation-email ui.
 */
public class ResendMailActivationModule extends AbstractDisconnectModule implements DialogListener, ResendMailViewHolder.Delegate {
    /**
     * Builds the module with its UI config stored under UI_CONFIG_ARG. readUiConfig throws if
     * that argument is absent, so this is the only way to create a usable instance.
     */
    @NonNull
    public static ResendMailActivationModule newInstance(@NonNull AccountProfileType accountProfileType) {
        ResendMailActivationModule module = new ResendMailActivationModule();

        Bundle args = new Bundle();
        // The UiConfig is parcelled into the arguments because fragment arguments survive
        // recreation of the fragment, while plain fields do not.
        ResendMailActivationModule.UiConfig uiConfig = ResendMailActivationModule.UiConfig.ProfileUiDecorProvider.fromProfileType(accountProfileType);
        args.putParcelable(UI_CONFIG_ARG, uiConfig);
        module.setArguments(args);

        return module;
    }

    /**
     * Display settings for the page: the string resource for the main message and whether the
     * logout text and button are shown. It is Parcelable so it can be stored in the fragment
     * arguments.
     */
    static class UiConfig implements Parcelable {
        @StringRes
        public int messageResId;
        /**
         * Defaults to true, but fromProfileType always overwrites it through setLogoutVisible.
         */
        public boolean logoutVisible = true;

        UiConfig(int messageResId) {
            this.messageResId = messageResId;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them, so changing one order
         * without the other would corrupt both values. The boolean travels as a byte, and any
         * non-zero byte reads as true.
         */
        UiConfig(Parcel in) {
            messageResId = in.readInt();
            logoutVisible = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes messageResId, then logoutVisible.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(messageResId);
            dest.writeByte((byte) (logoutVisible ? 1 : 0));
        }

        public static final Creator<ResendMailActivationModule.UiConfig> CREATOR = new Creator<ResendMailActivationModule.UiConfig>() {
            @Override
            public ResendMailActivationModule.UiConfig createFromParcel(Parcel in) {
                return new ResendMailActivationModule.UiConfig(in);
            }

            @Override
            public ResendMailActivationModule.UiConfig[] newArray(int size) {
                return new ResendMailActivationModule.UiConfig[size];
            }
        };

        public void setLogoutVisible(boolean logoutVisible) {
            this.logoutVisible = logoutVisible;
        }

        static class ProfileUiDecorProvider {
            /**
             * Review, photo and health profiles each get their own message with logout hidden.
             * Every other profile type falls into the default branch, which gets the default
             * message with logout shown. For example, PHOTO yields the contribute-photo message
             * with logoutVisible false.
             */
            static ResendMailActivationModule.UiConfig fromProfileType(@NonNull AccountProfileType accountProfileType) {
                boolean logoutVisible = false;
                int messageResId;
                switch (accountProfileType) {
                    case REVIEW:
                        messageResId = R.string.account_activation_resend_message_contribute_review;
                        break;
                    case PHOTO:
                        messageResId = R.string.account_activation_resend_message_contribute_photo;
                        break;
                    case HEALTH:
                        messageResId = R.string.account_activation_resend_message_health;
                        break;
                    default:
                        messageResId = R.string.account_activation_resend_message_default;
                        logoutVisible = true;
                }

                ResendMailActivationModule.UiConfig uiConfig = new ResendMailActivationModule.UiConfig(messageResId);
                uiConfig.setLogoutVisible(logoutVisible);

                return uiConfig;
            }
        }
    }

    /**
     * Shared by the logout dialog and handleDialogEvent; events carrying any other tag are not
     * consumed here.
     */
    private static final String DIALOG_TAG = "x-disconnect-ResendMailActivationModule";
    /**
     * Argument key holding the UiConfig.
     */
    private static final String UI_CONFIG_ARG = "UI_CONFIG_ACCOUNTTYPE";

    @BindView(R.id.message_logout)
    TextView mLogoutTextView;
    @BindView(R.id.connect_account_activation_message)
    TextView mMessageTextView;
    @BindView(R.id.account_logout_button)
    TextView mLogoutButton;

    private Unbinder unbinder;
    private UiConfig uiConfig;
    private String userDisplayName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onViewCreated, because updateLogoutViews and the message text both
        // read uiConfig.
        readUiConfig();
        loadUserDisplayName();
    }

    private void loadUserDisplayName() {
        UserAccount userAccount = ServiceLocator.create().findAccountManager().getUserAccount();
        // TextUtils.isEmpty is true for null or a zero-length string, so an account with an empty
        // first name and an alias set shows the alias.
        userDisplayName = TextUtils.isEmpty(userAccount.firstName) ? userAccount.alias : userAccount.firstName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.account_profile_module_connect_account_activation_link_resend, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before updateLogoutViews and setText, which use the bound TextViews.
        unbinder = ButterKnife.bind(this, view);

        updateLogoutViews();
        // getText returns the resource as a CharSequence, so any styling in the string resource is
        // kept.
        mMessageTextView.setText(getText(uiConfig.messageResId));

        ResendMailViewHolder resendMailViewHolder = ResendMailViewHolder.create(view, this);
        resendMailViewHolder.enableSendActivationMail();
    }

    private void updateLogoutViews() {
        if (uiConfig.logoutVisible) {
            // The logout message embeds the display name loaded in onCreate and is parsed as HTML
            // before display.
            mLogoutTextView.setText(HtmlHelper.fromHtml(getString(R.string.account_activation_message_logout, userDisplayName)));
            mLogoutButton.setVisibility(View.VISIBLE);
            mLogoutTextView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden logout views take no layout space.
            mLogoutButton.setVisibility(View.GONE);
            mLogoutTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super and releases the view references bound in onViewCreated; the binding
        // throws if it is unbound a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showDialog(@NonNull DialogFragment dialogFragment, @NonNull String tag) {
        dialogFragment.show(getActivity().getSupportFragmentManager(), tag);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.account_logout_button)
    void onClickOnLogoutButton() {
        // Clicks are ignored while isUiEnabled returns false. Otherwise the click is recorded as a
        // stat and only a confirmation dialog opens; the actual logout happens in
        // handleDialogEvent.
        if (isUiEnabled()) {
            PJStatHelper.sendStat(getString(R.string.logout_c));
            PJDialogModuleBuilder builder = new PJDialogModuleBuilder();
            showDialog(builder.build(DIALOG_TAG,
                    null, getString(R.string.account_activation_dialog_logout_message, userDisplayName),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
            ));
        }
    }

    @Override
    public boolean handleDialogEvent(String tag, int eventId) {
        // Consumes every event from the logout dialog. Only the positive button, the confirm action,
        // disconnects; any other id, such as cancel, is swallowed without action.
        if (DIALOG_TAG.equals(tag)) {
            if (eventId == DialogListener.BUTTON_POSITIVE) {
                disconnectAccount();
            }
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_RESEND_ACTIVATION_MAIL;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_activation_title);
    }

    private void readUiConfig() {
        Bundle args = getArguments();
        // Arguments without UI_CONFIG_ARG mean the module was built without newInstance. Failing
        // here stops the view code from later reading a null uiConfig.
        if (!args.containsKey(UI_CONFIG_ARG)) {
            throw new IllegalStateException("You must use newInstance on ResendMailActivationModule");
        }
        uiConfig = args.getParcelable(UI_CONFIG_ARG);
    }
}
