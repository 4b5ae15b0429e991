package fr.evromex.ui.account;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import fr.evromex.ui.account.connected.home.AccountHomeActivity;
import fr.evromex.ui.account.profile.wizards.AccountWizardActivity;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.widget.PatternView;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;

import static fr.evromex.ui.account.AccountScreens.idle;
import static fr.evromex.ui.account.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in with an e-mail and a password from the side menu's account item, against the XML
 * services stand-in: the first sign-in completes the profile (CGU, alias, city), then the account
 * home shows the user and the account's services.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAccountTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        // The feature flipping setting (FlippingActivity) that gives the connected user the account home.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_new_account_detail_key), true).commit();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void signsInAndSeesTheAccountHome() {
        HomeActivity home = AccountScreens.launchHome();
        AccountStatusActivity status = AccountScreens.openAccountFromMenu(home, AccountStatusActivity.class);
        ShadowActivity.IntentForResult started = signIn(status);
        AccountWizardActivity wizard = Robolectric.buildActivity(AccountWizardActivity.class, started.intent).setup().get();
        idle();
        completeProfile(wizard);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        shadowOf(status).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(wizard).getResultIntent());
        waitFor("the account home", status::isFinishing);
        AccountHomeActivity accountHome = AccountScreens.next(status, AccountHomeActivity.class);

        assertEquals("Marie69", ((TextView) accountHome.findViewById(R.id.alias)).getText().toString());
        RecyclerView services = accountHome.findViewById(R.id.account_home_services);
        assertTrue(services.getAdapter().getItemCount() >= 2);
    }

    /** The wizard's toolbar "up" cancels the profile completion: the account screen closes, no wizard opens again. */
    @Test
    public void cancellingTheProfileCompletionClosesTheAccountScreen() {
        AccountStatusActivity status = AccountScreens.openAccountFromMenu(AccountScreens.launchHome(), AccountStatusActivity.class);
        ShadowActivity.IntentForResult started = signIn(status);
        AccountWizardActivity wizard = Robolectric.buildActivity(AccountWizardActivity.class, started.intent).setup().get();
        idle();
        shadowOf(wizard).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wizard).getResultCode());

        shadowOf(status).receiveResult(started.intent, Activity.RESULT_CANCELED, shadowOf(wizard).getResultIntent());
        idle();
        assertTrue(status.isFinishing());
        assertNull(shadowOf(status).getNextStartedActivityForResult());
    }

    /** Signs in with the e-mail and the password; a first sign-in: the services ask for the profile to be completed. */
    private static ShadowActivity.IntentForResult signIn(AccountStatusActivity status) {
        ((PatternView) status.findViewById(R.id.account_email_container)).setText("marie.dupont@example.fr");
        PatternView password = status.findViewById(R.id.account_password_container);
        password.setText("secret12");
        idle();
        ((TextView) password.findViewById(R.id.pattern_view_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        return AccountScreens.startedForResult(status, AccountWizardActivity.class);
    }

    /** Fills each page the wizard shows (CGU, alias, city; the others may stay empty) until it ends. */
    private static void completeProfile(AccountWizardActivity wizard) {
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
    }
}
