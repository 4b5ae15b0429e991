package fr.evromex.main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.UserAccount;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;

import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A signed-in user's mobile number checked by SMS, as the account's SMS verification page does it
 * through the AccountManager: the number saved on the account, the services send it a code;
 * another code is refused as a bad code, the code received confirms the number.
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
    public void smsCheckPassesWithTheCodeAndFailsWithAnother() {
        SearchScreens.launchHome();
        Contributor.signIn();
        AccountManager accounts = ServiceLocator.create().findAccountManager();
        // The mobile number given on the SMS page (savePhoneNumber): saved on the account.
        UserAccount user = accounts.getUserAccount();
        user.phoneNumber = "0612345678";
        accounts.updateUserAccount(user, AccountProfile.DEFAULT);
        waitFor("the number saved", () -> "0612345678".equals(accounts.getUserAccount().phoneNumber));

        boolean[] sent = new boolean[1];
        accounts.setSmsCodeSentListener(new AccountManager.SmsCodeSentListener() {
            @Override public void onSmsCodeSentSuccess() { sent[0] = true; }
            @Override public void onSmsCodeSentFailed(String message) { throw new AssertionError(message); }
            @Override public void onSmsCodeSentMaxReached(String message) { throw new AssertionError(message); }
        });
        accounts.sendSmsVerificationCode();
        waitFor("the SMS", () -> sent[0]);
        String code = services.smsSent("0612345678");
        assertNotNull(code);

        int[] result = {-1};
        accounts.setSmsCodeValidationListener(new AccountManager.SmsValidatePhoneListener() {
            @Override public void onSmsValidateSuccess() { result[0] = 0; }
            @Override public void onSmsValidateFailed(int reason, String message) { result[0] = reason; }
        });
        String other = code.equals("000000") ? "111111" : "000000";
        accounts.validateSmsCode(other, AccountProfile.DEFAULT);
        waitFor("the other code's check", () -> result[0] != -1);
        assertEquals(AccountManager.SmsValidatePhoneListener.REASON_BAD_CODE, result[0]);

        result[0] = -1;
        accounts.validateSmsCode(code, AccountProfile.DEFAULT);
        waitFor("the code's check", () -> result[0] != -1);
        assertEquals(0, result[0]);
    }
}
