package fr.evromex.main;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvevel.map.MapView;
import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.modules.MapModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A what/where search from the home's search bar, with the suggestions of each field, against the
 * XML services and map stand-ins: the results screen shows the list of the businesses found and
 * opens the map behind it. The online suggestions come from the data; the "Particuliers" search
 * finds private persons. A list's correction entry opens its page; the results' map searches the area it shows, and
 * back during that search shows the list loading, then its results.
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
     * The online suggestions, on by default, on a fast network (Wi-Fi; Robolectric's
     * default network is 2G), a business's name suggests it from the data.
     */
    @Test
    public void onlineSuggestionsComeFromTheData() {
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

    /** The results' sort and filter button: "De A à Z" and "4 étoiles et plus" chosen, the list is asked again narrowed, in that order. */
    @Test
    public void aSortAndAFilterAskTheResultsAgain() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Pa");
        assertTrue(Launch.texts(core).toString(), Launch.texts(core).contains("Le Comptoir Saint-Roch"));
        core.findViewById(R.id.lr_module_header_button).performClick();
        Intent started = shadowOf(core).peekNextStartedActivity();
        SortFilterActivity sortFilter = SearchScreens.next(core, SortFilterActivity.class);
        pick(sortFilter, "De A à Z");
        pick(sortFilter, "Avis");
        pick(sortFilter, "4 étoiles et plus");
        SearchScreens.waitFor("the filtered count", () -> Launch.texts(sortFilter).contains("4 résultats"));
        sortFilter.findViewById(R.id.sort_filter_top_module_function_icon).performClick();
        SearchScreens.waitFor("the sorts", () -> Launch.texts(sortFilter).contains("De A à Z"));
        sortFilter.findViewById(R.id.sort_filter_top_module_function_icon).performClick();
        assertTrue(sortFilter.isFinishing());
        shadowOf(core).receiveResult(started, shadowOf(sortFilter).getResultCode(), null);
        // The 4 rated 4 or more of the 7, the first of them by name before the best rated.
        SearchScreens.waitFor("the sorted results", () -> Launch.texts(core).contains("4 résultats"));
        assertTrue(Launch.texts(core).toString(), Launch.texts(core).contains("Bistrot des Tilleuls"));
        assertFalse(Launch.texts(core).contains("Le Comptoir Saint-Roch"));
    }

    /** The sort and filter screen turned once a filter is chosen: the filter stays chosen, its count shown. */
    @Test
    public void theSortAndFilterScreenKeepsItsChoiceWhenTurned() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Pa");
        core.findViewById(R.id.lr_module_header_button).performClick();
        ActivityController<SortFilterActivity> screen = Robolectric.buildActivity(SortFilterActivity.class, shadowOf(core).getNextStartedActivity()).setup();
        pick(screen.get(), "Avis");
        pick(screen.get(), "4 étoiles et plus");
        SearchScreens.waitFor("the filtered count", () -> Launch.texts(screen.get()).contains("4 résultats"));

        screen.recreate();
        SearchScreens.idle();
        SearchScreens.waitFor("the filtered count, turned", () -> Launch.texts(screen.get()).contains("4 résultats"));
    }

    /** A list of a city taking corrections: the header's correction menu reports an error in the list on its page, in the web view. */
    @Test
    public void aCorrectionEntryOfTheListOpensItsPage() throws Exception {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Ly");
        View menu = core.findViewById(R.id.lr_module_header_cqlr_button);
        assertTrue(menu.isShown());
        menu.performClick();
        SearchScreens.idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView entries = (ListView) findList(windows.get(windows.size() - 1));
        int entry = -1;
        for (int i = 0; i < entries.getCount(); i++) {
            entry = core.getString(R.string.lr_cqlr_signal).equals(((MenuItem) entries.getItemAtPosition(i)).getTitle().toString()) ? i : entry;
        }
        entries.performItemClick(entries.getChildAt(entry), entry, entry);
        SearchScreens.idle();

        Intent page = shadowOf(core).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String link = page.getStringExtra("url");
        assertTrue(link, link.startsWith(services.url() + "corrections/liste/"));
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Bouchon des Canuts"));
        }
    }

    /**
     * The results' map, opened from the list: moved by a finger to the north of Paris, its refresh button searches the
     * area shown; the map's gallery shows the nearest restaurant there, and back on the list, the area's restaurants.
     */
    @Test
    public void theMapsRefreshSearchesTheAreaShown() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Pa");
        assertTrue(Launch.texts(core).toString(), Launch.texts(core).contains("7 résultats pour Restaurants - Paris"));
        core.findViewById(R.id.lr_module_map_button).performClick();
        View refresh = core.findViewById(R.id.map_module_retry_search);
        SearchScreens.waitFor("the map's refresh button", refresh::isShown);

        // The finger drags the map 150 px down, slowly (15 px each 400 ms, below the fling speed): the map shows the north of Paris.
        MapView map = core.findViewById(R.id.map_module_mapview);
        double latitude = map.getMapCenter().getLatitude();
        long start = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            map.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 400, MotionEvent.ACTION_MOVE, x, y + step * 15, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(start, start + 4500, MotionEvent.ACTION_UP, x, y + 150, 0));
        SearchScreens.idle();
        assertTrue(map.getMapCenter().getLatitude() > latitude + 0.02);

        refresh.performClick();
        SearchScreens.waitFor("the area's nearest restaurant", () -> Launch.texts(core).contains("Chez Lucienne"));
        // A user's moment on the map: back is ignored while the gallery's slide runs (timed on the screen's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        core.onBackPressed();
        SearchScreens.waitFor("the area's restaurants", () -> Launch.texts(core).contains("4 résultats pour Restaurants - Autour de moi"));
    }

    /** Back on the list before the map's refresh is answered: the list shows itself loading (its loader row, no count, its sort button off), then the area's results. */
    @Test
    public void backDuringTheMapsRefreshShowsTheListLoadingThenItsResults() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "resta", "Pa");
        core.findViewById(R.id.lr_module_map_button).performClick();
        View refresh = core.findViewById(R.id.map_module_retry_search);
        SearchScreens.waitFor("the map's refresh button", refresh::isShown);
        // Back is ignored while the gallery slides in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A slow network: the refresh's call (an AsyncTask of the app) leaves only once the list is back.
        List<Runnable> calls = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(calls::add);
        refresh.performClick();
        core.onBackPressed();
        SearchScreens.idle();
        View sortFilter = core.findViewById(R.id.lr_module_header_button);
        assertTrue(sortFilter.isShown() && !sortFilter.isEnabled() && core.findViewById(R.id.lr_module_loader_progress).isShown());
        String waiting = Launch.texts(core).toString();
        assertFalse(waiting, waiting.contains("Les Saveurs du Marais") || waiting.contains("-1"));

        ShadowPausedAsyncTask.overrideExecutor(null);
        calls.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        SearchScreens.waitFor("the area's restaurants", () -> Launch.texts(core).contains("6 résultats pour Restaurants - Autour de moi"));
        assertTrue(Launch.texts(core).contains("Les Saveurs du Marais") && core.findViewById(R.id.lr_module_header_button).isEnabled());
    }

    private static View findList(View view) {
        if (view instanceof ListView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the sort and filter list that shows this text, scrolling the list to it. */
    private static void pick(SortFilterActivity screen, String text) {
        ExpandableListView list = (ExpandableListView) find(screen.getWindow().getDecorView(), null);
        int[] row = {-1};
        SearchScreens.waitFor(text, () -> {
            for (int position = 0; row[0] < 0 && position < list.getCount(); position++) {
                list.setSelection(position);
                SearchScreens.idle();
                for (int i = 0; row[0] < 0 && i < list.getChildCount(); i++) {
                    row[0] = find(list.getChildAt(i), text) != null ? i : -1;
                }
            }
            return row[0] >= 0;
        });
        list.performItemClick(list.getChildAt(row[0]), list.getFirstVisiblePosition() + row[0], 0);
        SearchScreens.idle();
    }

    /** The view showing this text, or with a null text the first expandable list. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof ExpandableListView : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
