/*
 * Runs the first-activation screen by swapping modules into one foreground container. On a fresh
 * start, an activation-link module is chosen by the account's origin type. On every later resume,
 * a synchronize module replaces it. That module reports back through the Delegate callbacks. On
 * success, the activity finishes with RESULT_OK, unless the account manager still reports a
 * pending verification email, in which case the link module is shown again. On failure, an error
 * dialog appears, and any button on it finishes the activity.
 */
package fr.evromex.ui.account.activation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.ui.account.AccountActivity;
import fr.evromex.ui.account.status.pages.SynchronizeModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;

public class FirstActivationActivity extends AccountActivity
    implements SynchronizeModule.Delegate {

    private static final String SYNCHRONIZE_DIALOG_ID = "synchronize-dialog-id.FirstActivationActivity";

    private AccountManager accountManager;
    private boolean resumed;

    /**
     * Only this variant lets the caller receive the RESULT_OK set in onSynchronizationSuccess,
     * through its request code.
     */
    public static final void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FirstActivationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static final void start(Activity activity) {
        Intent intent = new Intent(activity, FirstActivationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account);
        setLegend(getString(R.string.account_connect_legend));

        accountManager = ServiceLocator.create().findAccountManager();

        // On recreation from saved state, no module is put in here, and resumed keeps its default
        // of false on the new instance.
        if (savedInstanceState == null) {
            resumed = false;
            showActivationLinkModule();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume after a fresh onCreate sees false and keeps the link module; each
        // resume after that shows the synchronize module.
        if (resumed) {
            showSynchronizeModule();
        }

        // This is set after the check so that the resume immediately following onCreate is
        // skipped.
        resumed = true;
    }

    private void showActivationLinkModule() {
        // Only PAGES_JAUNES gets the EvroMex variant; every other origin type, including null,
        // falls to the social-network variant.
        if (accountManager.getUserAccountType() == AccountOriginType.PAGES_JAUNES) {
            Fragment module = FirstActivationLinkModule.newInstanceForEvroMexAccount();
            replaceForegroundModule(module);
        } else {
            Fragment module = FirstActivationLinkModule.newInstanceForSocialNetworkAccount();
            replaceForegroundModule(module);
        }
    }

    private void showSynchronizeModule() {
        Fragment module = SynchronizeModule.newInstance();
        replaceForegroundModule(module);
    }

    /**
     * All modules share this one container, so each call replaces whatever module was shown
     * before.
     */
    private void replaceForegroundModule(Fragment module) {
        replaceFragment(module, R.id.account_foreground_module);
    }

    @Override
    public void onSynchronizationSuccess() {
        // Synchronization can succeed while activation is still pending; in that case the user is
        // sent back to the activation-link message instead of the activity closing.
        boolean pendingVerificationEmailSent = accountManager.getState() == AccountManager.State.PENDING_VERIFICATION_EMAIL_SENT;

        if (!pendingVerificationEmailSent) {
            setResult(RESULT_OK);
            finish();
        } else {
            showActivationLinkModule();
        }
    }

    @Override
    public void onSynchronizationFailed(String message) {
        // The id ties this dialog to handleDialogEvent, where any button press on it closes the
        // activity.
        showDialog(new PJDialogModuleBuilder()
            .setId(SYNCHRONIZE_DIALOG_ID)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok)
            .setCancelable(true)
            .build());
    }

    @Override
    protected boolean handleDialogEvent(String dialogId, int whichButton) {
        boolean handled = false;

        // Dialogs with any other id return false, leaving them unhandled here.
        if (SYNCHRONIZE_DIALOG_ID.equals(dialogId)) {
            finish();
            handled = true;
        }

        return handled;
    }
}
