package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import fr.evromex.modules.FDModule;
import fr.evromex.ui.account.status.AccountStatusActivity;
import fr.evromex.ui.favorite.FavoritesActivity;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;
import tree.launch.Reach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a phone of 360 x 740 dp, from the launcher, the ways in by touch: the home's search bar, the search's fields and
 * suggestions, the results list, its sort and filter screen, its correction menu, a result's sheet and the results'
 * map; the side menu and its settings, history, favorites and account. Every control is touched as a user does
 * (Reach.tap), the texts and controls each screen fills are checked on the screen (Reach.check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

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
    public void theScreensWithinThreeTouchesOfTheStart() {
        HomeActivity home = SearchScreens.launchHome();
        // The home takes touches once its disclaimer shows.
        wait(Duration.ofSeconds(5));
        check(home.findViewById(R.id.view_greeting), home.findViewById(R.id.view_message), home.findViewById(R.id.evromex),
                home.findViewById(R.id.pagesblanches));

        Reach.tap(home.findViewById(R.id.search_bar_view));
        SearchActivity search = SearchScreens.next(home, SearchActivity.class);
        wait(Duration.ofSeconds(1));
        check(search.findViewById(R.id.evromex), search.findViewById(R.id.pagesblanches));
        ListView suggestions = search.findViewById(R.id.engine_module_auto_list);
        type(search.findViewById(R.id.engine_module_who_what), "resta", suggestions);
        type(search.findViewById(R.id.engine_module_where), "Ly", suggestions);
        Reach.tap(search.findViewById(R.id.engine_module_search));
        CoreActivity core = SearchScreens.next(search, CoreActivity.class);
        SearchScreens.waitFor("the results", () -> Launch.texts(core).contains("Bouchon des Canuts"));
        wait(Duration.ofSeconds(1));
        ExpandableListView list = SearchScreens.list(core);
        check(core.findViewById(R.id.lr_module_header_text), withText(list, "Bouchon des Canuts"),
                withText(list, "11 rue d'Austerlitz 69004 Lyon"), withText(list, "1,4 km"), core.findViewById(R.id.lr_module_map_button));

        // The sort and filter screen, closed by its validate button.
        Reach.tap(core.findViewById(R.id.lr_module_header_button));
        SortFilterActivity sortFilter = SearchScreens.next(core, SortFilterActivity.class);
        SearchScreens.waitFor("the sorts", () -> Launch.texts(sortFilter).contains("De A à Z"));
        check(sortFilter.findViewById(R.id.sort_filter_top_module_title), withText(sortFilter.getWindow().getDecorView(), "De A à Z"));
        Reach.tap(sortFilter.findViewById(R.id.sort_filter_top_module_function_icon));
        assertTrue(sortFilter.isFinishing());

        // The list's correction menu, a pop-up over the list.
        View corrections = core.findViewById(R.id.lr_module_header_cqlr_button);
        Reach.tap(corrections);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        Reach.check(withText(windows.get(windows.size() - 1), core.getString(R.string.lr_cqlr_signal)));
        ((PopupMenu) corrections.getTag()).dismiss();
        SearchScreens.idle();

        // A result's sheet, then back on the list.
        Reach.tap(rowOf(list, withText(list, "Bouchon des Canuts")));
        // The list runs its tap once the row's pressed state ends.
        wait(Duration.ofMillis(500));
        SearchScreens.waitFor("the business sheet", () -> core.getSupportFragmentManager().findFragmentById(R.id.core_module_foreground) instanceof FDModule
                && Launch.texts(core).size() > 3 && SearchScreens.list(core).getChildCount() > 1);
        wait(Duration.ofSeconds(1));
        check(withText(SearchScreens.list(core), "11 rue d'Austerlitz 69004 Lyon"));
        core.onBackPressed();
        SearchScreens.waitFor("the results again", () -> Launch.texts(core).contains("Bouchon des Canuts"));
        wait(Duration.ofSeconds(1));

        // The results' map, with its gallery of the results at the bottom.
        Reach.tap(core.findViewById(R.id.lr_module_map_button));
        View refresh = core.findViewById(R.id.map_module_retry_search);
        SearchScreens.waitFor("the map's refresh button", refresh::isShown);
        wait(Duration.ofSeconds(1));
        check(refresh, core.findViewById(R.id.geolocUserBtn), withText(core.findViewById(R.id.core_module_bottom), "Bouchon des Canuts"));

        // The side menu's items, each opening its screen.
        screenOfTheMenu(home, R.string.navigation_settings, SettingsActivity.class, R.id.settings_title);
        screenOfTheMenu(home, R.string.navigation_search_history, NewHistoryActivity.class, R.id.history_search_item_what);
        screenOfTheMenu(home, R.string.navigation_favorites, FavoritesActivity.class, R.id.main_content);
        screenOfTheMenu(home, R.string.navigation_account, AccountStatusActivity.class, R.id.account_connect_forgotten_pwd);
    }

    /** Opens the side menu by its toolbar button, touches the item, and checks a view of the screen it opened. */
    private static void screenOfTheMenu(HomeActivity home, int item, Class<? extends Activity> expected, int shown) {
        Reach.tap(navigationButton(home));
        frames(home);
        Reach.tap(clickable(withText(home.findViewById(R.id.navigation_view), home.getString(item))));
        frames(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing started by " + home.getString(item), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        wait(Duration.ofSeconds(1));
        Reach.dump(screen.getWindow().getDecorView());
        Reach.check(screen.findViewById(shown));
    }

    /** Touches the field, types the text and touches the first suggestion. */
    private static void type(EditText field, String text, ListView suggestions) {
        Reach.tap(field);
        SearchScreens.pause();
        field.setText(text);
        SearchScreens.waitFor("the suggestions of " + text, () -> suggestions.getAdapter().getCount() > 0 && suggestions.getChildCount() > 0);
        Reach.tap(suggestions.getChildAt(0));
        wait(Duration.ofMillis(500));
    }

    private static void check(View... views) {
        for (View view : views) {
            assertNotNull("a view the screen fills is missing", view);
            Reach.check(view);
        }
    }

    /** The time of a user's pause on the screen's clock (a list's tap is run once its pressed state ends). */
    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** A second on the screen's clock, its frames drawn (a side menu slides as it is drawn). */
    private static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int frame = 0; frame < 30; frame++) {
            wait(Duration.ofMillis(33));
            root.draw(canvas);
        }
        bitmap.recycle();
    }

    private static View navigationButton(Activity activity) {
        Toolbar bar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button in the toolbar");
    }

    /** The row of the list that holds the view. */
    private static View rowOf(ViewGroup list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View clickable(View view) {
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown text view under root that shows this text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
