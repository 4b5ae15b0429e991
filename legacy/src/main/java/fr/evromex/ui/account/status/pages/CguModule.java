/*
 * Shows a screen where the user accepts the cgu, optionally while also entering an email, and
 * sends that acceptance to the shared AccountManager. A Config parcel read from the fragment
 * arguments sets the header texts, decides whether an email field is inflated, and picks which
 * stat is sent on display. The continue button is enabled only while the form is valid. A click
 * shows loading, installs a sticky update listener and starts the account update. pendingAcceptCgu
 * survives recreation through the saved state, so while a request is in flight the inner listener
 * is detached on pause and reattached on resume. The outcome goes to the hosting activity's
 * Delegate or is shown as a dialog.
 */
package fr.evromex.ui.account.status.pages;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.CguValidationConfigCreator;
import fr.evromex.ui.account.listeners.StickyUpdateUserAccountListener;
import fr.evromex.ui.account.profile.steps.pages.AccountHeader;
import fr.evromex.ui.account.status.AccountType;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.shared.views.CguValidationView;
import fr.evromex.ui.widget.PatternView;

/**
 * The cgu module allow user to accept the cgu depending on his current account (See {@link
 * CguModule.Config})
 * <p/>
 * To create a CguFragment, the creator MUST use the newInstance method. Moreover, the calling activity
 * must implement {@link CguModule.Delegate}
 */
public class CguModule extends AccountModule {

    /**
     * Argument key under which newInstance stores the Config parcel; readConfig looks it up with
     * the same key.
     */
    private static final String CONFIG_ARG_KEY = "x-config";
    /**
     * Saved-state key for pendingAcceptCgu, written in onSaveInstanceState and read back in
     * onCreate so a recreated fragment knows to reattach its listener.
     */
    private static final String PENDING_ACCEPT_CGU_KEY = "x-pending-accept-cgu-operation";

    /**
     * Built in onViewCreated; until then keyboard visibility changes are ignored.
     */
    private KeyboardVisibilityHelper keyboardHelper;

    /**
     * @return A new instance of the CguModule
     */
    @NonNull
    public static CguModule newInstance(@NonNull final Config config) {
        // The Config travels in the arguments bundle, so it is restored along with the fragment;
        // readConfig throws for a fragment created without it.
        CguModule res = new CguModule();
        Bundle args = new Bundle();
        args.putParcelable(CONFIG_ARG_KEY, config);
        res.setArguments(args);
        return res;
    }

    private Config config;
    private Delegate delegate;
    private TextView continueButton;
    private CguValidationView cguView;
    /**
     * True from startListenAcceptCgu until stopListenAcceptCgu; it drives the listener handling in
     * onPause and onResume and is persisted across recreation.
     */
    private boolean pendingAcceptCgu;
    private PatternView emailPattern;
    //---------------------------------------------------------
    // True if the cgu are being updated
    //---------------------------------------------------------
    private boolean update;

    //---------------------------------------------------------
    // True if an email is required too
    //---------------------------------------------------------
    private boolean emailMode;

    /**
     * Obtained when the fragment object is constructed; the same manager keeps the update listener
     * while the fragment is paused.
     */
    private AccountManager accountManager = ServiceLocator.create().findAccountManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so config is set by the time onViewCreated reads it.
        readConfig(getArguments());

        // Restored only on recreation; a fresh fragment starts with no pending request.
        if (savedInstanceState != null) {
            this.pendingAcceptCgu = savedInstanceState.getBoolean(PENDING_ACCEPT_CGU_KEY);
        }
    }

    private void readConfig(Bundle args) {
        // Both a non-null arguments bundle and the key are required; without them the fragment
        // cannot configure itself, so it fails at creation.
        if (args != null && args.containsKey(CONFIG_ARG_KEY)) {
            config = args.getParcelable(CONFIG_ARG_KEY);
        } else {
            throw new IllegalArgumentException("You must create LinkAccountsModule via newInstance().");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The activity is the only receiver of onCguAccepted; a host that does not implement
            // Delegate fails at attach rather than when the update succeeds.
            delegate = (Delegate) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CguModule.Delegate");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that a late success callback, which checks for null, does not reach a
        // detached activity.
        delegate = null;
        super.onDetach();
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        // Opts in to the keyboard visibility callbacks that feed keyboardHelper.
        return true;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (keyboardHelper != null) {
            keyboardHelper.setKeyboardVisible(visible);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_connect_cgu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AccountType type = config.accountType;
        final boolean update = config.update;
        final boolean email = config.email;

        final int nameResId = type.getNameResId();

        AccountHeader header = (AccountHeader) ButterKnife.findById(view, R.id.header);
        // Stored so isUpdate can report it; the locals above shadow the update and emailMode
        // fields.
        this.update = update;
        if (update) {
            header.setImage(R.drawable.pict_cgu_update);
            header.setTitleText(R.string.account_cgu_update_header_title);
            header.setDescriptionText(R.string.account_cgu_update_header_message);
        } else {
            header.setTitleText(R.string.account_cgu_header_title);
            // The account type name is inserted only when a positive string resource id exists;
            // otherwise the generic message is used.
            if (email && nameResId > 0) {
                header.setDescriptionText(getString(R.string.account_cgu_email_header_message, getString(nameResId)));
            } else {
                header.setDescriptionText(R.string.account_cgu_header_message);
            }
            header.setImage(type.getLogoResId());
        }

        emailMode = email;
        // The email field is a ViewStub that is inflated only in email mode, so emailPattern stays
        // null otherwise and isFormValid must not read it.
        if (email) {
            ViewStub stub = (ViewStub) view.findViewById(R.id.account_cgu_email_container);
            // A ViewStub replaces itself when inflated, so this can run only once per view
            // hierarchy.
            View inflatedStub = stub.inflate();
            PatternView emailView = (PatternView) (inflatedStub.findViewById(R.id.account_email));
            emailView.setPattern(getString(R.string.pattern_email));
            // Each change in whether the email matches re-evaluates the continue button.
            emailView.setOnStateChangeListener(new PatternView.OnStateChangeListener() {
                @Override
                public void onPatternViewStateChanged(PatternView patternView, boolean isValid) {
                    updateContinueButtonState();
                }
            });
            this.emailPattern = emailView;
        }

        cguView = (CguValidationView) view.findViewById(R.id.account_cgu_view);
        cguView.setConfig(CguValidationConfigCreator.create());
        cguView.setCguValidationListener(new CguValidationView.CguViewStateListener() {
            @Override
            public void onCguStateChanged(final boolean newState) {
                updateContinueButtonState();
            }
        });

        continueButton = (TextView) view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // acceptCgu checks isFormValid again, so sending does not rely only on the
                // button's enabled state.
                if (isUiEnabled()) {
                    acceptCgu();
                }
            }
        });

        // Created after the layout is inflated, because the helper looks up the scroll view,
        // content and header once, in its constructor.
        keyboardHelper = new KeyboardVisibilityHelper(view);

        setAccountTypeContext(type);

        // One display stat is sent per view creation, chosen by email mode.
        if (email) {
            PJStatHelper.sendStat(getString(R.string.account_valid_email_social_d));
        } else {
            PJStatHelper.sendStat(getString(R.string.account_terms_accept_d));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_ACCEPT_CGU_KEY, pendingAcceptCgu);
    }

    @Override
    public void onPause() {
        // The sticky wrapper stays registered on the manager while paused; only its inner listener
        // is removed, so callbacks do not reach a paused fragment.
        if (pendingAcceptCgu) {
            pauseListenAcceptCgu();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the sticky wrapper left on the manager a fresh inner listener.
        if (pendingAcceptCgu) {
            resumeListenAcceptCgu();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped together with the view hierarchy; onViewCreated looks them up again.
        continueButton = null;
        cguView = null;
        emailPattern = null;
        super.onDestroyView();
    }

    @NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_CGU;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_connect_toolbar_title);
    }

    public boolean isUpdate() {
        return update;
    }

    /**
     * Called from both the email listener and the cgu listener, so the button reflects their
     * combined state.
     */
    protected void updateContinueButtonState() {
        continueButton.setEnabled(isFormValid());
    }

    /**
     * In email mode both must hold; for example, a matching email with the cgu not valid gives
     * false. Otherwise only the cgu counts.
     */
    private boolean isFormValid() {
        return emailMode
                ? (emailPattern.isPatternMatched() && cguView.isCguValid())
                : cguView.isCguValid();
    }

    private void acceptCgu() {
        if (isFormValid()) {
            showLoading();

            // The listener is registered before the update is started, and both steps run while
            // holding the manager's monitor, so the update never starts without a listener in
            // place.
            synchronized (accountManager) {
                startListenAcceptCgu();
                if (emailMode) {
                    accountManager.updateUserAccountWithCguAndEmail(emailPattern.getText());
                } else {
                    accountManager.updateUserAccountWithCgu();
                }
            }
            // Sent once for each submitted form, after the request has started.
            sendAcceptCguStat();
        }
    }

    private void sendAcceptCguStat() {
        PJStatHelper.sendStat(getString(R.string.account_accept_terms_c));
    }

    protected void startListenAcceptCgu() {
        // The manager keeps the sticky wrapper; across pause and resume only its inner listener
        // changes.
        StickyUpdateUserAccountListener listener = new StickyUpdateUserAccountListener();
        listener.setUpdateUserAccountListener(new UpdateUserAccountListener());
        accountManager.setUpdateUserAccountListener(listener);
        pendingAcceptCgu = true;
    }

    protected void stopListenAcceptCgu() {
        // Clears the flag and removes the manager's listener, so a later onResume does not
        // reattach one.
        pendingAcceptCgu = false;
        accountManager.setUpdateUserAccountListener(null);
    }

    protected void pauseListenAcceptCgu() {
        AccountManager.UpdateUserAccountListener listener = accountManager.getUpdateUserAccountListener();
        // The instanceof check skips any listener not installed by startListenAcceptCgu, including
        // null.
        if (listener instanceof StickyUpdateUserAccountListener) {
            ((StickyUpdateUserAccountListener) listener).setUpdateUserAccountListener(null);
        }
    }

    protected void resumeListenAcceptCgu() {
        AccountManager.UpdateUserAccountListener listener = accountManager.getUpdateUserAccountListener();
        if (listener instanceof StickyUpdateUserAccountListener) {
            ((StickyUpdateUserAccountListener) listener)
                    .setUpdateUserAccountListener(new UpdateUserAccountListener());
        }
    }

    private void setAccountTypeContext(final AccountType type) {
        // The stat context is CLASSIQUE for that one account type and SOCIAL for every other type.
        PJStatHelper.setContextValueForAccountType(
                getActivity(), type == AccountType.PAGES_JAUNES
                        ? PJStatHelper.AccountType.CLASSIQUE : PJStatHelper.AccountType.SOCIAL);
    }

    /**
     * Configuration of the CguModule
     */
    public static class Config implements Parcelable {

        /**
         * Null only when it is read from a parcel that carried -1.
         */
        private AccountType accountType;
        private boolean update;
        private boolean email;

        public Config(@NonNull final AccountType accountType,
                      final boolean email,
                      final boolean update) {
            this.accountType = accountType;
            this.update = update;
            this.email = email;
        }

        protected Config(final Parcel in) {
            // Fields are read in the order writeToParcel writes them: the type ordinal, then the
            // update byte, then the email byte; -1 stands for a null type.
            int tmpAccountType = in.readInt();
            // The ordinal indexes AccountType.values(), so reordering that enum changes which type
            // a saved parcel restores to.
            this.accountType = tmpAccountType == -1 ? null : AccountType.values()[tmpAccountType];
            this.update = in.readByte() != 0;
            this.email = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeInt(this.accountType == null ? -1 : this.accountType.ordinal());
            dest.writeByte(this.update ? (byte)1 : (byte) 0);
            dest.writeByte(this.email ? (byte)1 : (byte) 0);
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(final Parcel source) {
                return new Config(source);
            }

            @Override
            public Config[] newArray(final int size) {
                return new Config[size];
            }
        };
    }

    /**
     * The callbacks associated to the module
     */
    public interface Delegate {
        /**
         * Receives the SentReviewInfo from a successful update; it is called only while the
         * delegate is still set.
         */
        void onCguAccepted(SentReviewInfo review);
    }

    /**
     * Inner listener that the sticky wrapper forwards to; both outcomes clear the pending state
     * and hide loading before reacting.
     */
    class UpdateUserAccountListener implements AccountManager.UpdateUserAccountListener {
        private UpdateUserAccountListener() {
        }

        @Override
        public void onSuccess(SentReviewInfo info) {
            stopListenAcceptCgu();
            hideLoading();
            if (delegate != null) {
                delegate.onCguAccepted(info);
            }
        }

        @Override
        public void onFailed(int errorCode, String reason) {
            stopListenAcceptCgu();
            hideLoading();
            // The reason text is shown in a dialog; errorCode is not used here.
            showDialog(new PJDialogModuleBuilder().build(reason));
        }
    }

    /**
     * Keeps the form reachable above the keyboard by temporarily enlarging the content's bottom
     * padding and scrolling past the header.
     */
    static class KeyboardVisibilityHelper {
        private final ScrollView scrollView;
        private final View contentView;
        private final View headerView;
        private final int bottomPadding;

        public KeyboardVisibilityHelper(View view) {
            scrollView = (ScrollView) view.findViewById(R.id.account_scrollview);
            contentView = scrollView.findViewById(R.id.account_content);
            // The original bottom padding, captured once and restored when the keyboard hides.
            bottomPadding = contentView.getPaddingBottom();
            headerView = contentView.findViewById(R.id.header);
        }

        public void setKeyboardVisible(boolean keyboardVisible) {
            if (keyboardVisible) {
                // Example: with a 200 px header, the content gets 200 px of bottom padding and the
                // scroll view moves to y = 200, so the header scrolls out and the fields sit at
                // the top.
                final int headerHeight = headerView.getHeight();
                contentView.setPadding(
                        contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), headerHeight);
                // Posted so that the scroll runs after the padding change has been laid out.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, headerHeight);
                    }
                });
            } else {
                contentView.setPadding(
                        contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottomPadding);
            }
        }
    }
}
