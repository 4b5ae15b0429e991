/*
 * Hosts the connected-account details screen, placing DetailsModule in the main content area on
 * first creation and offering a logout item in the toolbar. Logout runs in three steps: the menu
 * click sends a stat and shows a confirmation dialog tagged with exitDialogId, the dialog callback
 * adds a DisconnectModule on the positive button, and that module calls back onLogoutSuccess to
 * close the screen. The nested Builder prepares the launch intent and adds a goToHome extra for
 * push-originated launches, which decides between back navigation and a plain finish after logout.
 */
package fr.evromex.ui.account.connected;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.account.UserAccount;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.status.pages.AbstractDisconnectModule;
import fr.evromex.ui.account.status.pages.DisconnectModule;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.utils.PJDialogModule;

@Deprecated
public class DetailsActivity extends PJBaseActivity
        implements Toolbar.OnMenuItemClickListener, AbstractDisconnectModule.Delegate {

    /**
     * Identifies the logout confirmation dialog so handleDialogEvent can tell its callbacks apart
     * from other dialogs this activity shows.
     */
    private final String exitDialogId = "exit-dialog-id.DetailsActivity";
    /**
     * Tag under which the DisconnectModule fragment is added during logout.
     */
    private static final String disconnectModuleTag = "DisconnectModule";

    /**
     * Launches with no extras, so getBooleanExtra("goToHome") reads false and a successful logout
     * just finishes; use Builder to carry an origin type.
     */
    public static void start(@NonNull final PJBaseActivity activity) {
        final Intent intent = new Intent(activity, DetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_activity);

        getToolbar().setOnMenuItemClickListener(this);
        // On recreation the fragment manager restores the existing fragments from the saved
        // bundle, so the details module is placed only on first creation.
        if (savedInstanceState == null) {
            showDetailsModule();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.account_toolbar, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean result = false;
        // Only the logout item is consumed; any other id returns false.
        if (item.getItemId() == R.id.menu_logout) {
            askLogoutConfirmation();
            result = true;
        }
        return result;
    }

    /**
     * Sends the logout stat and shows the confirmation dialog.
     */
    private void askLogoutConfirmation() {
        PJStatHelper.sendStat(getString(R.string.logout_c));
        final AccountManager accountManager = ServiceLocator.create().findAccountManager();
        final UserAccount mUserAccount = accountManager.getUserAccount();

        final String message = String.format(getString(R.string.account_disconnect_alert), mUserAccount.alias);
        showDialog(new PJDialogModuleBuilder().build(
                exitDialogId,
                null,
                message,
                getString(R.string.confirm),
                getString(R.string.cancel),
                true));
    }

    /**
     * Reached only when the exit dialog returns the positive button; adds the disconnect module,
     * which is expected to call back onLogoutSuccess.
     */
    private void logout() {
        addDisconnectModule();
    }

    // Private
    private void addDisconnectModule() {
        addFragment(disconnectModuleTag, DisconnectModule.newInstance());
    }

    private void showDetailsModule() {
        replaceFragment(DetailsModule.newInstance(), R.id.main_content);
    }

    @Override
    public void onLogoutSuccess() {
        // Started without extras when opened through start()
        if (getIntent().getBooleanExtra("goToHome", false)) {
            // Launches marked goToHome by Builder for a PUSH origin leave through the base back
            // handling instead of finish().
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected boolean handleDialogEvent(String dialogId, int code) {
        boolean handled = false;

        // Exit dialog
        if (exitDialogId.equals(dialogId)) {
            // The positive button confirms; any other code still counts as handled, so cancelling
            // just closes the dialog.
            if (code == PJDialogModule.Callback.BUTTON_POSITIVE) {
                logout();
            }
            handled = true;
        }
        // Returns false for dialog ids other than exitDialogId, leaving them unhandled here.
        return handled;
    }

    /**
     * Collects extras and flags on one intent bound to the given context; start() launches that
     * intent.
     */
    public static class Builder {
        private final Intent intent;
        private final Context context;

        public Builder(@NonNull Context context) {
            this.intent = new Intent(context, DetailsActivity.class);
            this.context = context;
        }

        @NonNull
        public DetailsActivity.Builder setOriginType(@NonNull AccountProfileType originType) {
            // Only PUSH adds extras: goToHome, isIntenting, and the CLEAR_TOP and NEW_TASK flags,
            // where NEW_TASK lets a context that is not an Activity start it. Other origin types
            // pass through unchanged.
            switch (originType) {
                case PUSH: {
                    intent.putExtra("goToHome", true);
                    intent.putExtra("isIntenting", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            // Every origin type, PUSH included, is also written into the intent by the profile
            // intent handler.
            final ProfileIntentHandler profileIntentHandler = ProfileIntentHandler.create();
            profileIntentHandler.putExtraProfileType(originType, this.intent);
            return this;
        }

        public void start() {
            context.startActivity(this.intent);
        }
    }
}
