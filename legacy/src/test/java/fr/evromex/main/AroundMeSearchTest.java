package fr.evromex.main;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calvevel.location.CalvevelLocationManager;
import com.calvevel.location.LocationBusProvider;
import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;

import fr.evromex.modules.MapModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An "autour de moi" search from the home's search bar: the phone's fix (its LocationManager) locates the search,
 * the results are the businesses around it, and the map behind them follows the position through the map SDK's
 * location manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AroundMeSearchTest {

    /** Near the Bastille, in Paris. */
    private static final double LATITUDE = 48.8530;
    private static final double LONGITUDE = 2.3690;

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
        // The map SDK's location manager is a process singleton: a map left resumed by an earlier test of this JVM
        // still holds that test's client, as if its screen had never paused.
        CalvevelLocationManager.getInstance().onPause();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void aroundMeSearchFindsTheBusinessesAroundThePhone() {
        Application phone = RuntimeEnvironment.getApplication();
        shadowOf(phone).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) phone.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);

        HomeActivity home = SearchScreens.launchHome();
        home.findViewById(R.id.search_bar_view).performClick();
        SearchScreens.idle();
        SearchActivity search = SearchScreens.next(home, SearchActivity.class);
        ListView suggestions = search.findViewById(R.id.engine_module_auto_list);
        EditText what = search.findViewById(R.id.engine_module_who_what);
        what.requestFocus();
        SearchScreens.pause();
        what.setText("pharma");
        SearchScreens.waitFor("suggestions", () -> suggestions.getAdapter().getCount() > 0);
        suggestions.performItemClick(null, 0, 0);
        EditText where = search.findViewById(R.id.engine_module_where);
        where.requestFocus();
        where.setText("Autour de moi");
        search.findViewById(R.id.engine_module_search).performClick();
        SearchScreens.idle();

        CoreActivity core = SearchScreens.next(search, CoreActivity.class);
        SearchScreens.waitFor("the results", () -> Launch.texts(core).contains("Pharmacie de la Bastille"));
        List<String> texts = Launch.texts(core);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Autour de moi")));

        assertTrue(core.getSupportFragmentManager().findFragmentById(R.id.core_module_background) instanceof MapModule);
        Location onTheMap = CalvevelLocationManager.getInstance().getLastKnownLocation();
        assertNotNull("the map's location manager has no position", onTheMap);
        assertEquals(LATITUDE, onTheMap.getLatitude(), 1e-6);
    }

    /** The results' map listens to the position while its screen shows: it stops when the screen pauses, and again listens once resumed. */
    @Test
    public void theMapListensToThePositionOnlyWhileItsScreenShows() {
        Application phone = RuntimeEnvironment.getApplication();
        shadowOf(phone).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) phone.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "pharma", "Pa");
        Fragment map = core.getSupportFragmentManager().findFragmentById(R.id.core_module_background);
        Set<Object> listening = ReflectionHelpers.getStaticField(LocationBusProvider.class, "registered");
        assertTrue(listening.contains(map));

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(core);
        assertFalse(listening.contains(map));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(core);
        SearchScreens.idle();
        assertTrue(listening.contains(map));
    }
}
