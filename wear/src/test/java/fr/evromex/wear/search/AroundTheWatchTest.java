package fr.evromex.wear.search;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.link.PhoneAndWatch;
import fr.evromex.wear.lr.WearLRActivity;
import fr.evromex.wear.model.WearDataManager;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searches without a place: the watch locates itself (its LocationManager's fix, read through WearLocationManager)
 * and the phone searches around it; without the location permission the watch says why it can't.
 */
@RunWith(PhoneAndWatch.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-hdpi")
public class AroundTheWatchTest {

    /** Near the Bastille, in Paris. */
    private static final double LATITUDE = 48.8530;
    private static final double LONGITUDE = 2.3690;

    @Test
    public void mosaicTapSearchesAroundTheWatchThenPausesAndResumes() {
        locateTheWatch();
        Activity home = Launch.launcher();
        tapFirstMosaic(home);
        ActivityController<WearSearchActivity> searchScreen = WearSearchTest.searchScreen(home);
        searchScreen.pause().resume();

        List<String> names = awaitResults(searchScreen);
        assertEquals(names.toString(), "La Table de Margaux", names.get(0));
        assertEquals(LATITUDE, WearDataManager.getInstance().getLastLocation().getLatitude(), 1e-6);
    }

    @Test
    public void spokenQueryWithoutPlaceSearchesAroundTheWatch() {
        locateTheWatch();
        ActivityController<WearSearchActivity> searchScreen = WearSearchTest.speak("pharmacie");

        List<String> names = awaitResults(searchScreen);
        assertEquals(names.toString(), "Pharmacie de la Bastille", names.get(0));
    }

    @Test
    public void locationDeniedShowsTheWatchMessage() {
        Activity home = Launch.launcher();
        tapFirstMosaic(home);
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        ActivityController<WearSearchActivity> searchScreen = WearSearchTest.searchScreen(home);
        WearSearchActivity search = searchScreen.get();

        ShadowActivity.PermissionsRequest prompt = shadowOf(search).getLastRequestedPermission();
        assertNotNull("no permission prompt", prompt);
        searchScreen.pause();
        search.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(search.isFinishing());
        searchScreen.stop();

        shadowOf(home).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(home.getString(R.string.wear_permission_required), ShadowToast.getTextOfLatestToast());
    }

    /** Location granted at the prompt: one search runs, none is left behind to fail once its time is up. */
    @Test
    public void locationGrantedAtThePromptSearchesOnce() {
        Activity home = Launch.launcher();
        tapFirstMosaic(home);
        ActivityController<WearSearchActivity> searchScreen = WearSearchTest.searchScreen(home);
        WearSearchActivity search = searchScreen.get();

        ShadowActivity.PermissionsRequest prompt = shadowOf(search).getLastRequestedPermission();
        assertNotNull("no permission prompt", prompt);
        searchScreen.pause();
        locateTheWatch();
        search.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        searchScreen.resume();

        List<String> names = awaitResults(searchScreen);
        assertEquals(names.toString(), "La Table de Margaux", names.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, search.findViewById(R.id.search_error).getVisibility());
    }

    /** The watch may locate itself and its GPS has a fix at the Bastille. */
    private static void locateTheWatch() {
        Application watch = RuntimeEnvironment.getApplication();
        shadowOf(watch).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) watch.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Taps the home mosaic's first activity (restaurants): the home asks for the search screen. */
    private static void tapFirstMosaic(Activity home) {
        View list = home.findViewById(R.id.mosaic_list);
        View first = ((android.view.ViewGroup) list).getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the results screen the search opens, then pauses the search screen (it has finished); the names shown. */
    private static List<String> awaitResults(ActivityController<WearSearchActivity> searchScreen) {
        Intent results = WearSearchTest.awaitStarted(searchScreen.get());
        assertNotNull("no results screen", results);
        assertEquals(WearLRActivity.class.getName(), results.getComponent().getClassName());
        searchScreen.pause();
        List<String> names = new ArrayList<>();
        for (PJBlocWear bloc : WearDataManager.getInstance().getLastResult()) {
            names.add(bloc.getName());
        }
        return names;
    }
}
