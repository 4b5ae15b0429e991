/*
 * Holds the email field, password field and connect button of a mail login form, bound by
 * ButterKnife, and forwards user actions to a Delegate. Each text change in either field
 * re-evaluates the form. The connect button is enabled only when the email matches its pattern and
 * the password is non-empty. The keyboard Done action on the password field triggers a connect
 * when the button is enabled. Connecting checks the email pattern again and otherwise asks the
 * delegate to show an error dialog.
 */
package fr.evromex.ui.account.status.pages.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.widget.PatternView;
import fr.evromex.utils.PJDialogModule;

public class MailConnectViewHolder {

    // region Fields
    // ===========================================================

    @BindView(R.id.account_connect_button)
    Button mConnectView;

    @BindView(R.id.account_email_container)
    PatternView mUserEmailView;

    @BindView(R.id.account_password_container)
    PatternView mUserPasswordView;

    @NonNull
    private Delegate delegate;

    // endregion

    // region Constructor
    // ===========================================================

    public static MailConnectViewHolder create(@NonNull Delegate delegate, @NonNull View itemView) {
        return new MailConnectViewHolder(delegate, itemView);
    }

    private MailConnectViewHolder(@NonNull Delegate delegate, @NonNull View itemView) {
        this.delegate = delegate;
        // Binding must come before setupListeners, because the listeners are attached to the bound
        // view fields.
        ButterKnife.bind(this, itemView);
        setupListeners();
    }

    private void setupListeners() {
        // One listener is shared by both fields, since a change in either can flip the button
        // state.
        PatternView.OnTextChangeListener listener = new PatternView.OnTextChangeListener() {
            @Override
            public void onPatternViewTextChanged(PatternView patternView, String text) {
                updateConnectButton();
            }
        };
        mUserEmailView.setOnTextChangeListener(listener);
        mUserPasswordView.setOnTextChangeListener(listener);

        final PatternView.OnEditorActionListener onEditorActionListener = new PatternView.OnEditorActionListener() {
            @Override
            public boolean onPatternViewEditorAction(PatternView pv, int actionId) {
                // Done with an enabled button connects and returns false; Done with a disabled
                // button returns true; any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mConnectView.isEnabled()) {
                        onConnectButtonClick();
                        return false;
                    }
                    return true;
                }
                return false;
            }
        };
        mUserPasswordView.setOnEditorActionListener(onEditorActionListener);

        mUserEmailView.requestFocus();
    }

    // endregion

    // region Lifecycle
    // ===========================================================

    @OnClick(R.id.account_connect_button)
    void onConnectButtonClick() {
        attemptConnect(mUserEmailView.getText(), mUserPasswordView.getText());
    }

    // endregion

    // region Private methods
    // ===========================================================

    private void attemptConnect(String email, String password) {

        // Only the email pattern is checked here; a failed match shows the invalid login or
        // password message instead of calling onConnectUser.
        if (mUserEmailView.isPatternMatched()) {
            delegate.onConnectUser(email, password);
        } else {
            delegate.showConnectErrorDialog(new PJDialogModuleBuilder().build(R.string.account_connect_invalid_login_or_password_error));
        }
    }

    void updateConnectButton() {
        mConnectView.setEnabled(isFormValid());
    }

    private boolean isFormValid() {
        // For example, a matching email with an empty password gives false and disables the
        // button, and typing one character into the password makes it true.
        return mUserEmailView.isPatternMatched() && !mUserPasswordView.getText().isEmpty();
    }

    @OnClick(R.id.account_connect_forgotten_pwd)
    void onForgottenPasswordClick() {
        delegate.onPasswordForget();
    }

    // endregion

    // region Delegate pattern
    // ===========================================================

    public interface Delegate {
        void onConnectUser(@NonNull String email, @NonNull String password);

        void onPasswordForget();

        void showConnectErrorDialog(@NonNull PJDialogModule pjDialogModule);
    }

    // endregion
}
