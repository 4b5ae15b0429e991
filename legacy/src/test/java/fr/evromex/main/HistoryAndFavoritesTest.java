package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.util.JobApi;
import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.FavoritesDataManager;
import fr.evromex.ui.favorite.FavoritesActivity;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.AppPreferencesUtils;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history shows the search and the business sheet just seen, and the favorites show the
 * business added from its sheet (to the contacts and the favorites); the favorites sync sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndFavoritesTest {

    /**
     * The app's start with its own job scheduling: android-job keeps its JobManager and its
     * schedulers' proxies (bound to a context) in static state, which outlives an earlier test's
     * application in Robolectric's sandbox.
     */
    public static class FreshJobs extends PJApplication {
        @Override
        public void onCreate() {
            ReflectionHelpers.setStaticField(JobManager.class, "instance", null);
            for (JobApi api : JobApi.values()) {
                api.invalidateCachedProxy();
            }
            super.onCreate();
        }
    }

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
        // A returning user: on a first start the home asks for the location, then the caller-id permissions, after a
        // delay that may fall among this test's started activities.
        AppPreferencesUtils.setIsFirstStartup(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void historyShowsTheSearchAndSheetAndFavoritesTheBusinessAdded() {
        HomeActivity home = SearchScreens.launchHome();
        CoreActivity core = SearchScreens.search(home, "hot", "Pa");
        SearchScreens.openFirstResult(core);
        addToFavorites(core);

        NewHistoryActivity history = openFromMenu(home, R.id.navigation_search_history, NewHistoryActivity.class);
        waitFor("the history", () -> Launch.texts(history).toString().contains("Hôtel du Parc Monceau"));
        List<String> texts = Launch.texts(history);
        assertTrue(texts.toString(), texts.contains("Hôtels") && texts.contains("Paris (75)"));

        FavoritesActivity favorites = openFromMenu(home, R.id.navigation_favorites, FavoritesActivity.class);
        waitFor("the favorites", () -> Launch.texts(favorites).toString().contains("Hôtel du Parc Monceau"));
    }

    /**
     * A favorite added on the device is sent by the favorites sync that the app's start scheduled:
     * android-job's job, run as the system runs it.
     */
    @Test
    @Config(application = FreshJobs.class)
    public void favoriteAddedIsSentByTheSync() {
        HomeActivity home = SearchScreens.launchHome();
        Contributor.signIn();
        CoreActivity core = SearchScreens.search(home, "hot", "Pa");
        SearchScreens.openFirstResult(core);
        addToFavorites(core);
        FavoritesDataManager favorites = ServiceLocator.create().findOrmDataManager().getFavoritesDataManager();
        assertFalse(favorites.findNotSynchronizedFavorites().isEmpty());

        SearchScreens.runScheduledJobs();
        waitFor("the favorites sent", () -> favorites.findNotSynchronizedFavorites().isEmpty());
    }

    /**
     * The sheet's "add to contacts": the contacts app saves the contact, the app its favorite. The app builds the
     * contact's intent on a thread of its own; a tap that started none within 7 s (seen once in a loaded CI run, its
     * cause not found) is tapped once more, and a failure then shows where the app's threads stood.
     */
    private static void addToFavorites(CoreActivity core) {
        ShadowActivity.IntentForResult contact = null;
        for (int tap = 0; contact == null && tap < 2; tap++) {
            core.findViewById(R.id.fd_module_add_contact).performClick();
            contact = contactsApp(core);
        }
        if (contact == null) {
            StringBuilder threads = new StringBuilder();
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                if (thread.getKey().getName().startsWith("Thread-")) {
                    threads.append('\n').append(thread.getKey()).append(' ').append(thread.getKey().getState())
                            .append(Arrays.toString(Arrays.copyOf(thread.getValue(), Math.min(12, thread.getValue().length))));
                }
            }
            fail("timed out waiting for the contacts app" + threads);
        }
        shadowOf(core).receiveResult(contact.intent, Activity.RESULT_OK, null);
        // The app saves the favorite in the background.
        waitFor("the favorite saved", () -> !ServiceLocator.create().findOrmDataManager().getFavoritesDataManager().findAllActiveFavorites().isEmpty());
    }

    /** The contacts app's request, once started within 7 s; an earlier request (permissions) is passed over. */
    private static ShadowActivity.IntentForResult contactsApp(CoreActivity core) {
        long end = System.currentTimeMillis() + 7000;
        while (System.currentTimeMillis() < end) {
            idle();
            ShadowActivity.IntentForResult started = shadowOf(core).getNextStartedActivityForResult();
            if (started != null && Intent.ACTION_INSERT.equals(started.intent.getAction())) {
                return started;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    private static <T extends Activity> T openFromMenu(HomeActivity home, int item, Class<T> expected) {
        NavigationView menu = home.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(item, 0);
        idle();
        return SearchScreens.next(home, expected);
    }
}
