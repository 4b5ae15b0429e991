package fr.evromex.main;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.util.JobApi;
import com.evromex.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.FavoritesDataManager;
import fr.evromex.data.local.entities.favorites.FavoriteItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.tools.scheduling.job.creator.SynchronizeFavoritesJobCreator;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * The history shows the search and the business sheet just seen, and the favorites show the
 * business added from its sheet (to the contacts, its note with its hours and the date, and the favorites); the
 * favorites sync sends it.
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
        CoreActivity core = SearchScreens.search(home, "pharmacie", "Pa");
        SearchScreens.openFirstResult(core);
        String note = note(addToFavorites(core));
        assertTrue(note, note.contains("Horaires :\nLun-sam : 08:30 - 20:30\n") && note.matches("(?s).*\nAjouté aux contacts par Evromex le \\d\\d/\\d\\d/\\d{4}"));

        NewHistoryActivity history = openFromMenu(home, R.id.navigation_search_history, NewHistoryActivity.class);
        waitFor("the history", () -> Launch.texts(history).toString().contains("Pharmacie de la Bastille"));
        List<String> texts = Launch.texts(history);
        assertTrue(texts.toString(), texts.contains("Pharmacies") && texts.contains("Paris (75)"));

        FavoritesActivity favorites = openFromMenu(home, R.id.navigation_favorites, FavoritesActivity.class);
        waitFor("the favorites", () -> Launch.texts(favorites).toString().contains("Pharmacie de la Bastille"));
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
     * A favorite the user removes while the sync's call is under way keeps its removal pending, for the next sync to
     * send: the sync purges only the favorites as it sent them.
     */
    @Test
    @Config(application = FreshJobs.class)
    public void favoriteRemovedDuringTheSyncStaysPending() {
        HomeActivity home = SearchScreens.launchHome();
        Contributor.signIn();
        CoreActivity core = SearchScreens.search(home, "hot", "Pa");
        SearchScreens.openFirstResult(core);
        addToFavorites(core);
        FavoritesDataManager favorites = ServiceLocator.create().findOrmDataManager().getFavoritesDataManager();
        FavoriteItem added = favorites.findAllActiveFavorites().get(0);
        PJBloc bloc = added.getBloc();
        PJPlace place = added.getPlace();
        HttpServer server = ReflectionHelpers.getField(services, "server");
        server.createContext("/synchronizeFavorites", exchange -> {
            favorites.markAsDeleted(bloc, place);
            ReflectionHelpers.callInstanceMethod(services, "serve", ReflectionHelpers.ClassParameter.from(HttpExchange.class, exchange));
        });

        SearchScreens.runScheduledJobs();
        waitFor("the sync done", () -> {
            Set<Job> jobs = JobManager.instance().getAllJobsForTag(SynchronizeFavoritesJobCreator.TAG);
            return !jobs.isEmpty() && jobs.stream().allMatch(Job::isFinished);
        });
        List<FavoriteItem> pending = favorites.findNotSynchronizedFavorites();
        assertTrue(pending.size() == 1 && pending.get(0).isDeleted);
    }

    /**
     * The sheet's "add to contacts", tapped once as soon as it shows enabled: the contacts app saves the contact, the
     * app its favorite. Gives the contact the contacts app got.
     */
    private static Intent addToFavorites(CoreActivity core) {
        View button = core.findViewById(R.id.fd_module_add_contact);
        waitFor("the add to contacts button", () -> button.isShown() && button.isEnabled());
        assertTrue(button.performClick());
        waitFor("the contacts app", () -> {
            ShadowActivity.IntentForResult started = shadowOf(core).peekNextStartedActivityForResult();
            if (started != null && !Intent.ACTION_INSERT.equals(started.intent.getAction())) {
                shadowOf(core).getNextStartedActivityForResult(); // an earlier request (permissions)
            }
            return started != null && Intent.ACTION_INSERT.equals(started.intent.getAction());
        });
        ShadowActivity.IntentForResult contact = shadowOf(core).getNextStartedActivityForResult();
        shadowOf(core).receiveResult(contact.intent, Activity.RESULT_OK, null);
        // The app saves the favorite in the background.
        waitFor("the favorite saved", () -> !ServiceLocator.create().findOrmDataManager().getFavoritesDataManager().findAllActiveFavorites().isEmpty());
        return contact.intent;
    }

    /** The note of a contact the app hands the contacts app. */
    private static String note(Intent contact) {
        for (ContentValues row : contact.<ContentValues>getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA)) {
            if (ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                return row.getAsString(ContactsContract.CommonDataKinds.Note.NOTE);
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
