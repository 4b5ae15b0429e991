package fr.evromex.main;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.modules.MapModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A what/where search from the home's search bar, with the suggestions of each field, against the
 * XML services and map stand-ins: the results screen shows the list of the businesses found and
 * opens the map behind it. The online suggestions come from the data; the "Particuliers" search
 * finds private persons.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void searchFromTheHomeShowsResultsAndMap() {
        HomeActivity home = SearchScreens.launchHome();
        CoreActivity core = SearchScreens.search(home, "resta", "Ly");

        List<String> texts = Launch.texts(core);
        assertTrue(texts.toString(), texts.contains("Bouchon des Canuts"));
        assertTrue(texts.toString(), texts.contains("3 résultats pour Restaurants - Lyon"));
        assertTrue(core.getSupportFragmentManager().findFragmentById(R.id.core_module_background) instanceof MapModule);
    }

    /**
     * With the online suggestions (FlippingActivity's setting) on a fast network (Wi-Fi; Robolectric's
     * default network is 2G), a business's name suggests it from the data.
     */
    @Test
    public void onlineSuggestionsComeFromTheData() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_autocompletion_online_key), true).commit();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        HomeActivity home = SearchScreens.launchHome();
        home.findViewById(R.id.search_bar_view).performClick();
        SearchScreens.idle();
        SearchActivity search = SearchScreens.next(home, SearchActivity.class);
        ListView suggestions = search.findViewById(R.id.engine_module_auto_list);
        EditText what = search.findViewById(R.id.engine_module_who_what);
        what.requestFocus();
        SearchScreens.pause();
        what.setText("bella");
        SearchScreens.waitFor("the suggestion", () -> {
            for (int i = 0; i < suggestions.getAdapter().getCount(); i++) {
                Object item = suggestions.getAdapter().getItem(i);
                if (item instanceof PJAutocompletionItem && "Pizzeria Bella Vita".equals(((PJAutocompletionItem) item).getLabel())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The home's "Particuliers" search: a name and a town find the person who lives there. */
    @Test
    public void particuliersSearchFindsAPerson() {
        HomeActivity home = SearchScreens.launchHome();
        home.findViewById(R.id.pagesblanches).performClick();
        SearchScreens.idle();
        SearchActivity search = SearchScreens.next(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.engine_module_who_what)).setText("martin");
        ((EditText) search.findViewById(R.id.engine_module_where)).setText("Paris");
        search.findViewById(R.id.engine_module_search).performClick();
        SearchScreens.idle();

        CoreActivity core = SearchScreens.next(search, CoreActivity.class);
        SearchScreens.waitFor("the person", () -> Launch.texts(core).toString().contains("Claire"));
        assertFalse(Launch.texts(core).toString(), Launch.texts(core).toString().contains("Jean"));
    }
}
