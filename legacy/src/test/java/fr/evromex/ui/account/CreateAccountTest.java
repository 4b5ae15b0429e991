package fr.evromex.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.ui.account.connected.DetailsActivity;
import fr.evromex.ui.account.profile.wizards.AccountWizardActivity;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.widget.PatternView;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.ui.account.AccountScreens.idle;
import static fr.evromex.ui.account.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account creation as a user does it: home, side menu "account", "create an account", the wizard's
 * pages (e-mail and password, alias, city, name, birth date), against the XML services stand-in;
 * the new account is connected and its details open and show it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        // The app's server setting (R.string.server_default) and its map servers' asset.
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void createsAnAccountFromTheSideMenu() {
        DetailsActivity detailsActivity = createAccount();
        List<String> texts = Launch.texts(detailsActivity);
        assertTrue(texts.toString(), texts.contains("Marie69") && texts.contains("marie.dupont@example.fr"));
    }

    /**
     * The details' "Se déconnecter", confirmed, signs the user out; on a later start the side menu's sign-in
     * with the account's e-mail opens its details, not a new account's profile.
     */
    @Test
    public void signsOutThenSignsInAgainOnALaterStart() {
        DetailsActivity details = createAccount();
        details.getToolbar().getMenu().performIdentifierAction(R.id.menu_logout, 0);
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirmer");
        waitFor("the sign-out", details::isFinishing);
        assertFalse(ServiceLocator.create().findAccountManager().isUserConnected());

        AccountStatusActivity status = AccountScreens.openAccountFromMenu(AccountScreens.launchHome(), AccountStatusActivity.class);
        ((PatternView) status.findViewById(R.id.account_email_container)).setText("marie.dupont@example.fr");
        PatternView password = status.findViewById(R.id.account_password_container);
        password.setText("secret12");
        idle();
        ((TextView) password.findViewById(R.id.pattern_view_input)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor("the account details", status::isFinishing);
        DetailsActivity again = AccountScreens.next(status, DetailsActivity.class);
        assertTrue(Launch.texts(again).toString(), Launch.texts(again).contains("Marie69"));
    }

    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            idle();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** From the launcher's home through the side menu and the creation wizard; returns the new account's details. */
    private static DetailsActivity createAccount() {
        HomeActivity home = AccountScreens.launchHome();
        AccountStatusActivity status = AccountScreens.openAccountFromMenu(home, AccountStatusActivity.class);

        status.findViewById(R.id.account_connect_bottom_container).performClick();
        ShadowActivity.IntentForResult started = AccountScreens.startedForResult(status, AccountWizardActivity.class);
        AccountWizardActivity wizard = Robolectric.buildActivity(AccountWizardActivity.class, started.intent).setup().get();
        idle();

        // E-mail and password page: an e-mail without its domain keeps "continue" off.
        PatternView email = wizard.findViewById(R.id.account_email_container);
        email.setText("marie.dupont@");
        ((PatternView) wizard.findViewById(R.id.account_password_container)).setText("secret12");
        wizard.findViewById(R.id.cgu_validation_checkbox).performClick();
        idle();
        assertFalse(wizard.findViewById(R.id.continue_button).isEnabled());

        email.setText("marie.dupont@example.fr");
        idle();
        assertTrue(wizard.findViewById(R.id.continue_button).isEnabled());
        wizard.findViewById(R.id.continue_button).performClick();

        // Alias, city; name and birth date may stay empty.
        waitFor("the alias page", () -> wizard.findViewById(R.id.alias_container) != null);
        ((PatternView) wizard.findViewById(R.id.alias_container)).setText("Marie69");
        idle();
        wizard.findViewById(R.id.continue_button).performClick();
        waitFor("the city page", () -> wizard.findViewById(R.id.city_container) != null);
        ((PatternView) wizard.findViewById(R.id.city_container)).setText("69001");
        idle();
        wizard.findViewById(R.id.continue_button).performClick();
        waitFor("the name page", () -> wizard.findViewById(R.id.firstname_container) != null);
        wizard.findViewById(R.id.continue_button).performClick();
        waitFor("the birth date page", () -> wizard.findViewById(R.id.birth_date_container) != null);
        wizard.findViewById(R.id.continue_button).performClick();

        waitFor("the account creation", wizard::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        // Back on the account screen, which synchronizes the new account and opens its details.
        shadowOf(status).receiveResult(started.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        waitFor("the account details", status::isFinishing);
        AccountManager accountManager = ServiceLocator.create().findAccountManager();
        assertTrue(accountManager.isUserConnected());
        assertEquals("Marie69", accountManager.getUserAccount().alias);
        Intent details = shadowOf(status).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity detailsActivity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        idle();
        return detailsActivity;
    }
}
