/*
 * Shows the account entry screen, whose header message and icon depend on the AccountProfileType,
 * with buttons to sign in by mail, to create an account, or to log in through one of three social
 * networks. Mail and create clicks send a stat and hand off to the activity's Delegate. A social
 * click shows loading, installs a sticky login listener on the shared AccountManager and starts
 * that network's login. pendingLogin is saved across recreation; while it is set, the inner
 * listener is removed on pause and recreated on resume, and the display stat is sent on resume
 * only when no login is pending. Login results fire the monitor event, clear the pending state,
 * and go to the Delegate or to an error dialog.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.LoginDelegate;
import fr.evromex.ui.account.listeners.StickyLoginListener;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.util.DisplayStatSender;
import fr.evromex.utils.PJDialogModule;

public class ConnectModule extends AccountModule {

    /**
     * Argument key for the UiConfig built in newInstance; readUiConfig throws when it is absent.
     */
    private static final String UI_CONFIG_ARG_KEY = "ConnectModule-Ui-Config";
    private static final String PENDING_LOGIN_KEY = "x-pending-login-operation";

    /**
     * @return Accounts.Connect module instance displaying a view to login either through mail, or via social network
     */
    public static ConnectModule newInstance(AccountProfileType type) {
        final ConnectModule module = new ConnectModule();

        final Bundle args = new Bundle();
        // The header texts are resolved here from the profile type and kept as resource ids, so
        // the fragment does not need the type afterwards.
        UiConfig uiConfig = ProfileUiDecorProvider.createUiConfig(type);
        args.putParcelable(UI_CONFIG_ARG_KEY, uiConfig);
        module.setArguments(args);
        return module;
    }

    private UiConfig uiConfig;
    /**
     * Set between startListenLogin and endPendingLogin, and persisted under PENDING_LOGIN_KEY.
     */
    private boolean pendingLogin;

    private Delegate delegate;
    private DisplayStatSender statSender;
    private AccountManager accountManager = ServiceLocator.create().findAccountManager();

    @BindView(R.id.account_connect_header_message)
    TextView mHeaderMessage;
    @BindView(R.id.account_connect_header_picto)
    ImageView mHeaderIcon;
    @BindView(R.id.account_connect_mail_button)
    Button mConnectButton;
    @BindView(R.id.account_create_button)
    Button mCreateAccountButton;

    private UiMonitorEvent monitorEvent;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.pendingLogin = savedInstanceState.getBoolean(PENDING_LOGIN_KEY);
        }

        // The second argument is true only for a fresh fragment, not a recreated one; sendStat is
        // called on each resume that has no pending login.
        statSender = new DisplayStatSender(getString(R.string.account_access_d), savedInstanceState == null);
        readUiConfig();
    }

    private void readUiConfig() {
        // A fragment whose arguments lack the UiConfig is rejected during onCreate.
        uiConfig = getArguments().getParcelable(UI_CONFIG_ARG_KEY);
        if (uiConfig == null) {
            throw new IllegalStateException("You must use the newInstance method to create ConnectFragment");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_LOGIN_KEY, pendingLogin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View res = inflater.inflate(R.layout.account_connect, container, false);

        // Binding must come before setupViews, which writes to the bound header views.
        ButterKnife.bind(this, res);

        setupViews(res);

        return res;
    }

    @Override
    public void onDestroyView() {
        // Undoes the elevation turned on in setupViews.
        setToolbarElevation(false);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        delegate = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CONNECT;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending login reattaches its listener instead of counting a new display.
        if (pendingLogin) {
            resumeListenLogin();
        } else {
            statSender.sendStat();
        }
    }

    @Override
    public void onPause() {
        // Only the inner listener is removed; the sticky wrapper stays registered on the manager
        // while paused.
        if (pendingLogin) {
            pauseListenLogin();
        }
        super.onPause();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_connect_toolbar_title);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The delegate receives both the button hand-offs and the login outcomes; a host that
            // does not implement it fails at attach.
            delegate = (Delegate) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ConnectModuleOld.Delegate");
        }
    }

    private void setupViews(final View res) {
        mHeaderMessage.setText(uiConfig.messageResId);

        mHeaderIcon.setImageResource(uiConfig.iconResId);

        final View socialContainer = res.findViewById(R.id.social_btn_container);
        // One listener serves all three social buttons and dispatches on the view id.
        SocialOnClickListener onClickListener = new SocialOnClickListener();
        socialContainer.findViewById(R.id.social_fb_connect_btn).setOnClickListener(onClickListener);
        socialContainer.findViewById(R.id.social_gplus_connect_btn).setOnClickListener(onClickListener);
        socialContainer.findViewById(R.id.social_linkedin_connect_btn).setOnClickListener(onClickListener);

        setToolbarElevation(true);
    }

    private void setToolbarElevation(final boolean enabled) {
        // Elevation is changed only on non-tablet configurations, and only when the host is a
        // PJBaseActivity.
        if (!getResources().getBoolean(R.bool.is_config_tablet)
                && delegate instanceof PJBaseActivity) {
            ((PJBaseActivity) delegate).enableToolbarElevation(enabled);
        }
    }

    @OnClick(R.id.account_connect_mail_button)
    public void onConnectButtonClick() {
        PJStatHelper.sendStat(getString(R.string.account_access_connect_c));
        // Mail sign-in is handed to the activity; no login listener is installed for it here.
        delegate.onAccountMailConnect();
    }

    @OnClick(R.id.account_create_button)
    public void onCreateAccountButtonClick() {
        PJStatHelper.sendStat(getString(R.string.account_access_create_c));
        // The event is completed by fireMonitorEvent only if a login callback later reaches this
        // fragment.
        createMonitorEvent(UiMonitorAction.ACCOUNT_CREATE);
        delegate.onCreateAccountSelection();
    }

    void startListenLogin() {
        // The sticky wrapper stays on the manager; only its inner AccountLoginListener is swapped
        // on pause and resume.
        StickyLoginListener stickyListener = new StickyLoginListener();
        stickyListener.setLoginListener(new AccountLoginListener());
        accountManager.setLoginListener(stickyListener);

        pendingLogin = true;
    }

    void endPendingLogin() {
        // Clearing both the flag and the manager's listener stops onResume from reattaching and
        // lets the next resume send the display stat again.
        pendingLogin = false;
        accountManager.setLoginListener(null);
    }

    protected void pauseListenLogin() {
        AccountManager.LoginListener listener = accountManager.getLoginListener();
        // Listeners not installed by startListenLogin, including null, are left untouched.
        if (listener instanceof StickyLoginListener) {
            ((StickyLoginListener) listener).setLoginListener(null);
        }
    }

    protected void resumeListenLogin() {
        AccountManager.LoginListener listener = accountManager.getLoginListener();
        if (listener instanceof StickyLoginListener) {
            ((StickyLoginListener)listener).setLoginListener(new AccountLoginListener());
        }
    }

    private void createMonitorEvent(@NonNull final UiMonitorAction action) {
        // Replaces any earlier event, so only the latest action is completed by a login result.
        monitorEvent = UiMonitorEvent.create(action);
    }

    private void fireMonitorEvent(final boolean success) {
        // When no tracked action has been started there is no event, and nothing is fired.
        if (monitorEvent != null) {
            monitorEvent.setSuccess(success);
            monitorEvent.fire();
        }
    }

    public interface Delegate extends LoginDelegate {
        void onAccountMailConnect();

        void onCreateAccountSelection();
    }

    class SocialOnClickListener implements View.OnClickListener {
        private SocialOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Each branch records the network as the stat context, sends the same click stat,
            // starts a monitor event, then shows loading and registers the listener before
            // starting that network's login.
            switch (v.getId()) {
                case R.id.social_fb_connect_btn:
                    PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.FACEBOOK);
                    PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                    createMonitorEvent(UiMonitorAction.ACCOUNT_CONNECT);

                    showLoading();
                    // Registered before the login call, so the listener is already in place when
                    // the login starts.
                    startListenLogin();
                    accountManager.loginWithFacebook(getActivity());
                    break;
                case R.id.social_gplus_connect_btn:
                    PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.GOOGLE);
                    PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                    createMonitorEvent(UiMonitorAction.ACCOUNT_CONNECT);

                    showLoading();
                    startListenLogin();
                    accountManager.loginWithGooglePlus(getActivity());
                    break;
                case R.id.social_linkedin_connect_btn:
                    PJStatHelper.setContextValueForSocialNetwork(getActivity(), PJStatHelper.SocialNetwork.LINKED_IN);
                    PJStatHelper.sendStat(getString(R.string.account_connect_social_c));
                    createMonitorEvent(UiMonitorAction.ACCOUNT_CONNECT);

                    showLoading();
                    startListenLogin();
                    accountManager.loginWithLinkedIn(getActivity());
                    break;

            }
        }
    }

    /**
     * Every outcome fires the monitor event first, then clears the pending login and hides loading
     * before notifying anyone.
     */
    class AccountLoginListener implements AccountManager.LoginListener {
        private AccountLoginListener() {
        }

        @Override
        public void onLoginSuccess(SentReviewInfo info) {
            fireMonitorEvent(true);
            endPendingLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onLoginSuccess(info);
            }
        }

        @Override
        public void onConflict(AccountOriginType type, String reason) {
            fireMonitorEvent(false);
            endPendingLogin();
            hideLoading();
            if (delegate != null) {
                delegate.onAccountConflict(type, reason);
            }
        }

        @Override
        public void onLoginFailed(int errorCode, String reason) {
            fireMonitorEvent(false);
            endPendingLogin();
            hideLoading();
            // errorCode 5 goes to onAccountDisabled with no dialog; any other code shows the
            // reason in a dialog with an OK button.
            if (errorCode == 5) {
                if (delegate != null) {
                    delegate.onAccountDisabled(reason);
                }
            } else {
                final PJDialogModule.Builder builder = new PJDialogModuleBuilder()
                        .setMessage(reason)
                        .setPositiveButton(R.string.ok);
                // errorCode 3 also sets a specific title and sends an extra stat; for example,
                // code 7 gets the same dialog with no title.
                if (errorCode == 3) {
                    builder.setTitle(R.string.account_connect_social_error_title_login_exists);
                    sendStat(getContext(),R.string.account_social_merge_ko_d);
                }

                showDialog(builder.build());
            }
        }
    }

    static class ProfileUiDecorProvider {
        private ProfileUiDecorProvider() {
        }

        /**
         * Profile types not listed in the switch keep the default message and the avatar icon.
         */
        static UiConfig createUiConfig(@NonNull final AccountProfileType type) {
            int message = R.string.account_connect_message_default;
            int picto = R.drawable.connect_account_avatar;
            switch (type) {
                case PHOTO:
                    message = R.string.account_connect_message_photo;
                    picto = R.drawable.connect_add_photo;
                    break;
                case REVIEW:
                    message = R.string.account_connect_message_review;
                    picto = R.drawable.connect_crayon;
                    break;
                case HEALTH:
                    message = R.string.account_connect_message_health;
                    picto = R.drawable.connect_health_baggage;
                    break;
            }
            return new UiConfig(picto, message);
        }
    }

    public static class UiConfig implements Parcelable {
        public
        @StringRes
        int messageResId;
        public
        @DrawableRes
        int iconResId;

        public UiConfig() {
        }

        public UiConfig(final int iconResId, final int messageResId) {
            this.iconResId = iconResId;
            this.messageResId = messageResId;
        }

        /**
         * Reads the message id first, then the icon id, the same order writeToParcel uses; note
         * that the public constructor takes them in the opposite order, icon first.
         */
        protected UiConfig(final Parcel in) {
            this.messageResId = in.readInt();
            this.iconResId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.messageResId);
            dest.writeInt(this.iconResId);
        }

        public static final Creator<UiConfig> CREATOR = new Creator<UiConfig>() {
            @Override
            public UiConfig createFromParcel(final Parcel source) {
                return new UiConfig(source);
            }

            @Override
            public UiConfig[] newArray(final int size) {
                return new UiConfig[size];
            }
        };
    }

}
