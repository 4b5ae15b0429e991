package fr.evromex.main;

import android.support.design.widget.NavigationView;
import android.view.LayoutInflater;
import android.view.View;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.widget.PatternView;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A signed-in user whose account holds a mobile number not yet checked: the side menu's account item opens the
 * SMS verification page, which has the services send a code to the number; another code is refused, the code
 * received confirms the number.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCheckTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void theSmsPageChecksTheCodeSentToTheMobile() {
        HomeActivity home = SearchScreens.launchHome();
        Contributor.signIn();
        // The profile completed with a mobile number (the health account's steps): the services wait for its check.
        AccountManager accounts = ServiceLocator.create().findAccountManager();
        UserAccount user = accounts.getUserAccount();
        user.alias = "Marie69";
        user.globalCguAccepted = user.pjCguAccepted = true;
        user.phoneNumber = "0612345678";
        accounts.updateUserAccount(user, AccountProfile.DEFAULT);
        waitFor("the number saved", () -> accounts.getUserAccount() != null && "0612345678".equals(accounts.getUserAccount().phoneNumber));

        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_account, 0);
        waitFor("the account screen", () -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        AccountStatusActivity status = SearchScreens.next(home, AccountStatusActivity.class);
        waitFor("the SMS sent", () -> services.smsSent("0612345678") != null);
        String code = services.smsSent("0612345678");
        PatternView field = status.findViewById(R.id.code_container);
        assertNotNull(field);

        field.setText(code.equals("000000") ? "111111" : "000000");
        idle();
        status.findViewById(R.id.continue_button).performClick();
        waitFor("the other code refused", () -> status.findViewById(R.id.continue_button).isEnabled());
        assertTrue(status.findViewById(R.id.code_container) != null && !status.isFinishing());

        field.setText(code);
        idle();
        status.findViewById(R.id.continue_button).performClick();
        waitFor("the number confirmed", status::isFinishing);
    }

    /** The code field, whose layout sets no input type, takes the keyboard. */
    @Test
    public void theCodeFieldTakesTheKeyboard() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.account_sms_verification, null);
        assertTrue(page.findViewById(R.id.pattern_view_input).onCheckIsTextEditor());
    }
}
