/*
 * Lets the user ask for a password reset for an email address and shows the outcome in a dialog.
 * The email PatternView's match state enables the send button, and either that button or the
 * keyboard send action calls sendResetRequest. sendResetRequest shows loading, registers a
 * StickyResetPasswordListener on the shared AccountManager and starts the request. The
 * pendingReset flag is saved across recreation and marks an outstanding request: onPause empties
 * the sticky wrapper's inner listener, and onResume gives it a new one. The result listener clears
 * the flag and the manager's listener before showing a dialog; only confirming the success dialog
 * tells the host Delegate to finish.
 */
package fr.evromex.ui.account.recovery;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.DialogListener;
import fr.evromex.ui.account.AccountModule;
import fr.evromex.ui.account.listeners.StickyResetPasswordListener;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.widget.PatternView;

public class ForgottenPasswordModule extends AccountModule implements DialogListener {

    /**
     * Tags the success dialog so handleDialogEvent can recognise it among other dialog events.
     */
    private static final String DIALOG_ID = "x-dialog-success-id.ForgottenPasswordModule";
    /**
     * Bundle key for pendingReset, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String PENDING_RESET_KEY = "x-pending-reset-password-operation";

    /**
     * Set from the host in onAttach and released in onDetach; used only when the success dialog is
     * confirmed.
     */
    private Delegate delegate;
    private AccountManager accountManager;

    /**
     * True from the moment a request is sent until a result reaches ResetPasswordListener; it
     * decides whether onPause and onResume touch the sticky listener.
     */
    private boolean pendingReset;

    private PatternView emailView;
    private Button sendButton;
    private KeyboardVisibilityHelper keyboardHelper;

    /**
     * The arguments bundle is empty; nothing is read from it in this class.
     */
    public static final ForgottenPasswordModule newInstance() {
        final ForgottenPasswordModule module = new ForgottenPasswordModule();

        final Bundle arguments = new Bundle();
        module.setArguments(arguments);

        return module;
    }

    public interface Delegate {
        void onResetPasswordSuccess();
    }

    public ForgottenPasswordModule() {
        super();
        // Looked up once at construction, so the manager is available in every lifecycle method.
        accountManager = ServiceLocator.create().findAccountManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored so that a module recreated during an outstanding request reattaches a
            // listener in onResume.
            pendingReset = savedInstanceState.getBoolean(PENDING_RESET_KEY);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PJStatHelper.sendStat(getString(R.string.account_fgt_pwd_d));
        sendButton = (Button) view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendResetRequest();
            }
        });

        final PatternViewListener listener = new PatternViewListener();

        emailView = (PatternView)view.findViewById(R.id.email_container);
        emailView.setPattern(getString(R.string.pattern_email));
        emailView.setOnStateChangeListener(listener);
        emailView.setOnEditorActionListener(listener);

        EditText editText = (EditText)emailView.findViewById(R.id.pattern_view_input);
        // Labels the keyboard action as IME_ACTION_SEND, which is the only action id
        // PatternViewListener reacts to.
        editText.setImeActionLabel(getString(R.string.forgotten_password_btn_send), EditorInfo.IME_ACTION_SEND);

        // Built after inflation because it looks up the root scroll view inside this fragment's
        // view.
        keyboardHelper = new KeyboardVisibilityHelper(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PENDING_RESET_KEY, pendingReset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_forgotten_password, container, false);
    }

    @Override
    public void onDetach() {
        // Cleared on detach; onAttach sets it again when the module is attached to a host.
        delegate = null;
        super.onDetach();
    }

    @Override
    @NonNull
    public fr.evromex.modules.Module.NAME getName() {
        return fr.evromex.modules.Module.NAME.ACCOUNT_FORGOTTEN_PASSWORD;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-syncs the button with the field's current match state each time the screen returns to
        // the foreground.
        setSendEnabled(emailView.isPatternMatched());
        if (pendingReset) {
            // Only with a request outstanding: the sticky wrapper still registered on the manager
            // gets an inner listener bound to this instance.
            attachStickyListener();
        }
    }

    @Override
    public void onPause() {
        // No need to be notified anymore,
        // if there is a pending operation, the sticky listener will
        // dispatch its result when this fragment will be re-attached.
        if (pendingReset) {
            clearStickyListener();
        }

        super.onPause();
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.account_forgotten_password_toolbar_title);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement Delegate; a failed cast is rethrown with a message
            // naming the activity.
            delegate = (Delegate) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ForgottenPasswordModule.Delegate");
        }
    }

    private void sendResetRequest() {
        sendStat(getContext(), R.string.account_send_pwd_c);

        final String email = emailView.getText();
        // Empty text sends nothing and leaves the loading state unchanged.
        if (!TextUtils.isEmpty(email)) {
            showLoading();
            // The listener is registered before resetPassword is called, so a result produced
            // during that call already has a listener to reach.
            startPendingReset();
            accountManager.resetPassword(email);
        }
    }

    private void startPendingReset() {
        // The wrapper stays registered on the manager for the whole request, while its inner
        // listener is swapped across pause and resume.
        final StickyResetPasswordListener listener = new StickyResetPasswordListener();
        listener.setResetPasswordListener(new ResetPasswordListener());
        accountManager.setResetPasswordListener(listener);
        pendingReset = true;
    }

    private void clearPendingReset() {
        // Resetting the flag stops onPause and onResume from touching the listener, and
        // unregistering the wrapper ends this request's notifications.
        pendingReset = false;
        // detach the listener that is calling us
        accountManager.setResetPasswordListener(null);
    }

    private void clearStickyListener() {
        AccountManager.ResetPasswordListener listener = accountManager.getResetPasswordListener();
        // The instanceof test also skips a null listener and any listener that is not a sticky
        // wrapper.
        if (listener instanceof StickyResetPasswordListener) {
            ((StickyResetPasswordListener) listener).setResetPasswordListener(null);
        }

    }

    private void attachStickyListener() {
        // A new inner listener is created, so results reach this fragment instance even after
        // recreation.
        final AccountManager.ResetPasswordListener listener = accountManager.getResetPasswordListener();
        if (listener instanceof StickyResetPasswordListener) {
            ((StickyResetPasswordListener) listener).setResetPasswordListener(new ResetPasswordListener());
        }
    }

    private void setSendEnabled(boolean enabled) {
        sendButton.setEnabled(enabled);
    }

    @Override
    public boolean handleDialogEvent(String dialogId, int which) {
        final boolean handled;
        // Any button on the success dialog counts as handled, even when it does not finish the
        // host; other ids return false.
        if (DIALOG_ID.equals(dialogId)) {
            // Only the positive button of the success dialog finishes the activity.
            if (which == DialogListener.BUTTON_POSITIVE) {
                delegate.onResetPasswordSuccess();
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean keyboardIsVisible) {
        // Null until onViewCreated has run.
        if (keyboardHelper != null) {
            keyboardHelper.onVisibilityChanged(keyboardIsVisible);
        }
    }

    @Override
    protected boolean getWatchKeyboardVisibility() {
        return true;
    }

    class PatternViewListener implements PatternView.OnEditorActionListener, PatternView.OnStateChangeListener {

        @Override
        public void onPatternViewStateChanged(PatternView patternView, boolean patternMatched) {
            setSendEnabled(patternMatched);
        }

        @Override
        public boolean onPatternViewEditorAction(PatternView patternView, int actionId) {
            // Returns true when the send button is disabled, which consumes the key press without
            // sending; returns false after a send and for any other action id.
            boolean result = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEND:
                    // un clic sur le bouton envoyer (touche entrée) a le même effet
                    // si le bouton était actif.
                    if (sendButton.isEnabled()) {
                        sendResetRequest();
                    } else {
                        result = true;
                    }
                    break;
            }
            return result;
        }

    }

    class ResetPasswordListener implements AccountManager.ResetPasswordListener {

        @Override
        public void onResetPasswordSuccess(String message) {
            // State is cleared before the dialog is shown, so a later onResume does not reattach a
            // listener for a finished request.
            clearPendingReset();
            hideLoading();
            // Tagged with DIALOG_ID, so confirming this dialog finishes the host through the
            // Delegate.
            showDialog(new PJDialogModuleBuilder().build(DIALOG_ID, message, false));
        }

        @Override
        public void onResetPasswordFailed(String errorMessage) {
            clearPendingReset();
            hideLoading();
            // Built without DIALOG_ID, so closing it leaves the user on the form and they can try
            // again.
            showDialog(new PJDialogModuleBuilder().build(errorMessage));
        }

    }

    /**
     * Seuls les écrans ayant peu de champs peuvent définir cette propriété d'avoir
     * le panel d'action qui est remonté en haut de l'écran avec le clavier
     */
    static class KeyboardVisibilityHelper {

        /**
         * The fragment layout's root scroll view, looked up once at construction.
         */
        private final ScrollView scrollView;

        KeyboardVisibilityHelper(View parent) {
            scrollView = (ScrollView) parent.findViewById(R.id.root_scrollview);
        }

        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // When the keyboard appears, this waits for the platform's short animation
                // duration and then scrolls to a fixed vertical offset; hiding the keyboard does
                // nothing.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, 130);
                    }
                }, scrollView.getResources().getInteger(android.R.integer.config_shortAnimTime));
            }
        }
    }
}
