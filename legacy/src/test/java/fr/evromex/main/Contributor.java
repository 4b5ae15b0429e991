package fr.evromex.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evromex.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.ui.account.profile.wizards.AccountWizardActivity;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.widget.PatternView;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contributor in the tests: signed in with an e-mail and a password, and completing the profile
 * (CGU, alias, city) when a contribution screen sends the user to the account screen.
 */
final class Contributor {

    private Contributor() {
    }

    static void signIn() {
        AccountManager accounts = ServiceLocator.create().findAccountManager();
        // The start's account check (ApplicationAccountInitializer), answered for a signed-out user, would sign out a
        // sign-in it overtakes.
        waitFor("the start's account check", accounts::isSynchronized);
        boolean[] done = new boolean[1];
        accounts.setLoginListener(new AccountManager.LoginListener() {
            @Override public void onLoginSuccess(SentReviewInfo info) { done[0] = true; }
            @Override public void onLoginFailed(int reason, String message) { fail(message); }
            @Override public void onConflict(AccountOriginType type, String email) { fail(email); }
        });
        accounts.login("marie.dupont@example.fr", "secret12", AccountProfile.DEFAULT);
        waitFor("the sign-in", () -> done[0]);
        accounts.setLoginListener(null);
    }

    /**
     * The account screen that the contribution screen opened for a result: its profile wizard is
     * completed, then its result goes back to the contribution screen.
     */
    static void completeProfileFrom(Activity contribution) {
        ShadowActivity.IntentForResult account = startedForResult(contribution, AccountStatusActivity.class);
        AccountStatusActivity status = Robolectric.buildActivity(AccountStatusActivity.class, account.intent).setup().get();
        ShadowActivity.IntentForResult started = startedForResult(status, AccountWizardActivity.class);
        AccountWizardActivity wizard = Robolectric.buildActivity(AccountWizardActivity.class, started.intent).setup().get();
        idle();
        for (int page = 0; page < 8 && !wizard.isFinishing(); page++) {
            CheckBox cgu = wizard.findViewById(R.id.cgu_validation_checkbox);
            if (cgu != null && !cgu.isChecked()) {
                cgu.performClick();
            }
            PatternView alias = wizard.findViewById(R.id.alias_container);
            if (alias != null) {
                alias.setText("Marie69");
            }
            PatternView city = wizard.findViewById(R.id.city_container);
            if (city != null) {
                city.setText("69001");
            }
            idle();
            final Object shown = wizard.getSupportFragmentManager().findFragmentById(R.id.wizard_foreground_module);
            wizard.findViewById(R.id.continue_button).performClick();
            waitFor("the next page", () -> wizard.isFinishing()
                    || wizard.getSupportFragmentManager().findFragmentById(R.id.wizard_foreground_module) != shown);
        }
        assertTrue("the wizard did not end", wizard.isFinishing());
        shadowOf(status).receiveResult(started.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        waitFor("the account screen's end", status::isFinishing);
        shadowOf(contribution).receiveResult(account.intent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        idle();
    }

    /** Waits for the given activity to start one for a result (earlier starts are skipped). */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> expected) {
        waitFor(expected.getSimpleName(), () -> {
            ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
            while (started != null && (started.intent.getComponent() == null
                    || !expected.getName().equals(started.intent.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivityForResult();
                started = shadowOf(from).peekNextStartedActivityForResult();
            }
            return started != null;
        });
        return shadowOf(from).getNextStartedActivityForResult();
    }

    static <T extends View> List<T> find(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
