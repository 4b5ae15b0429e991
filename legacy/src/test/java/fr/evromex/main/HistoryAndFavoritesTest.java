package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import fr.evromex.app.ServiceLocator;
import fr.evromex.ui.favorite.FavoritesActivity;
import fr.evromex.ui.home.HomeActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history shows the search and the business sheet just seen, and the favorites show the
 * business added from its sheet (to the contacts and the favorites).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndFavoritesTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
        // The feature flipping setting (FlippingActivity) that gives the side menu its favorites.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_nes_favorites_key), true).commit();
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

        // The sheet's "add to contacts": the contacts app saves the contact, the app its favorite.
        core.findViewById(R.id.fd_module_add_contact).performClick();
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

        HistoryActivity history = openFromMenu(home, R.id.navigation_search_history, HistoryActivity.class);
        waitFor("the history", () -> Launch.texts(history).toString().contains("Hôtel du Parc Monceau"));
        List<String> texts = Launch.texts(history);
        assertTrue(texts.toString(), texts.contains("Hôtels") && texts.contains("Paris (75)"));

        FavoritesActivity favorites = openFromMenu(home, R.id.navigation_favorites, FavoritesActivity.class);
        waitFor("the favorites", () -> Launch.texts(favorites).toString().contains("Hôtel du Parc Monceau"));
    }

    private static <T extends Activity> T openFromMenu(HomeActivity home, int item, Class<T> expected) {
        NavigationView menu = home.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(item, 0);
        idle();
        return SearchScreens.next(home, expected);
    }
}
