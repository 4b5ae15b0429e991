package fr.evromex.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.evromex.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import fr.evromex.ui.home.HomeActivity;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way a user reaches the account screens in the tests: the launcher, the home, its side menu.
 */
final class AccountScreens {

    private AccountScreens() {
    }

    /** The home the launcher opens. */
    static HomeActivity launchHome() {
        Launch.launcher();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle();
        return activity;
    }

    /** The side menu's account item, then the screen it opened. */
    static <T extends Activity> T openAccountFromMenu(HomeActivity home, Class<T> expected) {
        NavigationView menu = home.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(R.id.navigation_account, 0);
        idle();
        return next(home, expected);
    }

    /** The activity the given one started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        idle();
        return activity;
    }

    /** Waits for the given activity to start one for a result (earlier starts are skipped). */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> expected) {
        waitFor(expected.getSimpleName(), () -> {
            ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
            while (started != null && !expected.getName().equals(started.intent.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivityForResult();
                started = shadowOf(from).peekNextStartedActivityForResult();
            }
            return started != null;
        });
        return shadowOf(from).getNextStartedActivityForResult();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the services answer on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
